package app.cybetra.layout;

import androidx.compose.foundation.layout.FillElement;

import app.cybetra.android.CaptureActivity;
import app.cybetra.android.MainActivity;
import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.ReactionTake;

import app.ads.IdeaRepository;
import ads.IdeaRepositoryCompanion;
import app.ads.MediaSourceProvider;

import auth.PermissionLauncher;

import main.CaptureActions;
import main.CaptureActivityCompanion;
import app.cybetra.background.DevicePlatform;
import main.MainActivityCompanion;

import app.cybetra.notes.NotesController;

import r2.j2_2;

import reaction.ReactionActions;
import app.reaction.capture.ReactionEditorCompanion;

import services.ServiceLocator;

import app.cybetra.ui.AboutScreens;
import ui.MainScreenState;
import ui.Scroller;
import ui.SessionState;

/**
 * tag picks the body. p1 is the composer in every case except 1, and there p2 is an Integer flags
 * value.
 */
public final class ComposeContentAction implements fe.d_2 {
    public final Object arg;
    public final int tag;

    /**
     * The first int is not stored, so this constructor behaves like the two-argument one.
     */
    public ComposeContentAction(int unused, int i, Object bound) {
        this.tag = i;
        this.arg = bound;
    }

    public ComposeContentAction(int i, Object bound) {
        this.tag = i;
        this.arg = bound;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // marker the composer returns for a slot that holds nothing yet
        r2.r0_2 empty = r2.m_2.a;
        switch (this.tag) {
            case 0: {
                j2.w0_2 search = (j2.w0_2) this.arg;
                r2.q_2 composer = (r2.q_2) p1;
                ((Integer) p2).getClass();
                TextLayoutHelpers.selectionContent(search, composer, r2.b_2.D(1));
                return pd.y_2.a;
            }

            case 1: {
                ApplyStateContinuation word = (ApplyStateContinuation) this.arg;
                w3.t_2 change = (w3.t_2) p1;
                // p2 must be a j3.b_2; only its a field reaches onDrag.
                word.onDrag(((j3.b_2) p2).a);
                return pd.y_2.a;
            }

            case 2: {
                LinkLayout word = (LinkLayout) this.arg;
                r2.q_2 composer = (r2.q_2) p1;
                ((Integer) p2).getClass();
                word.content(r2.b_2.D(1), composer);
                return pd.y_2.a;
            }

            case 3: {
                CaptureActivity activity = (CaptureActivity) this.arg;
                r2.q_2 composer = (r2.q_2) p1;
                int int_ = (Integer) p2;
                CaptureActivityCompanion companion = CaptureActivity.Companion;
                // When R returns false, the whole body is skipped and U() is called instead. Cases
                // 4, 5 and the default use the same check.
                if (composer.R(int_ & 1, (int_ & 3) != 2)) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    Object backgroundSource = composer.O();
                    // Read or create: a new o1.k is built and passed to m0 only when the slot read
                    // returns the empty marker, so later passes reuse the same object.
                    if (backgroundSource == empty) {
                        backgroundSource = new o1.k();
                        composer.m0(backgroundSource);
                    }
                    o1.k backgroundInteraction = (o1.k) backgroundSource;
                    boolean activityChanged = composer.h(activity);
                    Object backgroundClick = composer.O();
                    // The click action is rebuilt when composer.h reports a changed activity, so
                    // it never keeps an earlier activity.
                    if (activityChanged || backgroundClick == empty) {
                        backgroundClick = new CaptureActions(activity, 0);
                        composer.m0(backgroundClick);
                    }
                    d3.r_2 focusableBoxModifier = d3.a_2.a(
                            d3.a_2.a(
                                    androidx.compose.foundation.a_2.e(fillMaxSize, backgroundInteraction,
                                            null, false, null, (fe.a_2) backgroundClick, 28),
                                    new q1.m1_2(2)),
                            new q1.m1_2(0)
                    );

                    a4.s0_2 rootBoxBehavior = q1.m_2.d(d3.c_2.Q, false);
                    int composerHash = Long.hashCode(composer.T);
                    r2.i1_2 compositionLocalMap = composer.l();
                    d3.r_2 combinedModifier = d3.a_2.c(focusableBoxModifier, composer);

                    c4.k.b.getClass();
                    c4.i_2 nodeFactory = c4.j_2.b;
                    // Opens the outer node with k(nodeFactory) when composer.S is true, otherwise
                    // with p0(). Then policy, local map, hash and modifier are set in that order.
                    // The inner node at f0() below repeats the same sequence.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    c4.h_2 setMeasurePolicy = c4.j_2.f;
                    r2.b_2.A(setMeasurePolicy, rootBoxBehavior, composer);
                    c4.h_2 setLocalMap = c4.j_2.e;
                    r2.b_2.A(setLocalMap, compositionLocalMap, composer);
                    c4.h_2 setHash = c4.j_2.g;
                    // The hash is written only when composer.S is true or the stored value differs
                    // from composerHash.
                    if (composer.S || !ge.l_2.b(composer.O(), composerHash)) {
                        ai.onnxruntime.a_2.w(composerHash, composer, composerHash, setHash);
                    }
                    c4.h_2 setModifier = c4.j_2.d;
                    r2.b_2.A(setModifier, combinedModifier, composer);

                    d3.o_2 box = d3.o_2.b;
                    d3.r_2 contentModifier = androidx.compose.foundation.layout.a_2.m(box, 12, 16);
                    d3.r_2 centeringModifier = androidx.compose.foundation.layout.c_2.p(contentModifier, 0f, 560, 1);
                    d3.r_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.c(centeringModifier, 1f);
                    d3.r_2 pressedStateModifier = androidx.compose.foundation.layout.c_2.q(fillWidthModifier);

                    // The same 26 goes to both calls, so the two shapes match.
                    float f3 = 26;
                    d3.r_2 backgroundStyleModifier = a.a_2.n(
                            g0.f_2.R(pressedStateModifier, 18, x1.e_2.b(f3), 0L, 0L, 28),
                            x1.e_2.b(f3)
                    );

                    Object rippleSource = composer.O();
                    if (rippleSource == empty) {
                        rippleSource = new o1.k();
                        composer.m0(rippleSource);
                    }
                    o1.k rippleIndication = (o1.k) rippleSource;
                    Object cardClick = composer.O();
                    // cardClick does not depend on activity, so it is created once and not keyed
                    // on composer.h.
                    if (cardClick == empty) {
                        cardClick = new q1.l1_2(13);
                        composer.m0(cardClick);
                    }
                    d3.r_2 contentBackgroundModifier = androidx.compose.foundation.a_2.e(
                            backgroundStyleModifier,
                            rippleIndication,
                            null, false, null,
                            (fe.a_2) cardClick,
                            28
                    );

                    a4.s0_2 columnBehavior = q1.m_2.d(d3.c_2.P, false);
                    int columnHash = Long.hashCode(composer.T);
                    r2.i1_2 columnMap = composer.l();
                    d3.r_2 finalColumnModifier = d3.a_2.c(contentBackgroundModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    r2.b_2.A(setMeasurePolicy, columnBehavior, composer);
                    r2.b_2.A(setLocalMap, columnMap, composer);
                    if (composer.S || !ge.l_2.b(composer.O(), columnHash)) {
                        ai.onnxruntime.a_2.w(columnHash, composer, columnHash, setHash);
                    }
                    r2.b_2.A(setModifier, finalColumnModifier, composer);

                    IdeaRepository repo_ = activity.getApp().getIdeaRepository();
                    PermissionLauncher cloud = activity.getApp().signIn;
                    // A null required dependency is reported by name to ge.l_2.l. If that call
                    // returns, throw null throws NullPointerException.
                    if (cloud == null) {
                        ge.l_2.l("signIn");
                        throw null;
                    }
                    DevicePlatform device_ = activity.device;
                    if (device_ == null) {
                        ge.l_2.l("device");
                        throw null;
                    }
                    ServiceLocator locator_ = activity.getApp().locator;
                    MediaSourceProvider adUnits = activity.getApp().ads;
                    if (adUnits == null) {
                        ge.l_2.l("ads");
                        throw null;
                    }
                    int int_arg = activity.newIntentCount.h();

                    boolean finishChanged = composer.h(activity);
                    Object boolean_val = composer.O();
                    if (finishChanged || boolean_val == empty) {
                        // Like the click actions, the finish reference is keyed on the activity,
                        // so a new activity gets a new reference.
                        d2.s_2 finishReference = new d2.s_2(0, activity, CaptureActivity.class, "finish", "finish()V", 0, 0, 7);
                        composer.m0(finishReference);
                        boolean_val = finishReference;
                    }

                    ge.j_2 void_task = (ge.j_2) boolean_val;
                    NotesController notes_ctrl_ = activity.getApp().getNotesController();
                    Scroller uiSelectionState = (Scroller) activity.sharedState.getValue();

                    d3.r_2 standardArgModifier = androidx.compose.foundation.layout.c_2.q(box);
                    fe.a_2 onFinish = (fe.a_2) void_task;
                    boolean actionChanged = composer.h(activity);
                    Object boolean_val2 = composer.O();
                    if (actionChanged || boolean_val2 == empty) {
                        boolean_val2 = new CaptureActions(activity, 1);
                        composer.m0(boolean_val2);
                    }
                    fe.a_2 mAction = (fe.a_2) boolean_val2;
                    IdeaRepositoryCompanion companion_ = IdeaRepository.Companion;

                    // Unlike case 4, this passes SessionState.Quick, onFinish, mAction and
                    // uiSelectionState, and passes false where case 4 passes true.
                    AboutScreens.mainScreen(repo_, cloud, device_, locator_, SessionState.Quick, int_arg,
                            null, onFinish, false, adUnits, false,
                            null, notes_ctrl_,
                            mAction, uiSelectionState, null, standardArgModifier, composer, 1073771080, 1606144, 36160);

                    // One p(true) follows each of the two f0() node starts above; add or remove
                    // them in pairs.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return pd.y_2.a;
            }

            case 4: {
                MainActivity activity = (MainActivity) this.arg;
                r2.q_2 composer = (r2.q_2) p1;
                int int_ = (Integer) p2;
                MainActivityCompanion companion = MainActivity.Companion;

                if (composer.R(int_ & 1, (int_ & 3) != 2)) {
                    // Uses the same lookups and null checks as case 3, but nothing is kept across
                    // passes, and the shared state is read as a MainScreenState.
                    IdeaRepository repo_ = activity.getApp().getIdeaRepository();
                    PermissionLauncher uiSelectionState = activity.getApp().signIn;
                    if (uiSelectionState == null) {
                        ge.l_2.l("signIn");
                        throw null;
                    }
                    DevicePlatform settingsFlow = activity.device;
                    if (settingsFlow == null) {
                        ge.l_2.l("device");
                        throw null;
                    }
                    ServiceLocator notes_ctrl_ = activity.getApp().locator;
                    MediaSourceProvider mAction = activity.getApp().ads;
                    if (mAction == null) {
                        ge.l_2.l("ads");
                        throw null;
                    }
                    int int_arg = activity.newIntentCount.h();
                    MainScreenState screenState = (MainScreenState) activity.sharedState.getValue();
                    NotesController notesController = activity.getApp().getNotesController();
                    IdeaRepositoryCompanion companion_ = IdeaRepository.Companion;

                    AboutScreens.mainScreen(repo_, uiSelectionState, settingsFlow, notes_ctrl_, null,
                            int_arg, screenState, null, true, mAction, false, null, notesController,
                            null, null, null, null, composer,
                            1174409800, 518, 125072);
                } else {
                    composer.U();
                }
                return pd.y_2.a;
            }

            case 5: {
                ReactionActivity activity = (ReactionActivity) this.arg;
                r2.q_2 composer = (r2.q_2) p1;
                int int_ = (Integer) p2;
                int r01 = ReactionActivity.initToken;

                boolean shouldCompose = composer.R(int_ & 1, (int_ & 3) != 2);

                if (shouldCompose) {
                    // permissionsGranted is unboxed, so a null value throws NullPointerException.
                    boolean ui_selection_frontier = (Boolean) activity.permissionsGranted.getValue();

                    // The launch action and the finish reference are each rebuilt only when the
                    // activity changes or their slot is empty.
                    boolean launchChanged = composer.h(activity);
                    Object include_ = composer.O();
                    if (launchChanged || include_ == empty) {
                        include_ = new ReactionActions(activity, 0);
                        composer.m0(include_);
                    }
                    fe.a_2 launch_filter = (fe.a_2) include_;

                    boolean finishChanged = composer.h(activity);
                    Object is_thread_running_ = composer.O();
                    if (finishChanged || is_thread_running_ == empty) {
                        d2.s_2 finishReference = new d2.s_2(0, activity, ReactionActivity.class, "finish", "finish()V", 0, 0, 8);
                        composer.m0(finishReference);
                        is_thread_running_ = finishReference;
                    }

                    fe.a_2 include_reverse_ = (fe.a_2) ((ge.j_2) is_thread_running_);
                    activity.screenContent(ui_selection_frontier, launch_filter, include_reverse_, composer, 0);
                } else {
                    composer.U();
                }
                return pd.y_2.a;
            }

            default: {
                ReactionEditorActivity activity = (ReactionEditorActivity) this.arg;
                r2.q_2 composer = (r2.q_2) p1;
                int int_ = (Integer) p2;
                ReactionEditorCompanion companion = ReactionEditorActivity.Companion;

                boolean shouldCompose = composer.R(int_ & 1, (int_ & 3) != 2);

                if ((shouldCompose)) {
                    // The two holders start as null and FALSE and are created only once, so later
                    // passes read the same holders that the loader receives.
                    Object stateProvider = composer.O();
                    if (stateProvider == empty) {
                        stateProvider = r2.b_2.v(null);
                        composer.m0(stateProvider);
                    }
                    j2_2 take_ = (r2.v0_2) stateProvider;

                    Object failedProvider = composer.O();
                    if (failedProvider == empty) {
                        failedProvider = r2.b_2.v(Boolean.FALSE);
                        composer.m0(failedProvider);
                    }
                    j2_2 failed_ = (r2.v0_2) failedProvider;

                    boolean launchChanged = composer.h(activity);
                    Object launch_ = composer.O();
                    if (launchChanged || launch_ == empty) {
                        // The loader gets both holders and is rebuilt only for a new activity
                        // before it is passed to r2.b_2.f.
                        d3.v_2 loader = new d3.v_2(activity, take_, failed_, null, 27);
                        composer.m0(loader);
                        launch_ = loader;
                    }

                    r2.b_2.f((fe.d_2) launch_, pd.y_2.a, composer);
                    // A non-null take wins over failed, and the waiting text shows only while
                    // neither is set. Each branch opens with its own b0 value and closes with
                    // p(false); keep the values distinct and the calls paired.
                    if ((ReactionTake) take_.getValue() != null) {
                        composer.b0(-148290630);
                        ReactionTake additional_ = (ReactionTake) take_.getValue();
                        ge.l_2.c(additional_);
                        activity.editorContent(additional_, composer, 8);
                        composer.p(false);
                    } else if ((Boolean) failed_.getValue()) {
                        composer.b0(-148289285);
                        String arg_ = "This recording couldn't be opened. It may have been too short, or the phone stopped it.";

                        boolean dismissChanged = composer.h(activity);
                        Object dispatch_ = composer.O();
                        if (dismissChanged || dispatch_ == empty) {
                            dispatch_ = new ReactionActions(activity, 1);
                            composer.m0(dispatch_);
                        }
                        activity.statusContent(arg_, (fe.a_2) dispatch_, composer, 6);
                        composer.p(false);
                    } else {
                        composer.b0(-148285002);
                        String arg_ = "Finishing your recording…";
                        activity.statusContent(arg_, null, composer, 54);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return pd.y_2.a;
            }
        }
    }
}
