package app.cybetra.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import app.cybetra.android.reaction.ReactionEditorActivity;

/**
 * Lets the merged item lambdas, which run outside a composable, call these composables with the
 * caller's composer, change flags and default mask, as Java callers do.
 */
public final class UiLambdaCalls {
    private UiLambdaCalls() {
    }

    /** The pad's section header (Banner.header). */
    public static void header(String title, Modifier modifier, String trailing, Composer composer, int changed, int defaults) {
        Banner.header(title, modifier, trailing, composer, changed, defaults);
    }

    /** The reaction editor's video surface for one player. */
    public static void playerSurface(ReactionEditorActivity activity, ExoPlayer player, Modifier modifier, Composer composer, int changed) {
        activity.PlayerSurface(player, modifier, composer, changed);
    }
}
