/*
 * Runs when the text field's inner layout coordinates change. It stores the coordinates on the
 * LegacyTextFieldState and on its layout result. Then, only while active, it updates the selection
 * toolbar and the handle visibility for the current handle state, reports the focused rectangle,
 * and sends fresh layout geometry to the input session when one is open and the field has focus.
 * Every other input is captured in final fields at construction, so the value and offset mapping
 * sent are the ones current when this instance was built.
 */
package app.cybetra.layout;

import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.foundation.text.LegacyTextFieldState;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;

public final /* synthetic */ class StateSyncAction implements Function1 {
    public final /* synthetic */ LegacyTextFieldState owner;
    public final /* synthetic */ boolean active;
    public final /* synthetic */ WindowInfo host;
    public final /* synthetic */ TextFieldSelectionManager textState;
    public final /* synthetic */ TextFieldValue selectionState;
    public final /* synthetic */ OffsetMapping viewHelper;

    public StateSyncAction(LegacyTextFieldState owner, boolean z, WindowInfo host, TextFieldSelectionManager w2, TextFieldValue w3, OffsetMapping o2) {
        this.owner = owner;
        this.active = z;
        this.host = host;
        this.textState = w2;
        this.selectionState = w3;
        this.viewHelper = o2;
    }

    public final /* synthetic */ Object invoke(Object p1) {
        // Store the new coordinates on the owner and its layout state
        LayoutCoordinates newTextState = (LayoutCoordinates) p1;
        LegacyTextFieldState owner = this.owner;
        // cursorHandle is the same object as owner, so the cursor-handle writes below land on
        // owner.
        LegacyTextFieldState cursorHandle = owner;
        androidx.compose.foundation.text.TextLayoutResultProxy metrics;

        // The coordinates are stored before the active check, so an inactive field still keeps its
        // own and its layout result's coordinates current.
        owner.setLayoutCoordinates(newTextState);
        metrics = owner.getLayoutResult();
        if (metrics != null) {
            metrics.setInnerTextFieldCoordinates(newTextState);
        }

        // The rest only runs while the field is active
        if (!this.active) {
            return Unit.INSTANCE;
        }

        // Update toolbar and handle visibility for the current mode
        if (owner.getHandleState() == androidx.compose.foundation.text.HandleState.Selection) {
            // The toolbar is shown only when the state asks for it and the window has focus;
            // otherwise it is hidden, so a layout change after the window loses focus hides it.
            if (owner.getShowFloatingToolbar()
                && this.host.isWindowFocused()
            ) {
                this.textState.showSelectionToolbar$foundation();
            } else {
                this.textState.hideSelectionToolbar$foundation();
            }

            // true asks about the start handle and false about the end handle; each flag comes
            // from whether the manager reports that handle within its visible bounds.
            owner.setShowSelectionHandleStart(androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBoundDefault(this.textState, true));
            owner.setShowSelectionHandleEnd(androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBoundDefault(this.textState, false));
            // In selection mode the cursor handle shows only when the selection is collapsed, that
            // is when its start equals its end.
            cursorHandle.setShowCursorHandle(compose.jvm.Ui.getCollapsed(this.selectionState));
        } else if (owner.getHandleState() == androidx.compose.foundation.text.HandleState.Cursor) {
            cursorHandle.setShowCursorHandle(androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBoundDefault(this.textState, true));
        }

        compose.jvm.Foundation.notifyFocusedRect(owner, this.selectionState, this.viewHelper);

        androidx.compose.foundation.text.TextLayoutResultProxy current = owner.getLayoutResult();
        // The layout result is read again because it may be null, and without it there is nothing
        // to send to the input session.
        if (current == null) return Unit.INSTANCE;

        androidx.compose.ui.text.input.TextInputSession session = owner.getInputSession();
        if (session != null && owner.getHasFocus()) {
            LayoutCoordinates inner = current.getInnerTextFieldCoordinates();
            if (inner != null && inner.isAttached()) {
                LayoutCoordinates outer = current.getDecorationBoxCoordinates();
                if (outer != null) {
                    TextLayoutResult layoutResult = current.getValue();
                    kotlin.jvm.functions.Function1 reason = compose.jvm.Ui.textFieldToRootTransform(inner);

                    Rect textAnchor = androidx.compose.foundation.text.selection.SelectionManagerKt.visibleBounds(inner);
                    // cursorAnchor is the decoration box's bounds expressed in the inner field's
                    // local coordinates.
                    Rect cursorAnchor = inner.localBoundingBoxOf(outer, false);

                    // only the session that is still the active one gets the update
                    if (session.isOpen()) {
                        session.updateTextLayoutResult(this.selectionState, this.viewHelper, layoutResult, reason, textAnchor, cursorAnchor);
                    }
                }
            }
        }


        return Unit.INSTANCE;
    }
}
