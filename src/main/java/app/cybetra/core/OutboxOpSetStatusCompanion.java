package app.cybetra.core;

import kotlinx.serialization.KSerializer;

public final class OutboxOpSetStatusCompanion {
    public final KSerializer serializer() {
        // Always returns the single shared OutboxOp.SetStatus.$serializer instance.
        return OutboxOp.SetStatus.$serializer.INSTANCE;
    }
}
