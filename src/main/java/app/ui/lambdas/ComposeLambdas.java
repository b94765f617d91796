/*
 * Holds two shared composable lambda instances, each wrapping a ContentRenderer, so callers reuse
 * them instead of allocating one per composition.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda lambdaPrimary = ComposableLambdaKt.composableLambdaInstance(636288403, false, ContentRenderer.Secondary);
    public static final ComposableLambda lambdaSecondary = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, ContentRenderer.Primary);
}
