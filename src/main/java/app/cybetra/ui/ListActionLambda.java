package app.cybetra.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListActionLambda implements Function1 {
    public final int variant;
    public final ArrayList items;

    public ListActionLambda(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = this.items;
        switch (this.variant) {
            case 0:
                {
                    int index = (Integer) obj;
                    // An index out of range returns its own decimal text instead of throwing. For
                    // example, 7 with 3 items gives "7".
                    if (index < 0 || index >= list.size()) {
                        return String.valueOf(index);
                    }
                    return list.get(index);
                }
            case 1:
                {
                    // Variants 1 and default both place every item at 0,0. They differ only in
                    // calling d1_2.j or d1_2.l.
                    androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        placementScope.place((androidx.compose.ui.layout.Placeable) list.get(i), 0, 0, 0.0F);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        androidx.compose.foundation.pager.MeasuredPage item = (androidx.compose.foundation.pager.MeasuredPage) list.get(i);
                        // R8 had inlined MeasuredPage.place(scope) here; the page's fields are private, so the
                        // public call does the same work (the inlined lines are kept below).
                        item.place(placementScope);
                        /*
                        List placeables = item.b;
                        boolean relativePlacement = item.g;
                        // Integer.MIN_VALUE in item.k marks an item whose position has not been
                        // set.
                        if (item.k == Integer.MIN_VALUE) {
                            p1.a_2.a("position() should be called first");
                        }
                        int placeableCount = placeables.size();
                        for (int j = 0; j < placeableCount; j++) {
                            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) placeables.get(j);
                            int[] offsets = item.i;
                            // offsets holds x,y pairs: placeable j reads offsets[2j] and
                            // offsets[2j+1].
                            int offsetIndex = j * 2;
                            int x = offsets[offsetIndex];
                            // x goes into the high 32 bits, y into the low 32 bits.
                            long position = z4.j_2.d(offsets[offsetIndex + 1] & 0xffffffffL | (long) x << 32, item.c);
                            // item.g chooses between r and p for every placeable of this item.
                            if (relativePlacement) {
                                a4.d1_2.r(placementScope, placeable, position);
                            } else {
                                a4.d1_2.p(placementScope, placeable, position);
                            }
                        }
                        */
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        placementScope.placeRelative((androidx.compose.ui.layout.Placeable) list.get(i), 0, 0, 0.0F);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
