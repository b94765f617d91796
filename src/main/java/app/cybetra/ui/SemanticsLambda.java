/*
 * Serves three roles keyed on variant. Variant 0 sets accessibility semantics for a like button.
 * Variant 1 tests whether a PublicIdea has the captured idea's id. Any other value tests whether
 * it shares the captured idea's authorId.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import app.ads.PublicIdea;
import compose.jvm.Ui;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsLambda implements Function1 {
    public final PublicIdea like;
    public final int variant;

    public SemanticsLambda(PublicIdea idea, int variant) {
        this.variant = variant;
        this.like = idea;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Ui.setRole(semantics, 0);
                PublicIdea idea = this.like;
                // Example: liked true with likes 3 gives "Unlike, 3 likes", and liked false gives
                // "Like, 3 likes".
                SemanticsPropertiesKt.setContentDescription(semantics, (idea.liked ? "Unlike, " : "Like, ") + idea.likes + " likes");
                return Unit.INSTANCE;
            case 1:
                // Intrinsics.areEqual treats two null ids as equal, so two ideas with no id match.
                return Boolean.valueOf(Intrinsics.areEqual(((PublicIdea) obj).id, this.like.id));
            default:
                // Matches any idea by the same author, including the captured idea itself.
                return Boolean.valueOf(Intrinsics.areEqual(((PublicIdea) obj).authorId, this.like.authorId));
        }
    }
}
