/*
 * Sets the accessibility description for an idea in one of two semantics systems, chosen by kind.
 * Kind 0 writes a Glance ContentDescription list with a single entry, "Open idea: " followed by
 * the preview text. Any other kind writes a Compose content description that names the idea's
 * status label and invites a tap.
 */
package app.cybetra.ideas;

import androidx.glance.semantics.SemanticsConfiguration;
import androidx.glance.semantics.SemanticsProperties;

import app.cybetra.core.Idea;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.cybetra.ui.IdeaCards;

public final class IdeaSemanticsLambda implements Function1 {
    public final int kind;
    public final Idea idea;

    public IdeaSemanticsLambda(Idea idea, int i) {
        this.kind = i;
        this.idea = idea;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                List list = CollectionsKt.listOf("Open idea: ".concat(this.idea.getPreviewText()));
                semantics.set(SemanticsProperties.ContentDescription, list);
                break;
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                // A status with no entry in STATUS_LABELS gives "Status null. Tap to change.",
                // because String.valueOf turns the missing value into "null".
                SemanticsPropertiesKt.setContentDescription(semantics2, "Status " + String.valueOf(((Map) IdeaCards.STATUS_LABELS).get(this.idea.status)) + ". Tap to change.");
                break;
        }
        return Unit.INSTANCE;
    }
}
