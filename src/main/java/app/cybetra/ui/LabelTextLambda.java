package app.cybetra.ui;

public final class LabelTextLambda implements fe.d_2 {
    public final int variant;
    public final String text;
    public final String selectedTab;

    /**
     * This two-argument constructor sets variant 1, the inline text branch. The three-argument one
     * below sets variant 0, which calls TappableLabel.
     */
    public LabelTextLambda(String text, String selectedTab) {
        this.variant = 1;
        this.text = text;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                ((Integer) obj2).getClass();
                int changed = r2.b_2.D(1);
                AboutScreens.TappableLabel(this.text, this.selectedTab, composer, changed);
                return pd.y_2.a;
            default:
                r2.q_2 composer2 = (r2.q_2) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two bits equal 2. For example,
                // intValue 2 gives false and 3 gives true.
                if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    // text must be non-null because length() and equals() are called on it. A null
                    // selectedTab simply never matches.
                    String displayText = this.text;
                    // An empty value is shown as "Off"; the highlight compares the raw value.
                    n2.g5_2.b(displayText.length() == 0 ? "Off" : displayText, null, 0L, 0L, null,
                            displayText.equals(this.selectedTab) ? r4.u_2.V : r4.u_2.T, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer2, 0, 0, 262078);
                } else {
                    composer2.U();
                }
                return pd.y_2.a;
        }
    }

    public LabelTextLambda(String text, String selectedTab, int changed) {
        this.variant = 0;
        this.text = text;
        this.selectedTab = selectedTab;
    }
}
