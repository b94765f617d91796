/*
 * Builds the polymorphic serializer for the OutboxOp hierarchy. It pairs each of the five listed
 * subclasses with that subclass's own generated serializer.
 */
package app.cybetra.core;



import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;

public final class OutboxOpCompanion {
    public static final OutboxOpCompanion INSTANCE = new OutboxOpCompanion();

    public final KSerializer serializer() {
        // Both arrays are matched by position, so a new subclass must go at the same index in
        // each. A new SealedClassSerializer is built on every call.
        return (KSerializer)(new SealedClassSerializer("app.cybetra.core.OutboxOp", Reflection.getOrCreateKotlinClass(OutboxOp.class), new KClass[]{Reflection.getOrCreateKotlinClass(OutboxOp.Create.class), Reflection.getOrCreateKotlinClass(OutboxOp.Delete.class), Reflection.getOrCreateKotlinClass(OutboxOp.SetAppearance.class), Reflection.getOrCreateKotlinClass(OutboxOp.SetStatus.class), Reflection.getOrCreateKotlinClass(OutboxOp.Update.class)}, new KSerializer[]{OutboxOp.Create.$serializer.INSTANCE, OutboxOp.Delete.$serializer.INSTANCE, OutboxOp.SetAppearance.$serializer.INSTANCE, OutboxOp.SetStatus.$serializer.INSTANCE, OutboxOp.Update.$serializer.INSTANCE}, new Annotation[0]));
    }
}
