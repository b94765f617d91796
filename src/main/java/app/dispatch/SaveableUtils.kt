/*
 * Remembers a value across recompositions and restores it from a state registry under a key built
 * from the composite key hash, or creates it with init. Both rememberSaveable overloads copy their
 * inputs and call rememberSaveableImpl, which creates a GetCloseable holder only when nothing is
 * remembered yet. Each composition then records a HolderUpdater side effect that carries the
 * current saver, registry, key, value and inputs.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import app.function.BinaryCallback
import app.saver.LambdaSaver
import java.util.Arrays
import kotlin.jvm.functions.Function1

object SaveableUtils {
    /**
     * Default saver, used by the overload that takes no saver.
     */
    @JvmField
    val saveableStateSaver = LambdaSaver(UiBlocks(1), CallbackFactory(1), 1)

    /**
     * The default error message to display if a type can't be saved by the default Saver.
     */
    @JvmStatic
    fun unsavableMessage(input: Any?): String {
        return "$input cannot be saved using the current SaveableStateRegistry. The default " +
            "implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and pass it to " +
            "rememberSaveable()."
    }

    @JvmStatic
    fun <Original : Any, Saveable : Any> saverOf(
        save: BinaryCallback,
        restore: Function1<Saveable, Original?>,
    ): LambdaSaver {
        val saveLambda = LambdaDispatcher(0, save)
        return LambdaSaver(saveLambda, restore, 1)
    }

    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun rememberSaveableImpl(
        inputs: Array<Any?>,
        saver: PermissionLauncher,
        init: () -> Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        // The hash is written in base 36, so a hash of 35 gives the key "z".
        val key = composer.compositeKeyHashCode.toString(36)
        val registry = composer.consume(RegistryLocals.localRegistry) as StateRegistry?
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            // A restored value exists only when a registry is present and holds an entry for this
            // key; otherwise init() supplies the first value.
            val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
            val newHolder = GetCloseable(saver, registry, key, restored ?: init(), inputs)
            composer.updateRememberedValue(newHolder)
            remembered = newHolder
        }
        val holder = remembered as GetCloseable
        // Inputs are compared element by element, and a mismatch drops the stored value so init()
        // runs again.
        var value = if (Arrays.equals(inputs, holder.inputs)) holder.value else null
        if (value == null) {
            value = init()
        }
        val invalid = composer.changed(holder) or
            ((((changed and 0x70) xor 0x30) > 32 && composer.changed(saver)) || (changed and 0x30) == 32) or
            composer.changed(registry) or
            composer.changed(key) or
            composer.changed(value) or
            composer.changed(inputs)
        var effect = composer.rememberedValue()
        // A new updater is built when any compared value changed, or when no effect is remembered
        // yet.
        if (invalid || effect === empty) {
            val updater = HolderUpdater(holder, saver, registry, key, value, inputs, 0)
            composer.updateRememberedValue(updater)
            effect = updater
        }
        composer.recordSideEffect(effect as () -> Unit)
        return value
    }

    @JvmStatic
    fun rememberSaveable(
        vararg inputs: Any?,
        init: () -> Any?,
        composer: Composer
    ): Any? = rememberSaveableImpl(
        Arrays.copyOf(inputs, inputs.size),
        saveableStateSaver,
        init,
        composer,
        3456
    )

    @JvmStatic
    fun rememberSaveable(
        vararg inputs: Any?,
        saver: PermissionLauncher,
        init: () -> Any?,
        composer: Composer,
        changed: Int
    ): Any? = rememberSaveableImpl(
        Arrays.copyOf(inputs, inputs.size),
        saver,
        init,
        composer,
        changed shl 3 and 7168 or 384
    )
}
