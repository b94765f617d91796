package components;

import kotlin.jvm.functions.Function1;

/**
 * Offset block for Modifier.offset { }: places the content at the fixed pixel position (x, y).
 * Kind 1 is the only kind callers build.
 */
public final class OffsetLambda implements Function1 {
    public final int x;
    public final int y;
    public final int kind;

    public OffsetLambda(int x, int y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        // x in the high 32 bits, y in the low 32 bits
        return compose.jvm.Ui.IntOffset((long) this.x << 32 | this.y & 0xffffffffL);
    }
}
