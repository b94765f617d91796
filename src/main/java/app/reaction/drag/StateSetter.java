/*
 * Writes its one argument into an EditorState field: kind 0 sets selectedIndex from an Integer,
 * and any other kind sets errorMessage from a String.
 */
package app.reaction.drag;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateSetter implements Function1 {
    public final int kind;
    public final EditorState editor;

    public StateSetter(EditorState editor, int i) {
        this.kind = i;
        this.editor = editor;
        }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A value of the wrong type throws ClassCastException; null passes the cast and is
                // stored.
                Integer integer = (Integer)p0;
                this.editor.selectedIndex$delegate.setValue(integer);
                return unit;
            default:
                String string = (String)p0;
                this.editor.errorMessage$delegate.setValue(string);
                return unit;
        }
    }
}
