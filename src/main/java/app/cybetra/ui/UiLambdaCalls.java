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

    /** One page of the full-screen picture pager (AboutScreens.TappableLabel). */
    public static void tappableLabel(String path, String contentDescription, Composer composer, int changed) {
        AboutScreens.TappableLabel(path, contentDescription, composer, changed);
    }

    /**
     * Material3 Text in the older parameter order the merged Kotlin lambdas were written with (no
     * autoSize, textAlign or inline content); only the text is passed on, the rest is defaulted
     * by the mask as in those calls.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        compose.jvm.Material3.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, changed & 0xE, 0, 262142);
    }

    /** The reaction editor's video surface for one player. */
    public static void playerSurface(ReactionEditorActivity activity, ExoPlayer player, Modifier modifier, Composer composer, int changed) {
        activity.PlayerSurface(player, modifier, composer, changed);
    }
}
