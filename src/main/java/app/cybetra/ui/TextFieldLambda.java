package app.cybetra.ui;

public final class TextFieldLambda implements fe.d_2 {
    public final int variant;
    public final String label;
    public final fe.a_2 onClick;
    public final int changed;

    /**
     * Variant 0 draws ActionHeader, and any other variant draws showTextButton. Both get the same
     * label, onClick and changed with bit 0 set.
     */
    public TextFieldLambda(String label, fe.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 forces bit 0. For example, changed 4 becomes 5 before D.
                int changedFlags = r2.b_2.D(this.changed | 1);
                NotesScreensKt.ActionHeader(this.label, this.onClick, composer, changedFlags);
                break;
            default:
                r2.q_2 composer2 = (r2.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = r2.b_2.D(this.changed | 1);
                AboutScreens.showTextButton(this.label, this.onClick, composer2, changedFlags2);
                break;
        }
        return pd.y_2.a;
    }
}
