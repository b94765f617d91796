package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import app.ads.PublicIdea;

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
                k4.k semantics = (k4.k) obj;
                ge.l_2.f(semantics, "$this$semantics");
                k4.v_2.f(semantics, 0);
                PublicIdea idea = this.like;
                // The prefix is "Unlike, " when liked is true, and "Like, " otherwise.
                k4.v_2.c(semantics, ai.onnxruntime.a_2.k(idea.liked ? "Unlike, " : "Like, ", idea.likes, " likes"));
                return pd.y_2.a;
            case 1:
                // Variant 1 tests the id field, and other variants test authorId, each against the
                // captured idea.
                return Boolean.valueOf(ge.l_2.b(((PublicIdea) obj).id, this.like.id));
            default:
                return Boolean.valueOf(ge.l_2.b(((PublicIdea) obj).authorId, this.like.authorId));
        }
    }
}
