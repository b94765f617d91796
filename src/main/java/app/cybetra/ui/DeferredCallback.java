package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of two composables again with the captured arguments. The constructor used fixes kind.
 */
public final class DeferredCallback implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String name;
    public final boolean flag;
    public final int paramA;
    public final int paramB;

    public DeferredCallback(q3.f_2 icon, String str, boolean z, Function0 onClick, int i, int i2) {
        kind = 0;
        this.first = icon;
        this.name = str;
        this.flag = z;
        this.second = onClick;
        this.paramA = i;
        this.paramB = i2;
    }

    public DeferredCallback(IdeaRepository ideaRepository, String str, d3.r_2 modifier, boolean z, int i, int i2) {
        kind = 1;
        this.first = ideaRepository;
        this.name = str;
        this.second = modifier;
        this.flag = z;
        this.paramA = i;
        this.paramB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 renders IdeaListItem. The second invoke argument is ignored.
        switch (kind) {
            case 0:
                // Here paramA goes through r2.b_2.D with its lowest bit set and paramB is passed
                // as is. IdeaListItem below does the reverse, so constructor argument order
                // matters.
                IdeaScreenKt.IconLabelButton((q3.f_2)this.first, this.name, this.flag, (Function0)this.second, (r2.q_2)obj, r2.b_2.D(this.paramA | 1), this.paramB);
                break;
            default:
                IdeaScreenKt.IdeaListItem((IdeaRepository) this.first, this.name, (d3.r_2) this.second, this.flag, this.paramA, (r2.q_2) obj, r2.b_2.D(this.paramB | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
