package app.cybetra.core;

import kotlinx.serialization.KSerializer;

public final class OutboxOpDeleteCompanion {
    public final KSerializer serializer() {
        // Always returns the single shared OutboxOp.Delete.$serializer instance.
        return OutboxOp.Delete.$serializer.INSTANCE;
    }
}
