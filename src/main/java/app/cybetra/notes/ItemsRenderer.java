package app.cybetra.notes;

import ge.Intrinsics;
import app.cybetra.ui.IdeaCards;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import pd.Unit;
import qd.CollectionsKt;

public final class ItemsRenderer implements Function3 {
    public final ArrayList items;
    public final int kind;

    public ItemsRenderer(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object arg, Object arg1, Object arg2) {
        int which = this.kind;
        // Kind 0 appends arg1's list to items. The Double is only cast-checked, and the String is
        // unused.
        if (which == 0) {
            ((Double) arg).getClass();
            List list = (List) arg1;
            String str = (String) arg2;
            CollectionsKt.c0(this.items, list);
            return Unit.INSTANCE;
        }
        s1.b_2 itemScope = (s1.b_2) arg;
        r2.q_2 composer = (r2.q_2) arg1;
        int changed = (Integer) arg2;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The header is emitted unless the composer allows skipping. Its subtitle is the current
        // item count.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            IdeaCards.HeaderWithSubtitle("Pinned", null, String.valueOf(this.items.size()), composer, 6, 2);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
