package choices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click on one choice of a list: hands that choice to onSelect. */
public final class PickAction implements Function0 {
    public final Function1 onSelect;
    public final Object choice;
    public final int kind;

    public PickAction(Function1 onSelect, Object choice, int kind) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.choice);
        return Unit.INSTANCE;
    }
}
