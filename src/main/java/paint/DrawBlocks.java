package paint;

import app.cybetra.ui.StickyPaper;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SkiaBackedPath_skikoKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The folded corner of a sticky-note tile: a triangle in the paper's edge colour over the lower
 * right half of the canvas. kind is kept from the merged lambda; IdeaCards builds 16.
 */
public final class DrawBlocks implements Function1 {
    public final int kind;
    public final StickyPaper paper;

    public DrawBlocks(int kind, StickyPaper paper) {
        this.kind = kind;
        this.paper = paper;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        long size = compose.jvm.Ui.getSize(Canvas);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        Path fold = SkiaBackedPath_skikoKt.Path();
        fold.moveTo(width, 0.0f);
        fold.lineTo(width, height);
        fold.lineTo(0.0f, height);
        fold.close();
        compose.jvm.Ui.drawPath(Canvas, fold, this.paper.edge);
        return Unit.INSTANCE;
    }
}
