/*
 * Wraps a localToScreen function reference as a one-argument function. Given a Compose Matrix, it
 * reads the matrix values and passes them through J to the node held in inputNode.currentNode, but
 * only when that node is non-null and its F() returns true. Every call returns Unit.
 */
package app.textinput;

import app.lambda.TextInputNode;

import kotlin.jvm.internal.FunctionReferenceImpl;
import ge.FunctionReferenceOwner;

import androidx.compose.ui.graphics.Matrix;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LocalToScreenAdapter extends FunctionReferenceImpl implements Function1 {
    public final Config inputNode;

    public LocalToScreenAdapter(Config node) {
        // Arity 1 matches invoke's single Matrix argument.
        super(1, FunctionReferenceOwner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.inputNode = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float[] values = ((Matrix) obj).getValues();
        TextInputNode node = (TextInputNode) this.inputNode.currentNode.getValue();
        if (node != null) {
            if (!node.F()) {
                node = null;
            }
            if (node != null) {
                node.J(values);
            }
        }
        return Unit.INSTANCE;
    }
}
