/*
 * Packs a coroutine scope, four mutable states, a repository, a text value and an int counter into
 * a no-argument function. Each invocation forwards all eight captured values unchanged to
 * AboutScreens.submitNonBlank and returns Unit. Nothing is computed here, so whatever that call
 * reads or updates in the shared states is decided there, and repeated invocations reuse the same
 * captured text.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ads.IdeaRepository;

public final class IdeaThreadSender extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final MutableState input;
    public final MutableState sending;
    public final MutableState messages;
    public final MutableState pending;
    public final IdeaRepository pad;
    public final String text;
    public final MutableIntState counter;

    public IdeaThreadSender(CoroutineScope scope, MutableState input, MutableState sending, MutableState messages, MutableState pending, IdeaRepository pad, String text, MutableIntState counter) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "send", "IdeaThread$send(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/cybetra/core/Pad;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.scope = scope;
        this.input = input;
        this.sending = sending;
        this.messages = messages;
        this.pending = pending;
        this.pad = pad;
        this.text = text;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // The text is the value captured at construction, not re-read from the input state.
        String text = this.text;
        MutableIntState counter = this.counter;
        AboutScreens.submitNonBlank(scope, input, sending, messages, pending, pad, text, counter);
        return Unit.INSTANCE;
    }

}
