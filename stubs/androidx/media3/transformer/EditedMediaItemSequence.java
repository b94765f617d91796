// Stand-in for androidx.media3.transformer.EditedMediaItemSequence (media3 is not served on Maven
// Central): items played one after another.
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> editedMediaItems;

    public EditedMediaItemSequence(List<EditedMediaItem> editedMediaItems) {
        this.editedMediaItems = Collections.unmodifiableList(new ArrayList<>(editedMediaItems));
    }
}
