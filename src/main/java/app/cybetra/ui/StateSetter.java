package app.cybetra.ui;

/**
 * Both variants write value into state and return pd.y_2.a, so the variant number has no effect on
 * behavior.
 */
public final class StateSetter implements fe.a_2 {
    public final int variant;
    public final String value;
    public final r2.v0_2 state;

    public StateSetter(String value, r2.v0_2 state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                {
                    String str = this.value;
                    this.state.setValue(str);
                    break;
                }
            default:
                {
                    String str = this.value;
                    this.state.setValue(str);
                    break;
                }
        }
        return pd.y_2.a;
    }
}
