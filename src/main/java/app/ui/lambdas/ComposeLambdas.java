package app.ui.lambdas;

import composable.ComposableLambda;

public abstract class ComposeLambdas {
    /**
     * The names cross over, but both renderers run the same body.
     */
    public static final ComposableLambda lambdaPrimary = new ComposableLambda(ContentRenderer.Secondary, false, 636288403);
    public static final ComposableLambda lambdaSecondary = new ComposableLambda(ContentRenderer.Primary, false, -1357803046);
}
