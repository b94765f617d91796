/*
 * Adapts a callback and a mutable state into a one-argument function. Each call casts its argument
 * to a List, rejects a null list through the Kotlin parameter check, and hands the callback, state
 * and list to AboutScreens.addAttachmentsWithinLimit, always returning Unit.
 */
package app.cybetra.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AttachInBoxRef extends FunctionReferenceImpl implements Function1 {
    public final Function1 callback;
    public final MutableState state;

    public AttachInBoxRef(Function1 callback, MutableState state) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "attachInBox", "QuickBar$attachInBox(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/util/List;)V", 0);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-List argument fails here with ClassCastException before any forwarding happens.
        List uris = (List) p0;
        Intrinsics.checkNotNullParameter(uris, "p0");
        AboutScreens.addAttachmentsWithinLimit(callback, state, uris);
        return Unit.INSTANCE;
    }

}
