package app.cybetra.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.dispatch.ActionRunner;
import app.cybetra.ideas.DispatchLambda;

import kotlin.jvm.functions.Function1;

/**
 * An EditorController with no state. Every query reports false or an empty string, and each
 * callback is invoked at once.
 */
public final class NoOpBridge implements EditorController {
    public static final NoOpBridge INSTANCE = new NoOpBridge();

    @Override
    public void cancel() {
    }

    @Override
    public boolean canRedo() {
        return false;
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isSaved() {
        return false;
    }

    @Override
    public boolean isSelecting() {
        return false;
    }

    @Override
    public void replaceText(String str, Function1 function1) {
        // Reports success straight away without changing any text.
        function1.invoke(Boolean.TRUE);
    }

    @Override
    public void setListener(Function1 function1) {
        // The listener is told false once, immediately.
        function1.invoke(Boolean.FALSE);
    }

    @Override
    public void setPendingEdit(AttachmentActions attachmentActions) {
        attachmentActions.invoke(null);
    }

    @Override
    public void setVisible(boolean z) {
    }

    @Override
    public void stop() {
    }

    @Override
    public String text() {
        return "";
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public void insertText(String url, ActionRunner actionRunner) {
        // The url must be non-null even though it is otherwise ignored. The runner is then called
        // at once.
        Intrinsics.checkNotNullParameter(url, "url");
        actionRunner.invoke();
    }

    @Override
    public void setCallback(Function1 function1) {
        // Callers always receive an empty list.
        function1.invoke(EmptyList.INSTANCE);
    }

    @Override
    public void setSource(DispatchLambda dispatchLambda) {
        dispatchLambda.invoke(null);
    }
}
