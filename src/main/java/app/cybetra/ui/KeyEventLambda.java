/*
 * Key-event handlers that return a Boolean telling Compose whether the event was consumed. Only
 * key-down events are ever handled; every other action returns false. Variant 0 submits the
 * current value of a MutableState through a Function1 on Enter, and runs a Function0 on Escape or
 * Back. Variant 1 runs its action on Escape and scrolls a pager on the D-pad arrows by launching
 * PagerScrollContinuation in the given coroutine scope.
 */
package app.cybetra.ui;

import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class KeyEventLambda implements Function1 {
    /**
     * Picks the branch in invoke. The typed constructor always sets 1; the general constructor
     * takes it as its last argument.
     */
    public final int variant;
    /**
     * The meaning of primary, secondary and tertiary depends on the variant. In variant 0 they are
     * the Function0, the Function1 and the MutableState; in variant 1 they are the action, the
     * scope and the PagerState.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Binds action to primary, scope to secondary and pagerState to tertiary for the pager
     * variant.
     */
    public KeyEventLambda(kotlin.jvm.functions.Function0 action, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState) {
        variant = 1;
        primary = action;
        secondary = scope;
        tertiary = pagerState;
    }

    /**
     * The parameter order is secondary, primary, tertiary, so callers must pass the Function1
     * first and the Function0 second for variant 0.
     */
    public KeyEventLambda(Object secondary, Object primary, Object tertiary, int variant) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    // The platform KeyEvent is unwrapped from the Compose key event so its action
                    // and key code can be compared against the Android constants.
                    KeyEvent keyEvent = (KeyEvent) ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "e");
                    Boolean handled;
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        long key = keyEvent.getKeyCode();
                        boolean consumed = true;
                        // Enter and numpad Enter both submit; Escape and Back both dismiss. Any
                        // other key leaves consumed false, so for example a down press of
                        // KEYCODE_A returns false and is not consumed.
                        if (!(key == KeyEvent.KEYCODE_ENTER) && !(key == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                            if (!(key == KeyEvent.KEYCODE_ESCAPE) && !(key == KeyEvent.KEYCODE_BACK)) {
                                consumed = false;
                            } else {
                                ((kotlin.jvm.functions.Function0) primary).invoke();
                            }
                        } else {
                            ((Function1) secondary).invoke(((androidx.compose.runtime.MutableState) tertiary).getValue());
                        }
                        handled = consumed;
                    } else {
                        handled = Boolean.FALSE;
                    }
                    return handled;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) secondary;
                    KeyEvent keyEvent = (KeyEvent) ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) tertiary;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "e");
                    Boolean handled;
                    // Up events fall through to FALSE, so they are left for other handlers.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        long key = keyEvent.getKeyCode();
                        boolean consumed = true;
                        // Only Escape dismisses here; Back is not matched and returns false.
                        if ((key == KeyEvent.KEYCODE_ESCAPE)) {
                            ((kotlin.jvm.functions.Function0) primary).invoke();
                        } else if ((key == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                            // Right launches a scroll with code 0 and left with code 1. launch
                            // returns at once, so the handler reports true before the scroll
                            // finishes.
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerScrollContinuation(pagerState, 0));
                        } else if ((key == KeyEvent.KEYCODE_DPAD_LEFT)) {
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerScrollContinuation(pagerState, 1));
                        } else {
                            consumed = false;
                        }
                        handled = consumed;
                    } else {
                        handled = Boolean.FALSE;
                    }
                    return handled;
                }
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Throwable throwable = (Throwable) arg;
                    r2.d_2 pending = (r2.d_2) secondary;
                    // Default variant: arg is a Throwable. It clears both pending fields, then
                    // adjusts the counter.
                    pending.a = null;
                    pending.b = null;
                    AtomicInteger counter = ((r2.e_2) primary).S;
                    int generation = ((kotlin.jvm.internal.Ref.IntRef) tertiary).element;
                    int current;
                    // Decrements the counter only while bits 27..30 still hold the captured generation.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                    return kotlin.Unit.INSTANCE;
                }
                */
        }
    }
}
