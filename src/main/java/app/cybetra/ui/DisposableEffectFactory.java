package app.cybetra.ui;

import kotlin.jvm.functions.Function1;

/**
 * Builds the ActionRunnable for a DisposableEffect, passing on the captured controller and url.
 */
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
        switch (this.variant) {
            case 0:
                r2.f0_2 scope = (r2.f0_2) obj;
                ge.l_2.f(scope, "$this$DisposableEffect");
                return new ActionRunnable(this.controller, this.url, 0);
            case 1:
                r2.f0_2 scope2 = (r2.f0_2) obj;
                ge.l_2.f(scope2, "$this$DisposableEffect");
                return new ActionRunnable(this.controller, this.url, 1);
            // Any variant other than 0 or 1, negative values included, yields runnable variant 2.
            default:
                r2.f0_2 scope3 = (r2.f0_2) obj;
                ge.l_2.f(scope3, "$this$DisposableEffect");
                return new ActionRunnable(this.controller, this.url, 2);
        }
    }
}
