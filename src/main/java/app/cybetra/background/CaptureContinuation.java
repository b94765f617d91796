package app.cybetra.background;

import app.cybetra.capture.AttachmentRef;

public final class CaptureContinuation extends wd.c_2 {
    public Object result;
    public final AttachmentRef capturer;
    public int label;

    public CaptureContinuation(AttachmentRef attachmentRef, wd.c_2 continuation) {
        super(continuation);
        this.capturer = attachmentRef;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the high bit of label and re-enters capture with this
        // object.
        return this.capturer.capture(this);
    }
}
