// Stand-in for the image loader's AsyncImage composable (not served): the app calls it with a URL,
// a content description, a modifier and a content scale. This one loads nothing and lays out an
// empty box with the modifier, so the card keeps its size and background.
package image;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class PictureCard {
    private PictureCard() {
    }

    public static void render(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, 0);
    }
}
