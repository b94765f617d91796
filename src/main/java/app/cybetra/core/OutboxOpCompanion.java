package app.cybetra.core;

import app.ads.Labeled;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class OutboxOpCompanion {
    public static final OutboxOpCompanion INSTANCE = new OutboxOpCompanion();

    public final KSerializer serializer() {
        // Builds a new serializer on every call. The class array and the serializer array list the
        // same five OutboxOp subclasses in the same order, so a new subclass goes into both at the
        // same position.
        return (KSerializer)(new ef.c_2(ge.z.a(Labeled.class), new me.b_2[]{ge.z.a(OutboxOp$Create.class), ge.z.a(OutboxOp$Delete.class), ge.z.a(OutboxOp$SetAppearance.class), ge.z.a(OutboxOp$SetStatus.class), ge.z.a(OutboxOp$Update.class)}, new KSerializer[]{OutboxOp$Create.$serializer.INSTANCE, OutboxOp$Delete.$serializer.INSTANCE, OutboxOp$SetAppearance.$serializer.INSTANCE, OutboxOp$SetStatus.$serializer.INSTANCE, OutboxOp$Update.$serializer.INSTANCE}, new Annotation[0]));
    }
}
