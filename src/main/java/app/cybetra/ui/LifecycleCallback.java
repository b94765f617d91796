package app.cybetra.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ads.IdeaRepository;
import effects.DisposeAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
// import material.DismissAction;
// import material.DismissTarget;
// import pager.PageScrollAction;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/**
 * Mode 0 sets up a DisposableEffect for an IdeaRepository, mode 1 sets dismiss semantics, and
 * every other mode sets paging semantics. The types of first and second depend on the mode.
 */
public final class LifecycleCallback implements Function1
{
    // Selects which of the three bodies invoke() runs.
    public final int mode;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public LifecycleCallback(final int mode, final Object first, final Object second, final boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        final boolean flag = this.flag;
        switch (mode) {
            case 0: {
                final IdeaRepository repository = (IdeaRepository) first;
                final String s = (String) second;
                // Mode 0 must be invoked as a DisposableEffect, so its receiver cannot be null.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
                // The repository text is replaced only when flag is set. The returned
                // DisposeAction is built either way with the same repository and string.
                if (flag) {
                    repository.setActiveIdeaId(s);
                }
                return new DisposeAction(repository, s, 7);
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final String s = (String) second;
                final DismissTarget target = (DismissTarget) first;
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                // The role is set only when flag is set. The dismiss action and the content
                // description are set in every case.
                if (flag) {
                    compose.jvm.Ui.setRole(receiver, 0);
                }
                final DismissAction action = new DismissAction(target, 0);
                receiver.set(SemanticsActions.INSTANCE.getDismiss(), new AccessibilityAction(null, action));
                SemanticsPropertiesKt.setContentDescription(receiver, s);
                return unit;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final PagerState state = (PagerState) first;
                final CoroutineScope scope = (CoroutineScope) second;
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                // flag picks the axis. True registers PAGE_UP and PAGE_DOWN (actions 0 and 1);
                // false registers PAGE_LEFT and PAGE_RIGHT (2 and 3). Only one pair is ever set.
                if (flag) {
                    final PageScrollAction action = new PageScrollAction(state, scope, 0);
                    receiver.set(SemanticsActions.INSTANCE.getPageUp(), new AccessibilityAction(null, action));
                    final PageScrollAction action2 = new PageScrollAction(state, scope, 1);
                    receiver.set(SemanticsActions.INSTANCE.getPageDown(), new AccessibilityAction(null, action2));
                } else {
                    final PageScrollAction action = new PageScrollAction(state, scope, 2);
                    receiver.set(SemanticsActions.INSTANCE.getPageLeft(), new AccessibilityAction(null, action));
                    final PageScrollAction action2 = new PageScrollAction(state, scope, 3);
                    receiver.set(SemanticsActions.INSTANCE.getPageRight(), new AccessibilityAction(null, action2));
                }
                return unit;
                */
            }
        }
    }

    /**
     * The arguments come in a different order from the fields, and the mode is always 1.
     */
    public LifecycleCallback(final boolean b, final String second, final Object first) {
        this.mode = 1;
        this.flag = b;
        this.second = second;
        this.first = first;
    }
}
