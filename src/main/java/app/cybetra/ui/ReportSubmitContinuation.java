package app.cybetra.ui;

/**
 * Holds submitReport locals across suspensions.
 */
public final class ReportSubmitContinuation extends wd.c_2 {
    public r2.v0_2 selectedState;
    public r2.v0_2 reportState;
    public r2.v0_2 submittingState;
    public r2.v0_2 errorState;
    public r2.v0_2 textState;
    public boolean pendingFlag;
    public int labelIndex;
    public Object result;
    public int stateBits;

    public ReportSubmitContinuation(ud.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        // Stores the resumed result and sets the top bit of stateBits before re-entering
        // submitReport with this object.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return IdeaCardsKt.submitReport(null, null, null, null, null, null, null, false, this);
    }
}
