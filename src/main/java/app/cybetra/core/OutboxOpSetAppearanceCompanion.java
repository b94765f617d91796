package app.cybetra.core;

import kotlinx.serialization.KSerializer;

public final class OutboxOpSetAppearanceCompanion {
    public final KSerializer serializer() {
        // Always returns the single shared OutboxOp.SetAppearance.$serializer instance.
        return OutboxOp.SetAppearance.$serializer.INSTANCE;
    }
}
