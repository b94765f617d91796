package app.cybetra.layout;

import android.net.Uri;

import app.cybetra.android.reaction.ReactionEditorActivity;

import app.reaction.drag.ReactionScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.cybetra.background.DevicePlatform;

import notes.CopyCallback;

import picker.CopyTarget;

import app.reaction.capture.ReactionEditorCompanion;

import ui.UiTask;

import work.ExportRunnable;

// Several one-argument lambda bodies, chosen by kind.
public final /* synthetic */ class SwitchAction implements Function1 {
    /**
     * The fields are set once by a constructor and never change. invoke casts target and other to
     * the types its kind expects, so each constructor call must pair a kind with matching objects
     * or invoke throws ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object other;

    /**
     * The argument order differs from the field order: callback goes to target, state goes to
     * other, and the last int becomes kind.
     */
    public SwitchAction(Object callback, Object state, int i) {
        this.kind = i;
        this.target = callback;
        this.other = state;
    }

    /**
     * Always produces kind 2. linkLayout is not stored; only sa and sc are kept.
     */
    public SwitchAction(LinkLayout linkLayout, n4.e_2 sa, LinkInteraction sc) {
        this.kind = 2;
        this.target = sa;
        this.other = sc;
    }

    public final /* synthetic */ Object invoke(Object p1) {
        // Any kind outside 0 to 6 falls to the default body, which expects a
        // ReactionEditorActivity and a File.
        switch (this.kind) {
            case 0: {
                List list = (List) this.target;
                n2.w3_2 changes = (n2.w3_2) this.other;
                a4.d1_2 snapshot = (a4.d1_2) p1;
                ArrayList endShadows = TextLayoutHelpers.withOffsets(list, (fe.a_2) changes.b);
                // withOffsets may return null, and then snapshot is left untouched.
                if (endShadows != null) {
                    for (int k_index = 0, size = endShadows.size(); k_index < size; k_index++) {
                        pd.i_2 kv = (pd.i_2) endShadows.get(k_index);
                        // An entry whose Q is null is not skipped; it contributes the offset 0L.
                        a4.d1_2.k(snapshot, (a4.e1_2) kv.P, kv.Q != null ? ((z4.j_2) ((fe.a_2) kv.Q).b()).a : 0L);
                    }
                }
                return pd.y_2.a;
            }
            case 1:
                // p1 is ignored, and each call builds a new c.d_2 from the same two captured
                // values.
                return new c.d_2((ApplyStateContinuation) this.target, (o1.k) this.other, 10);
            case 2: {
                n4.e_2 sa2 = (n4.e_2) this.target;
                r2.a1_2 sc2 = ((LinkInteraction) this.other).state;
                LinkStyleScope coreJob = (LinkStyleScope) p1;
                ge.u_2 ghostJob = new ge.u_2();

                // Each flag bit of sc2.h() adds one more rule set. Bit 0 (value 1) adds v.b to the
                // anchor rules, bit 1 (value 2) adds v.c, and bit 2 (value 4) adds v.d. With h()
                // == 5 the result combines a, b and d and leaves out c.
                n4.n_2 selection = (n4.n_2) sa2.a;
                n4.l0_2 baseSelection = selection.a();
                n4.f0_2 originalAnchorRules = null;
                if (baseSelection != null) originalAnchorRules = baseSelection.a;
                n4.f0_2 materialAnchorRules = null;
                if ((sc2.h() & (1 << 0)) != 0) {
                    n4.l0_2 v = selection.a();
                    if (v != null) {
                        materialAnchorRules = v.b;
                    }
                }
                // c is called only on a non-null left side. With a null left side, the right side
                // is taken as it is, and it may itself be null.
                n4.f0_2 combinedAnchorRules = originalAnchorRules != null ? originalAnchorRules.c(materialAnchorRules) : materialAnchorRules;
                n4.f0_2 originalFocusRules = null;
                if ((sc2.h() & (1 << 1)) != 0) {
                    n4.l0_2 v = selection.a();
                    if (v != null) {
                        originalFocusRules = v.c;
                    }
                }
                if (combinedAnchorRules != null) {
                    originalFocusRules = combinedAnchorRules.c(originalFocusRules);
                }
                n4.f0_2 materialFocusRules = null;
                if ((sc2.h() & (1 << 2)) != 0) {
                    n4.l0_2 currentRule = selection.a();
                    if (currentRule != null) {
                        materialFocusRules = currentRule.d;
                    }
                }
                n4.f0_2 snapshotFocusRules = originalFocusRules != null ? originalFocusRules.c(materialFocusRules) : materialFocusRules;
                coreJob.styleState = coreJob.observer.b(new a3.i_2(ghostJob, sa2, snapshotFocusRules, 22));

                return pd.y_2.a;
            }
            case 3: {
                LinkLayout snapshotHandle = (LinkLayout) this.target;
                n4.e_2 selection = (n4.e_2) this.other;
                k3.f0_2 layerScope = (k3.f0_2) p1;
                n4.g_2 displaySelection = snapshotHandle.text;
                n4.k0_2 textSnapshot = (n4.k0_2) snapshotHandle.layoutResult.getValue();
                k3.h_2 result;
                // A path is built only when ge.l_2.b accepts the current text together with the
                // layout result's text. Otherwise result stays null and the layer is not changed.
                if (ge.l_2.b(displaySelection, (textSnapshot != null && textSnapshot.a != null) ? textSnapshot.a.a : null)) {
                    n4.k0_2 cur = (n4.k0_2) snapshotHandle.layoutResult.getValue();
                    if (cur != null) {
                        result = null;
                        n4.o_2 layout = cur.b;
                        n4.e_2 s = LinkLayout.rangeIn(selection, cur);
                        if (s != null) {
                            // end - 1 is used as the last index, so the range from rangeIn is
                            // expected to hold at least one character.
                            int end = s.c;
                            result = cur.i(s.b, end);
                            j3.c_2 cursorBoundsLeft = cur.b(s.b);
                            j3.c_2 cursorBoundsBehind = cur.b(end - 1);
                            // left is the smaller x of the first and last bounds only when
                            // layout.d gives the same value for both indexes; otherwise left is 0.
                            float left = layout.d(s.b) == layout.d(end - 1)
                                   ? Math.min(cursorBoundsBehind.a, cursorBoundsLeft.a) : 0f;
                            float top = cursorBoundsLeft.b;
                            // move the path by the negated (left, top) offset
                            result.e(((long) Float.floatToRawIntBits(left) << 32 | ((long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL)) ^ 0x8000000080000000L);
                        }
                    } else {
                        result = null;
                    }

                } else {
                    result = null;
                }

                PathShape shape = null;
                if (result != null) {
                    shape = new PathShape(result);
                }
                if (shape != null) {
                    layerScope.k(shape);
                    layerScope.d(true);
                }
                return pd.y_2.a;
            }
            case 4: {
                List list = (List) this.target;
                List list2 = (List) this.other;
                a4.d1_2 state = (a4.d1_2) p1;

                // Either list may be null and is then skipped. list is applied before list2.
                if (list != null) {
                    for (int i_index = 0, size = list.size(); i_index < size; i_index++) {
                        pd.i_2 pair = (pd.i_2) list.get(i_index);
                        // In list every Q must be a non-null z4.j_2; in list2 a null Q gives 0L.
                        a4.d1_2.k(state, (a4.e1_2) pair.P, ((z4.j_2) pair.Q).a);
                    }
                }
                if (list2 != null) {
                    for (int i_index = 0, size = list2.size(); i_index < size; i_index++) {
                        pd.i_2 pair = (pd.i_2) list2.get(i_index);
                        fe.a_2 offset = (fe.a_2) pair.Q;
                        a4.d1_2.k(state, (a4.e1_2) pair.P, offset != null ? ((z4.j_2) offset.b()).a : 0L);
                    }
                }
                return pd.y_2.a;
            }
            case 5: {
                Function1 it = (Function1) this.target;
                DevicePlatform device = (DevicePlatform) this.other;
                // A null p1 throws NullPointerException on unboxing. isAvailable is called only
                // when p1 is true.
                boolean isConfirmed = ((Boolean) p1).booleanValue() && device.isAvailable();
                it.invoke(isConfirmed);
                return pd.y_2.a;
            }
            case 6: {
                CopyCallback launcher = (CopyCallback) this.target;
                CopyTarget notesPickerMode = (CopyTarget) this.other;
                Uri result_uri = (Uri) p1;
                // A null Uri is reported at once with two nulls. Only a non-null Uri starts the
                // copy task.
                if (result_uri == null) {
                    launcher.deliver(null, null);
                } else {
                    na.v_2.Z( "cybetra-notes-copy",
                        new UiTask( notesPickerMode, result_uri, launcher, 19 ), 23
                    );
                }
                return pd.y_2.a;
            }
            default: { // 7
                ReactionEditorActivity activity = (ReactionEditorActivity) this.target;
                File file = (File) this.other;
                ReactionScope edit = (ReactionScope) p1;

                ReactionEditorCompanion companion = ReactionEditorActivity.Companion;
                ge.l_2.f(edit, "edit");

                // Every call starts a new thread, so invoke returns before the export finishes,
                // and two calls can run at the same time.
                ExportRunnable exportRunnable = new ExportRunnable(activity, file, edit, 21);
                Thread thread = new Thread(exportRunnable);
                thread.start();

                return pd.y_2.a;
            }
        }
    }
}
