package app.cybetra.core;

import kotlinx.serialization.KSerializer;

public final class OutboxOpUpdateCompanion {
    public final KSerializer serializer() {
        // Always returns the single shared OutboxOp.Update.$serializer instance.
        return OutboxOp.Update.$serializer.INSTANCE;
    }
}
