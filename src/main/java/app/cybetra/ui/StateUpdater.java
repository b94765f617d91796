/*
 * Performs one of many small reads or writes on a single MutableState, chosen by kind, as a
 * no-argument function. Most kinds write a fixed value: PadMarker, OverviewMarker, MoreMarker, an
 * empty string, true or false. Kind 18 flips the current boolean, and kind 19 stores the result of
 * Ui.Offset(0L). Kinds 20 to 24 return something taken from the current value, while every other
 * kind returns Unit. Each branch only works when the state holds the type that branch casts to.
 */
package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import compose.jvm.Ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StateUpdater implements Function0 {
    // Selects which of the merged state updates this instance performs.
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        // This marker is shared by kinds 0 to 3, 6 and 7, which all store it.
        PadMarker ready = PadMarker.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                mutableState.setValue(ready);
                return unit;

            case 1:
                mutableState.setValue(ready);
                return unit;

            case 2:
                mutableState.setValue(ready);
                return unit;

            case 3:
                mutableState.setValue(ready);
                return unit;

            case 4:
                mutableState.setValue(OverviewMarker.INSTANCE);
                return unit;

            case 5:
                mutableState.setValue(MoreMarker.INSTANCE);
                return unit;

            case 6:
                mutableState.setValue(ready);
                return unit;

            case 7:
                mutableState.setValue(ready);
                return unit;

            case 8:
                mutableState.setValue("");
                return unit;

            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 18:
                // Example: a stored true becomes false and a stored false becomes true. A null
                // value throws on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;

            case 19:
                mutableState.setValue(Ui.Offset(0L));
                return unit;

            case 20:
                // Reads without writing; the state must hold LayoutCoordinates or null.
                return (LayoutCoordinates) mutableState.getValue();

            case 21:
                // Wraps the stored builder function in a new LazyListIntervalContent, so every
                // call returns a fresh object.
                return new androidx.compose.foundation.lazy.LazyListIntervalContent((Function1) mutableState.getValue());

            case 22:
                // Calls the stored factory function and returns what it builds, cast to
                // LazyLayoutItemProvider.
                return (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((Function0) mutableState.getValue()).invoke();

            case 23:
                // This is the only branch that checks the state itself for null; with a null state
                // it returns null instead of throwing.
                return mutableState != null ? (List) mutableState.getValue() : null;

            case 24:
                return (Boolean) mutableState.getValue();

            case 25:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            // Any kind above 26, or below 0, sets true.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
