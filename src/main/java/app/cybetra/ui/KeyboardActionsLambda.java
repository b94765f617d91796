/*
 * Acts as a one-argument callback for a KeyboardActions scope. When invoked, it hands its captured
 * coroutine scope, two of its mutable states, the submit callback and a freshly built
 * ApplyPairUpdate to AboutScreens.startRequest, then returns Unit. Every field is set once in the
 * constructor and only read in invoke.
 */
package app.cybetra.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.cybetra.permission.PermissionLauncher;
import androidx.compose.runtime.MutableState;

public final class KeyboardActionsLambda implements Function1 {
    public final PermissionLauncher $focusManager;
    public final MutableState $focusRequester;
    public final MutableState $focused;
    public final Function1 $onImeSubmit;
    public final MutableState $software;
    public final MutableState $submit;
    public final CoroutineScope $this_TextFieldPane$inlined;

    /**
     * The parameter order differs from the field order: the coroutine scope comes fourth and the
     * submit callback comes last, so callers must pass them in exactly this order.
     */
    public KeyboardActionsLambda(PermissionLauncher permissionLauncher, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, MutableState softwareState, MutableState mutableState3, Function1 function1) {
        this.$focusManager = permissionLauncher;
        this.$focusRequester = mutableState;
        this.$focused = mutableState2;
        this.$this_TextFieldPane$inlined = coroutineScope;
        this.$software = softwareState;
        this.$submit = mutableState3;
        this.$onImeSubmit = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        // Throws a NullPointerException before any request starts if the receiver scope is null.
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        // A new ApplyPairUpdate is built on every invocation from the launcher and the first two
        // states, with null and 0 as its last two arguments.
        AboutScreens.startRequest(this.$this_TextFieldPane$inlined, this.$software, this.$submit, this.$onImeSubmit, new ApplyPairUpdate(this.$focusManager, this.$focusRequester, this.$focused, null, 0));
        return Unit.INSTANCE;
    }
}
