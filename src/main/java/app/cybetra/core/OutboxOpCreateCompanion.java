package app.cybetra.core;

import kotlinx.serialization.KSerializer;

public final class OutboxOpCreateCompanion {
    public final KSerializer serializer() {
        // Always returns the single shared OutboxOp.Create.$serializer instance.
        return OutboxOp.Create.$serializer.INSTANCE;
    }
}
