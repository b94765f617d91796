/*
 * Factory handed to a DisposableEffect. When the effect starts, it checks that the receiver scope
 * is non-null and returns a new ActionRunnable holding the captured controller and url.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;

public final class DisposableEffectFactory implements Function1 {
    public final int variant;
    public final EditorController controller;
    public final String url;

    public DisposableEffectFactory(EditorController viewModel, String url, int variant) {
        this.variant = variant;
        this.controller = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 1 pass their own number to ActionRunnable. Every other value, for example
        // 5, falls to the default branch and passes 2.
        switch (this.variant) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // A null scope throws here, before any ActionRunnable is built.
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new ActionRunnable(this.controller, this.url, 0);
            case 1:
                DisposableEffectScope scope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$DisposableEffect");
                return new ActionRunnable(this.controller, this.url, 1);
            default:
                DisposableEffectScope scope3 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope3, "$this$DisposableEffect");
                return new ActionRunnable(this.controller, this.url, 2);
        }
    }
}
