/*
 * Holds eight one-argument callbacks behind one Function1, picked by kind: two placement passes
 * that put measured Placeables at their offsets, a dispose handle that cancels a pending press,
 * link styling by focus, hover and press, a layer clip shaped like a link's text, a
 * voice-recording gate, a copy of a picked Uri on a new thread, and an export of a reaction edit
 * as JSON. target and other hold the two captured objects, which each kind casts to its own types,
 * so a mismatch throws ClassCastException only when invoke runs. Only kinds 6 and 7 do work off
 * the calling thread.
 */
package app.cybetra.layout;

import android.net.Uri;

import app.cybetra.android.reaction.ReactionEditorActivity;

import app.reaction.drag.ReactionScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.cybetra.background.DevicePlatform;

import app.cybetra.notes.CallbackPairAction;

import app.cybetra.capture.AttachmentRef;

import androidx.compose.foundation.text.TextLinkScope;

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.graphics.Path;
import kotlin.concurrent.ThreadsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableIntState;

// Several one-argument lambda bodies, chosen by kind.
public final /* synthetic */ class SwitchAction implements Function1 {
    /**
     * Values other than 0 to 6 all run the export branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object other;

    /**
     * One executor is created when the class initializes and is shared by every instance, so all
     * exports queue on its single thread.
     */
    private static final java.util.concurrent.ExecutorService EXPORT_EXECUTOR = java.util.concurrent.Executors.newSingleThreadExecutor();

    public SwitchAction(Object callback, Object state, int i) {
        this.kind = i;
        this.target = callback;
        this.other = state;
    }

    /**
     * linkLayout is not stored; only the range and the observer are kept, as target and other.
     */
    public SwitchAction(TextLinkScope linkLayout, AnnotatedString.Range sa, LinkStateInteractionSourceObserver sc) {
        this.kind = 2;
        this.target = sa;
        this.other = sc;
    }

    public final /* synthetic */ Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.target;
                Function0 changes = (Function0) this.other;
                Placeable.PlacementScope snapshot = (Placeable.PlacementScope) p1;
                // A null list from the helper places nothing.
                List endShadows = compose.jvm.Foundation.measureWithTextRangeMeasureConstraints(list, changes);
                if (endShadows != null) {
                    for (int k_index = 0, size = endShadows.size(); k_index < size; k_index++) {
                        Pair kv = (Pair) endShadows.get(k_index);
                        // A pair whose second item is null is placed at the packed offset 0L, the
                        // origin; otherwise the stored function is called for the offset at
                        // placement time.
                        compose.jvm.Ui.place(snapshot, (Placeable) kv.getFirst(), kv.getSecond() != null ? ((IntOffset) ((Function0) kv.getSecond()).invoke()).getPackedValue() : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableState pressed = (androidx.compose.runtime.MutableState) this.target;
                MutableInteractionSource source = (MutableInteractionSource) this.other;
                // The returned handle runs on dispose: if a press is still recorded, it emits a
                // Cancel for that press and clears the state, so no press stays open after the
                // effect leaves.
                return (DisposableEffectResult) () -> {
                    androidx.compose.foundation.interaction.PressInteraction.Press press = (androidx.compose.foundation.interaction.PressInteraction.Press) pressed.getValue();
                    if (press != null) {
                        // With a null source nothing is emitted, but the state is still cleared.
                        if (source != null) source.tryEmit(new androidx.compose.foundation.interaction.PressInteraction.Cancel(press));
                        pressed.setValue(null);
                    }
                };
            }
            case 2: {
                AnnotatedString.Range sa2 = (AnnotatedString.Range) this.target;
                LinkStateInteractionSourceObserver sc2 = (LinkStateInteractionSourceObserver) this.other;
                Object coreJob = p1;
                Ref.BooleanRef ghostJob = new Ref.BooleanRef();

                // Each flag bit of sc2.getIntValue() adds one more rule set. Bit 0 (value 1) adds v.b to the
                // anchor rules, bit 1 (value 2) adds v.c, and bit 2 (value 4) adds v.d. With h()
                // == 5 the result combines a, b and d and leaves out c.
                LinkAnnotation selection = (LinkAnnotation) sa2.getItem();
                // The base style is kept, and styles for focus, hover and press are merged on top
                // in that order, so a later state overrides fields set by an earlier one;
                // SpanStyle.merge with null returns the style unchanged. Example: focused and
                // pressed with hover off gives base merged with focused, then with pressed.
                TextLinkStyles baseSelection = selection.getStyles();
                SpanStyle originalAnchorRules = null;
                if (baseSelection != null) originalAnchorRules = baseSelection.getStyle();
                SpanStyle materialAnchorRules = null;
                if (sc2.isFocused()) {
                    TextLinkStyles v = selection.getStyles();
                    if (v != null) {
                        materialAnchorRules = v.getFocusedStyle();
                    }
                }
                // With no base style the focused style, possibly null, stands alone.
                SpanStyle combinedAnchorRules = originalAnchorRules != null ? originalAnchorRules.merge(materialAnchorRules) : materialAnchorRules;
                SpanStyle originalFocusRules = null;
                if (sc2.isHovered()) {
                    TextLinkStyles v = selection.getStyles();
                    if (v != null) {
                        originalFocusRules = v.getHoveredStyle();
                    }
                }
                // With no combined style so far, the hovered style is used as is.
                if (combinedAnchorRules != null) {
                    originalFocusRules = combinedAnchorRules.merge(originalFocusRules);
                }
                SpanStyle materialFocusRules = null;
                if (sc2.isPressed()) {
                    TextLinkStyles currentRule = selection.getStyles();
                    if (currentRule != null) {
                        materialFocusRules = currentRule.getPressedStyle();
                    }
                }
                SpanStyle snapshotFocusRules = originalFocusRules != null ? originalFocusRules.merge(materialFocusRules) : materialFocusRules;
                // The final style can be null when no style applies to the current state.
                compose.jvm.Foundation.replaceStyle(coreJob, sa2, snapshotFocusRules);

                return Unit.INSTANCE;
            }
            case 3: {
                TextLinkScope snapshotHandle = (TextLinkScope) this.target;
                AnnotatedString.Range selection = (AnnotatedString.Range) this.other;
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope) p1;
                AnnotatedString displaySelection = snapshotHandle.getText$foundation();
                TextLayoutResult textSnapshot = snapshotHandle.getTextLayoutResult();
                Path result;
                // A path is built only when Intrinsics.areEqual accepts the current text together with the
                // layout result's text. Otherwise result stays null and the layer is not changed.
                if (Intrinsics.areEqual(displaySelection, (textSnapshot != null && textSnapshot.getLayoutInput() != null) ? textSnapshot.getLayoutInput().getText() : null)) {
                    TextLayoutResult cur = snapshotHandle.getTextLayoutResult();
                    if (cur != null) {
                        result = null;
                        MultiParagraph layout = cur.getMultiParagraph();
                        // getLineEnd with false counts trailing whitespace on the last line,
                        // giving the end offset of all laid-out text.
                        int lastOffset = cur.getLineEnd(cur.getLineCount() - 1, false);
                        // The link range is cut at that end: for example a link at 10 to 30 with
                        // lastOffset 25 becomes 10 to 25, and a link starting at 25 or later gets
                        // no path.
                        AnnotatedString.Range s = selection.getStart() < lastOffset ? new AnnotatedString.Range(selection.getItem(), selection.getStart(), Math.min(selection.getEnd(), lastOffset), selection.getTag()) : null;
                        if (s != null) {
                            int end = s.getEnd();
                            result = cur.getPathForRange(s.getStart(), end);
                            Rect cursorBoundsLeft = cur.getBoundingBox(s.getStart());
                            Rect cursorBoundsBehind = cur.getBoundingBox(end - 1);
                            // On one line the left edge is the smaller left of the first and last
                            // characters; across lines it is 0, so the path keeps its horizontal
                            // position from the line start.
                            float left = layout.getLineForOffset(s.getStart()) == layout.getLineForOffset(end - 1)
                                   ? Math.min(cursorBoundsBehind.getLeft(), cursorBoundsLeft.getLeft()) : 0f;
                            // top is the top of the first character's box, so after the move the
                            // path's top sits at y 0.
                            float top = cursorBoundsLeft.getTop();
                            // move the path by the negated (left, top) offset
                            compose.jvm.Ui.translate(result, ((long) Float.floatToRawIntBits(left) << 32 | ((long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL)) ^ 0x8000000080000000L);
                        }
                    } else {
                        result = null;
                    }

                } else {
                    result = null;
                }

                androidx.compose.ui.graphics.Shape shape = null;
                if (result != null) {
                    shape = compose.jvm.Ui.shapeForPath(result);
                }
                if (shape != null) {
                    // The layer gets the path shape only when one was built, and setClip makes
                    // that shape clip the layer's drawing.
                    layerScope.setShape(shape);
                    layerScope.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) this.target;
                List list2 = (List) this.other;
                Placeable.PlacementScope state = (Placeable.PlacementScope) p1;

                // A null list is skipped; the second list is placed after the first, so at equal
                // zIndex its placeables draw above the first list's.
                if (list != null) {
                    for (int i_index = 0, size = list.size(); i_index < size; i_index++) {
                        Pair pair = (Pair) list.get(i_index);
                        // In list every Q must be a non-null IntOffset; in list2 a null Q gives 0L.
                        compose.jvm.Ui.place(state, (Placeable) pair.getFirst(), ((IntOffset) pair.getSecond()).getPackedValue());
                    }
                }
                if (list2 != null) {
                    for (int i_index = 0, size = list2.size(); i_index < size; i_index++) {
                        Pair pair = (Pair) list2.get(i_index);
                        Function0 offset = (Function0) pair.getSecond();
                        // Offsets in the second list are computed when placement runs, by calling
                        // the stored function.
                        compose.jvm.Ui.place(state, (Placeable) pair.getFirst(), offset != null ? ((IntOffset) offset.invoke()).getPackedValue() : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 it = (Function1) this.target;
                DevicePlatform device = (DevicePlatform) this.other;
                // A null p1 throws NullPointerException on unboxing. startVoiceRecording is called only
                // when p1 is true.
                boolean isConfirmed = ((Boolean) p1).booleanValue() && device.startVoiceRecording();
                // The callback gets false without any recording call when p1 is false, and
                // otherwise the result of startVoiceRecording.
                it.invoke(isConfirmed);
                return Unit.INSTANCE;
            }
            case 6: {
                CallbackPairAction launcher = (CallbackPairAction) this.target;
                AttachmentRef notesPickerMode = (AttachmentRef) this.other;
                Uri result_uri = (Uri) p1;
                if (result_uri == null) {
                    // A null Uri reports (null, null) to the launcher at once on the calling
                    // thread, without starting a thread.
                    launcher.invoke(null, null);
                } else {
                    // Each picked Uri starts a new non-daemon thread with the given name right
                    // away; priority -1 leaves the thread's priority unchanged.
                    kotlin.concurrent.ThreadsKt.thread(true, false, null, "cybetra-notes-copy",
                        -1, new app.cybetra.ui.SwitchTask( notesPickerMode, result_uri, launcher, 19 )
                    );
                }
                return Unit.INSTANCE;
            }
            default: { // 7
                ReactionEditorActivity activity = (ReactionEditorActivity) this.target;
                File file = (File) this.other;
                ReactionScope edit = (ReactionScope) p1;

                ReactionEditorActivity.Companion companion = ReactionEditorActivity.Companion;
                // A null edit throws here, before anything is queued.
                Intrinsics.checkNotNullParameter(edit, "edit");

                // Every call queues the export on one shared background thread, so invoke returns
                // before the export finishes, and exports run one at a time in call order.
                Runnable exportRunnable = () -> {
                    try {
                        // toJson and the write both run on the executor thread, and writeText
                        // replaces any earlier file contents with UTF-8 text.
                        kotlin.io.FilesKt.writeText(file, edit.toJson(), kotlin.text.Charsets.UTF_8);
                    } catch (Exception e) {
                        // A failed export is only logged as a warning, and the caller gets no
                        // signal of it.
                        android.util.Log.w("SwitchAction", "export failed", e);
                    }
                };
                EXPORT_EXECUTOR.execute(exportRunnable);

                return Unit.INSTANCE;
            }
        }
    }
}
