package app.cybetra.layout;

import app.animation.h2_2;
import app.animation.z2_2;

import kotlin.jvm.functions.Function1;

import app.cybetra.ui.UiMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.runtime.MutableState;

/**
 * Holds the renderer and the text and selection state it updates; each invoke receives new
 * coordinates.
 */
public final /* synthetic */ class StateSyncAction implements Function1 {
    public final /* synthetic */ Renderer owner;
    public final /* synthetic */ boolean active;
    public final /* synthetic */ z2_2 host;
    public final /* synthetic */ j2.w0_2 textState;
    public final /* synthetic */ TextFieldValue selectionState;
    public final /* synthetic */ s4.p_2 viewHelper;

    public StateSyncAction(Renderer owner, boolean z, z2_2 host, j2.w0_2 w2, TextFieldValue w3, s4.p_2 o2) {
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
        Renderer owner = this.owner;
        MutableState cursorHandle = owner.showCursorHandle;
        Metrics metrics;

        // Coordinates are stored before the active check, so an inactive field still keeps them
        // current.
        owner.layoutCoordinates = newTextState;
        metrics = owner.getMetrics();
        if (metrics != null) {
            metrics.innerCoordinates = newTextState;
        }

        // The rest only runs while the field is active
        if (!this.active) {
            return Unit.INSTANCE;
        }

        // Update toolbar and handle visibility for the current mode
        if (owner.getSelectionMode() == SelectionMode.Selection) {
            // q() runs only when both showToolbar and the host flag are true; any other
            // combination calls n().
            if ((Boolean) owner.showToolbar.getValue()
                && (Boolean) ((h2_2) this.host).a.getValue()
            ) {
                this.textState.q();
            } else {
                this.textState.n();
            }

            owner.showStartHandle.setValue(g0.f_2.G(this.textState, true));
            owner.showEndHandle.setValue(g0.f_2.G(this.textState, false));
            cursorHandle.setValue(n4.n0_2.c(this.selectionState.b));
        } else if (owner.getSelectionMode() == SelectionMode.Cursor) {
            cursorHandle.setValue(g0.f_2.G(this.textState, true));
        }

        // This runs in every selection mode, including modes matched by neither branch above.
        TextLayoutHelpers.updateFocusedRect(owner, this.selectionState, this.viewHelper);

        // getMetrics is read again rather than reusing metrics; a null result ends the call here.
        Metrics current = owner.getMetrics();
        if (current == null) return Unit.INSTANCE;

        s4.a0_2 session = owner.inputSession;
        // The session is updated only when a session, focus, inner coordinates passing F() and
        // outer coordinates are all present.
        if (session != null && owner.hasFocus()) {
            LayoutCoordinates inner = current.innerCoordinates;
            if (inner != null && inner.isAttached()) {
                LayoutCoordinates outer = current.outerCoordinates;
                if (outer != null) {
                    TextLayoutResult layoutResult = current.layoutResult;
                    UiMarker reason = new UiMarker(7, inner);

                    Rect textAnchor = b0.d_2.L(inner);
                    Rect cursorAnchor = inner.localBoundingBoxOf(outer, false);

                    // only the session that is still the active one gets the update
                    if (Intrinsics.areEqual(session.a.b.get(), session)) {
                        session.b.f(this.selectionState, this.viewHelper, layoutResult, reason, textAnchor, cursorAnchor);
                    }
                }
            }
        }


        return Unit.INSTANCE;
    }
}
