package app.cybetra.android.reaction;

import app.dispatch.h_2;

import app.lambda.s0_2;

import android.os.Build;
import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;

import b.g0_2;
import b.q_2;

import b1.i_2;
import b1.j_2;
import b1.l_2;

import c.e_2;

import c4.k;

import app.glance.actions.o_2;
import app.glance.actions.r_2;

import app.cybetra.notes.e0_2;

import f.g_2;

import fe.d_2;

import g.a_2;

import g0.f_2;

import h7.c_2;

import app.cybetra.ui.s5_2;
import app.cybetra.ui.w0_2;
import app.cybetra.ui.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k3.d0_2;

import k6.p_2;

import kotlin.jvm.functions.Function1;

import app.widgets.g5_2;
import app.widgets.u2_2;

import q1.a1_2;
import q1.b1_2;
import q1.s_2;
import q1.t_2;

import qd.m_2;

import r2.b_2;
import r2.d1_2;
import r2.i1_2;
import r2.m1_2;
import r2.r0_2;
import r2.v0_2;

import r4.u_2;

import u9.n_2;

import app.cybetra.layout.f1_2;

/**
 * Screen for setting up a reaction recording. It restores the preview shape, layout, camera and
 * microphone from the "reaction" preferences, and it closes at once while ReactionService reports
 * that it is running.
 */
public final class ReactionActivity extends p_2 {
    public static final int CALLBACK_KIND;
    public final d1_2 permissionsGranted = b_2.v(Boolean.FALSE);
    public final g_2 permissionLauncher;
    public final g_2 resultLauncher;

    static {
        CALLBACK_KIND = 0;
    }

    /**
     * Both launchers are created in field initialisation, before onCreate runs and uses
     * permissionLauncher.
     */
    public ReactionActivity() {
        a_2 permissionsContract = new a_2(2);
        this.permissionLauncher = this.n(new za.g_2(this, 0), permissionsContract);
        a_2 resultContract = new a_2(4);
        this.resultLauncher = this.n(new za.g_2(this, 1), resultContract);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        g0_2 statusBarStyle = new g0_2(0, 0, 2, new h_2(2));
        q_2.a(this, statusBarStyle, new g0_2(0, 0, 2, new h_2(2)));
        ReactionService.Companion.getClass();
        // While the service runs, this screen closes with no permission prompt and no content.
        if (ReactionService.isRunning) {
            finish();
            return;
        }
        rd.b_2 permissions = f_2.r();
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.RECORD_AUDIO");
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        rd.b_2 requested = f_2.h(permissions);
        // Only the first two permissions (camera and microphone) decide whether everything is granted.
        List required = m_2.C0(requested, 2);
        boolean granted = true;
        // A nonzero result for camera or microphone marks the screen as not granted. The
        // notification permission is never checked here.
        for (Object permission : required) {
            if (c_2.w(this, (String) permission) != 0) {
                granted = false;
                break;
            }
        }
        // This is set before the content below is installed, so the first frame already sees the
        // grant result.
        this.permissionsGranted.setValue(granted);
        if (!(Boolean) this.permissionsGranted.getValue()) {
            // The request covers every permission in the list, including notifications on API 33
            // and above. A missing notification grant alone never triggers it.
            this.permissionLauncher.X(requested.toArray(new String[0]));
        }
        y1.q_2 content = new y1.q_2(5, this);
        e_2.a(this, new z2.c_2(content, true, -1906690356));
    }

    public final void cameraPreview(int changed, r_2 modifier, String uri, r2.q_2 composer) {
        int dirty;
        int flag;
        composer.d0(143745881);
        // Each parameter takes a 3-bit group of the flags: 4, 32, 256 and 2048 mark a value that
        // differs from the last call, while 2, 16, 128 and 1024 mark the same value. A group the
        // caller already filled in `changed` is kept and not compared again.
        if ((changed & 6) == 0) {
            if (composer.f(modifier)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if (composer.f(uri)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            if (composer.h(this)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        // The second argument is false only when modifier, uri and `this` all hold their "same"
        // value and bit 0 is clear. The 0x92 check is 2 | 16 | 128.
        if (composer.R(dirty & 1, (dirty & 0x93) != 0x92)) {
            Object viewSlot = composer.O();
            r0_2 empty = r2.m_2.a;
            // The preview view is created only when the slot is empty, so the same view instance
            // is kept across recompositions. The bind effect and factory below are rebuilt only
            // when that instance or `this` changes.
            if (viewSlot == empty) {
                l_2 view = new l_2(this);
                view.setImplementationMode(i_2.COMPATIBLE);
                view.setScaleType(j_2.FILL_CENTER);
                viewSlot = view;
                composer.m0(viewSlot);
            }
            l_2 previewView = (l_2) viewSlot;
            boolean flag1 = composer.h(this) | composer.h(previewView);
            Object bindEffect = composer.O();
            if (flag1 || bindEffect == empty) {
                bindEffect = new e0_2(this, previewView, null, 6);
                composer.m0(bindEffect);
            }
            b_2.f((d_2) bindEffect, uri, composer);
            boolean flag2 = composer.h(previewView);
            Object factory = composer.O();
            if (flag2 || factory == empty) {
                factory = new n_2(5, previewView);
                composer.m0(factory);
            }
            // The modifier group moves from bits 1–3 to bits 4–6 (4 << 3 = 32) because modifier is
            // the second argument of this call.
            androidx.compose.ui.viewinterop.a_2.b((Function1) factory, modifier, null, composer, dirty << 3 & 0x70);
        } else {
            composer.U();
        }
        m1_2 scope = composer.t();
        if (scope != null) {
            // The stored lambda gets the caller's original `changed`, not `dirty`, so the next run
            // compares every parameter again.
            scope.d = new a3.j_2(this, modifier, uri, changed, 18);
        }
    }

    public final void optionSelector(String title, List list, String selectedValue, Function1 onSelected, r2.q_2 composer, int changed) {
        int dirty;
        int flag;
        composer.d0(1295173091);
        if ((changed & 6) == 0) {
            if (composer.f(title)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if (composer.h(list)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            if (composer.f(selectedValue)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0xc00) == 0) {
            if (composer.h(onSelected)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        m1_2 scope;
        // The 0x492 check is 2 | 16 | 128 | 1024, meaning all four parameters hold their "same"
        // value.
        if (composer.R(dirty & 1, (dirty & 0x493) != 0x492)) {
            // With fewer than two options, nothing is drawn. This hides the Camera and Microphone
            // selectors when there is zero or one device. The stored lambda is still set so the
            // selector is run again later.
            if (list.size() < 2) {
                scope = composer.t();
                if (scope != null) {
                    scope.d = new za.f_2(this, title, list, selectedValue, onSelected, changed, 0);
                }
                return;
            }
            Object expandedSlot = composer.O();
            r0_2 empty = r2.m_2.a;
            if (expandedSlot == empty) {
                expandedSlot = b_2.v(Boolean.FALSE);
                composer.m0(expandedSlot);
            }
            v0_2 expanded = (v0_2) expandedSlot;
            Iterator iterator = list.iterator();
            Object match = null;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (ge.l_2.b(((pd.i_2) element).P, selectedValue)) {
                    match = element;
                    break;
                }
            }
            pd.i_2 selected = (pd.i_2) match;
            // When no option matches selectedValue, the label falls back to an element of the
            // list. A null, stale or -1-based value still shows a label, and the list holds at
            // least two entries at this point.
            if (selected == null) {
                selected = (pd.i_2) m_2.j0(list);
            }
            s0_2 measurePolicy = q1.m_2.d(d3.c_2.P, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            o_2 modifierCompanion = o_2.b;
            r_2 materialized = d3.a_2.c(modifierCompanion, composer);
            k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            b_2.A(c4.j_2.f, measurePolicy, composer);
            b_2.A(c4.j_2.e, localMap, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            b_2.A(c4.j_2.d, materialized, composer);
            // Example: title "Layout" with option label L gives "Layout · L ▾".
            String summary = title + " · " + selected.Q + " ▾";
            long textColor = k3.q_2.c;
            long fontSize = x.a_2.e(14);
            r_2 chip = androidx.compose.foundation.a_2.b(a.a_2.n(modifierCompanion, x1.e_2.a), k3.q_2.c(0.12F, textColor), k3.e0_2.a);
            Object openAction = composer.O();
            if (openAction == empty) {
                openAction = new s5_2(expanded, 25);
                composer.m0(openAction);
            }
            g5_2.b(summary, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(15, chip, (fe.a_2) openAction, null, false), 16, 8), textColor, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissAction = composer.O();
            if (dismissAction == empty) {
                dismissAction = new s5_2(expanded, 26);
                composer.m0(dismissAction);
            }
            n2.n_2.a(isExpanded, (fe.a_2) dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F, z2.d_2.e(2130853838, new w0_2(list, onSelected, expanded, 5), composer), composer, 48);
            composer.p(true);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new za.f_2(this, title, list, selectedValue, onSelected, changed, 1);
    }

    public final void reactionContent(final boolean is_bound, fe.a_2 on_bind, fe.a_2 on_unbind, r2.q_2 composer, int changed) {
        d3.i_2 rowAlignment = d3.c_2.Y;
        int boundFlag;
        int bindFlag;
        int unbindFlag;
        int thisFlag;
        composer.d0(471687347);
        if (composer.g(is_bound)) {
            boundFlag = 4;
        } else {
            boundFlag = 2;
        }
        if (composer.h(on_bind)) {
            bindFlag = 32;
        } else {
            bindFlag = 16;
        }
        if (composer.h(on_unbind)) {
            unbindFlag = 256;
        } else {
            unbindFlag = 128;
        }
        int flags = changed | boundFlag | bindFlag | unbindFlag;
        if (composer.h(this)) {
            thisFlag = 2048;
        } else {
            thisFlag = 1024;
        }
        int dirty = thisFlag | flags;
        // Unlike the other two methods, every group here is always compared and ORed over
        // `changed`, so a caller's flags can only add bits.
        if (composer.R(dirty & 1, (dirty & 0x493) != 0x492)) {
            Object shapeSlot = composer.O();
            r0_2 empty = r2.m_2.a;
            if (shapeSlot == empty) {
                Object restored;
                // A missing preference (null) and an unknown enum name both throw inside the try.
                // Either case falls back to Circle, so an enum entry renamed later never breaks
                // this screen.
                try {
                    // Preferences are read only while the slot is empty, so later writes to them
                    // do not change what this composition shows.
                    String shapeName = getSharedPreferences("reaction", 0).getString("reaction.shape", null);
                    ge.l_2.c(shapeName);
                    restored = eb.PreviewShape.valueOf(shapeName);
                } catch (Throwable e) {
                    restored = pd.a_2.b(e);
                }
                eb.PreviewShape fallbackShape = eb.PreviewShape.Circle;
                shapeSlot = b_2.v((eb.PreviewShape) (restored instanceof pd.k ? fallbackShape : restored));
                composer.m0(shapeSlot);
            }
            v0_2 shape = (v0_2) shapeSlot;
            Object cameraSlot = composer.O();
            if (cameraSlot == empty) {
                String restoredCamera = getSharedPreferences("reaction", 0).getString("reaction.camera", null);
                // A null camera id is allowed here. It is resolved against the cameras list
                // further down.
                cameraSlot = b_2.v(restoredCamera);
                composer.m0(cameraSlot);
            }
            v0_2 selectedCamera = (v0_2) cameraSlot;
            Object micSlot = composer.O();
            if (micSlot == empty) {
                // -1 means no microphone was saved. It matches an option only if some device
                // reports id -1.
                int restoredMic = getSharedPreferences("reaction", 0).getInt("reaction.mic", -1);
                micSlot = b_2.v(restoredMic);
                composer.m0(micSlot);
            }
            v0_2 selectedMic = (v0_2) micSlot;
            Object layoutSlot = composer.O();
            if (layoutSlot == empty) {
                Object restoredLayout;
                // Same rule as the shape: a missing or unknown name falls back to Screen.
                try {
                    String layoutStr = getSharedPreferences("reaction", 0).getString("reaction.layout", null);
                    ge.l_2.c(layoutStr);
                    restoredLayout = eb.ReactionLayout.valueOf(layoutStr);
                } catch (Throwable e) {
                    restoredLayout = pd.a_2.b(e);
                }
                eb.ReactionLayout fallbackLayout = eb.ReactionLayout.Screen;
                layoutSlot = b_2.v((eb.ReactionLayout) (restoredLayout instanceof pd.k ? fallbackLayout : restoredLayout));
                composer.m0(layoutSlot);
            }
            v0_2 selectedLayout = (v0_2) layoutSlot;
            Object restoredDevices = composer.O();
            if (restoredDevices == empty) {
                // The cameras state starts from this initial value and is handed to the effect
                // below. The camera lookups all read it, so a saved camera counts as unknown until
                // the list holds it.
                restoredDevices = b_2.v(qd.r_2.P);
                composer.m0(restoredDevices);
            }
            v0_2 cameras = (v0_2) restoredDevices;
            int boundBits = dirty & 0xe;
            // The microphone list is read again only when is_bound's group reads 4. Otherwise the
            // list from the first composition is kept, so devices plugged in later appear only
            // after is_bound changes.
            boolean refreshMics = boundBits == 4;
            Object microphonesSlot = composer.O();
            if (refreshMics || microphonesSlot == empty) {
                ArrayList devices = app.reaction.capture.ReactionComponents.listMicrophones(this);
                ArrayList options = new ArrayList<>(qd.n_2.Z(devices, 10));
                microphonesSlot = options;
                int size = devices.size();
                for (int index = 0; index < size; index++) {
                    app.reaction.capture.MicrophoneDevice device = (app.reaction.capture.MicrophoneDevice) devices.get(index);
                    // Each option is built from the device id as text and the device name.
                    // selectedMic is matched by comparing String.valueOf of its int against that
                    // text.
                    options.add(new pd.i_2(String.valueOf(device.id), device.name));
                }
                composer.m0(microphonesSlot);
            }
            List microphones = (List) microphonesSlot;
            Boolean boundKey = is_bound;
            boolean effectChanged = boundBits == 4 | composer.h(this);
            Object effect = composer.O();
            // The effect is rebuilt when is_bound's group reads 4 or `this` differs. It also
            // receives is_bound as its key argument.
            if (effectChanged || effect == empty) {
                effect = new za.j_2(is_bound, this, cameras, null);
                composer.m0(effect);
            }
            b_2.f((d_2) effect, boundKey, composer);
            eb.PreviewShape currentShape = (eb.PreviewShape) shape.getValue();
            eb.PreviewShape circle = eb.PreviewShape.Circle;
            x1.d_2 previewModifier;
            if (currentShape == circle) {
                previewModifier = x1.e_2.a;
            } else {
                eb.PreviewShape shapeValue = (eb.PreviewShape) shape.getValue();
                shapeValue.getClass();
                // The shape here is never Circle, so the argument is always (int) (0.12 × 100) =
                // 12.
                previewModifier = x1.e_2.a((int) ((shapeValue == circle ? 0.5F : 0.12F) * 100));
            }
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            long backgroundColor = k3.e0_2.d(4279309080L);
            d0_2 rectangle = k3.e0_2.a;
            r_2 screenModifier = androidx.compose.foundation.layout.a_2.l(q1.b_2.l(d3.a_2.a(androidx.compose.foundation.a_2.b(fillMax, backgroundColor, rectangle), new q1.m1_2(3))), 24);
            d3.h_2 columnAlignment = d3.c_2.c0;
            s_2 columnPolicy = q1.q_2.a(q1.h_2.c, columnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            r_2 materialized = d3.a_2.c(screenModifier, composer);
            k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            b_2.A(setMeasurePolicy, columnPolicy, composer);
            c4.h_2 setLocalMap = c4.j_2.e;
            b_2.A(setLocalMap, localMap, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            b_2.A(setModifier, materialized, composer);
            q1.b_2.d(t_2.a(), composer);
            o_2 modifierCompanion = o_2.b;
            r_2 previewSize = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 0.62F), 1.0F);
            float dp = 3;
            long contentColor = k3.q_2.c;
            r_2 previewFrame = androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.a_2.l(c_2.l(previewSize, dp, contentColor, previewModifier), dp), previewModifier), k3.q_2.b, rectangle);
            s0_2 boxPolicy = q1.m_2.d(d3.c_2.P, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocalMap = composer.l();
            r_2 boxMaterialized = d3.a_2.c(previewFrame, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            b_2.A(setMeasurePolicy, boxPolicy, composer);
            b_2.A(setLocalMap, boxLocalMap, composer);
            if (composer.S || !ge.l_2.b(composer.O(), boxKeyHash)) {
                ai.onnxruntime.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            b_2.A(setModifier, boxMaterialized, composer);
            // Each branch passes its own key, and both fall through to the same p(false). Content
            // added to one branch has to keep that pairing.
            if (is_bound) {
                composer.b0(-402741892);
                // The first argument builds cameraPreview's flags from this screen's own bits. The
                // `this` group sits at bits 10–12 (2048 or 1024); shifting right by 3 moves it to
                // bits 7–9 (256 or 128), which is cameraPreview's `this` group. For example, 2048
                // >> 3 = 256. The `| 6` fills the modifier group, because fillMax is the same
                // object on every call. The uri group stays 0, so cameraPreview compares it
                // itself.
                cameraPreview(dirty >> 3 & 0x380 | 6, fillMax, (String) selectedCamera.getValue(), composer);
            } else {
                composer.b0(399946483);
            }
            composer.p(false);
            composer.p(true);
            float dp2 = 18;
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, dp2), composer);
            r_2 shapeRow = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(a.a_2.n(modifierCompanion, x1.e_2.a), k3.q_2.c(0.12F, contentColor), rectangle), 4);
            b1_2 rowPolicy = a1_2.a(q1.h_2.a, rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.l();
            r_2 rowMaterialized = d3.a_2.c(shapeRow, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            b_2.A(setMeasurePolicy, rowPolicy, composer);
            b_2.A(setLocalMap, rowLocalMap, composer);
            if (composer.S || !ge.l_2.b(composer.O(), rowKeyHash)) {
                ai.onnxruntime.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            b_2.A(setModifier, rowMaterialized, composer);
            composer.b0(-2067035602);
            xd.b_2 shapes = eb.PreviewShape.ENTRIES;
            shapes.getClass();
            ge.b_2 shapeIterator = new ge.b_2(6, shapes);
            while (shapeIterator.hasNext()) {
                eb.PreviewShape shapeValue = (eb.PreviewShape) shapeIterator.next();
                boolean selected = shapeValue == (eb.PreviewShape) shape.getValue();
                // Every entry other than Circle is labelled "Square".
                String displayName = shapeValue == eb.PreviewShape.Circle ? "Circle" : "Square";
                long textColor = selected ? k3.e0_2.d(4279309080L) : k3.q_2.c;
                long fontSize = x.a_2.e(14);
                u_2 chipWeight = u_2.U;
                r_2 chip = androidx.compose.foundation.a_2.b(a.a_2.n(modifierCompanion, x1.e_2.a), selected ? k3.q_2.c : k3.q_2.f, rectangle);
                // The select action is rebuilt per entry when that entry's ordinal or `this`
                // differs.
                boolean selectChanged = composer.d(shapeValue.ordinal()) | composer.h(this);
                Object selectAction = composer.O();
                if (selectChanged || selectAction == empty) {
                    selectAction = new ib.e_2(shapeValue, this, shape, 21);
                    composer.m0(selectAction);
                }
                g5_2.b(displayName, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(15, chip, (fe.a_2) selectAction, null, false), dp2, 8), textColor, fontSize, null, chipWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            }
            composer.p(false);
            composer.p(true);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12), composer);
            Object expandedSlot = composer.O();
            if (expandedSlot == empty) {
                expandedSlot = b_2.v(Boolean.FALSE);
                composer.m0(expandedSlot);
            }
            v0_2 panelExpanded = (v0_2) expandedSlot;
            String selectedCameraId = (String) selectedCamera.getValue();
            // Only this local copy is cleared. The selectedCamera state keeps the saved id, so a
            // saved camera that shows up later in the cameras list is picked again without any
            // user action.
            if (selectedCameraId != null) {
                boolean known = false;
                Iterator knownIterator = ((List) cameras.getValue()).iterator();
                while (knownIterator.hasNext()) {
                    if (ge.l_2.b(((pd.i_2) knownIterator.next()).P, selectedCameraId)) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    selectedCameraId = null;
                }
            }
            // Without a known saved camera, fall back to the first front-facing one.
            if (selectedCameraId == null) {
                Iterator frontIterator = ((List) cameras.getValue()).iterator();
                Object prefFront = null;
                while (frontIterator.hasNext()) {
                    Object element = frontIterator.next();
                    if (oe.s_2.h0((String) ((pd.i_2) element).Q, "Front", false)) {
                        prefFront = element;
                        break;
                    }
                }
                pd.i_2 prefCamera = (pd.i_2) prefFront;
                if (prefCamera != null) {
                    selectedCameraId = (String) prefCamera.P;
                } else {
                    selectedCameraId = null;
                }
            }
            if (!(Boolean) panelExpanded.getValue()) {
                composer.b0(1240017519);
                String layoutLabel = ((eb.ReactionLayout) selectedLayout.getValue()).label;
                pd.i_2 selectedCam = null;
                Iterator cameraIterator = ((List) cameras.getValue()).iterator();
                while (cameraIterator.hasNext()) {
                    Object element = cameraIterator.next();
                    if (ge.l_2.b(((pd.i_2) element).P, selectedCameraId)) {
                        selectedCam = (pd.i_2) element;
                        break;
                    }
                }
                String camText = selectedCam != null ? (String) selectedCam.Q : null;
                pd.i_2 selectedMicOption = null;
                Iterator micIterator = microphones.iterator();
                while (micIterator.hasNext()) {
                    Object element = micIterator.next();
                    if (ge.l_2.b(((pd.i_2) element).P, String.valueOf(((Number) selectedMic.getValue()).intValue()))) {
                        selectedMicOption = (pd.i_2) element;
                        break;
                    }
                }
                String micText = selectedMicOption != null ? (String) selectedMicOption.Q : null;
                // The layout, camera and microphone labels are joined with " · " and followed by "
                // ›". The camera and microphone labels are null when no option matches.
                String previewText = ai.onnxruntime.a_2.z(m_2.o0(qd.l_2.o0(new String[]{layoutLabel, camText, micText}), " · ", null, null, null, 62), "  ›");
                long summaryColor = k3.q_2.c(0.8F, k3.q_2.c);
                long summarySize = x.a_2.e(14);
                r_2 summaryShape = a.a_2.n(modifierCompanion, x1.e_2.a);
                Object expandAction = composer.O();
                if (expandAction == empty) {
                    expandAction = new s5_2(panelExpanded, 27);
                    composer.m0(expandAction);
                }
                r_2 summaryModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(15, summaryShape, (fe.a_2) expandAction, null, false), 14, 8);
                Object semantics = composer.O();
                if (semantics == empty) {
                    semantics = new f1_2(4);
                    composer.m0(semantics);
                }
                g5_2.b(previewText, k4.l_2.a(summaryModifier, false, (Function1) semantics), summaryColor, summarySize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                composer.p(false);
            } else {
                composer.b0(1240564545);
                xd.b_2 layouts = eb.ReactionLayout.ENTRIES;
                ArrayList layoutPresets = new ArrayList<>(qd.n_2.Z(layouts, 10));
                ge.b_2 layoutIterator = new ge.b_2(6, layouts);
                while (layoutIterator.hasNext()) {
                    eb.ReactionLayout preset = (eb.ReactionLayout) layoutIterator.next();
                    layoutPresets.add(new pd.i_2(preset.name(), preset.label));
                }
                String selectedLayoutName = ((eb.ReactionLayout) selectedLayout.getValue()).name();
                boolean layoutChanged = composer.h(this);
                Object onLayoutSelect = composer.O();
                if (layoutChanged || onLayoutSelect == empty) {
                    onLayoutSelect = new za.i_2(this, selectedLayout, 0);
                    composer.m0(onLayoutSelect);
                }
                Function1 onSelect = (Function1) onLayoutSelect;
                // The `this` group (bits 10–12) is shifted left by 3 into bits 13–15, so 2048 << 3
                // = 16384. The `| 6` fills the title group, which is always a string literal here.
                // The same flags are reused for all three selectors.
                int selectorFlags = dirty << 3 & 0xe000 | 6;
                optionSelector("Layout", layoutPresets, selectedLayoutName, onSelect, composer, selectorFlags);
                float gap = 10;
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, gap), composer);
                b1_2 selectorRowPolicy = a1_2.a(q1.h_2.g(gap), rowAlignment, composer, 6);
                int selectorKeyHash = Long.hashCode(composer.T);
                i1_2 selectorLocalMap = composer.l();
                r_2 selectorMaterialized = d3.a_2.c(modifierCompanion, composer);
                k.b.getClass();
                c4.i_2 selectorConstructor = c4.j_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(selectorConstructor);
                } else {
                    composer.p0();
                }
                b_2.A(c4.j_2.f, selectorRowPolicy, composer);
                b_2.A(c4.j_2.e, selectorLocalMap, composer);
                c4.h_2 selectorSetKeyHash = c4.j_2.g;
                if (composer.S || !ge.l_2.b(composer.O(), selectorKeyHash)) {
                    ai.onnxruntime.a_2.w(selectorKeyHash, composer, selectorKeyHash, selectorSetKeyHash);
                }
                b_2.A(c4.j_2.d, selectorMaterialized, composer);
                List cameraOptions = (List) cameras.getValue();
                boolean cameraChanged = composer.h(this);
                Object onCameraSelect = composer.O();
                if (cameraChanged || onCameraSelect == empty) {
                    onCameraSelect = new za.i_2(this, selectedCamera, 1);
                    composer.m0(onCameraSelect);
                }
                // This passes the resolved id, not the raw state, so a saved camera that is
                // missing from the list is not shown as selected.
                optionSelector("Camera", cameraOptions, selectedCameraId, (Function1) onCameraSelect, composer, selectorFlags);
                String selectedMicId = String.valueOf(((Number) selectedMic.getValue()).intValue());
                boolean micChanged = composer.h(this);
                Object onMicSelect = composer.O();
                if (micChanged || onMicSelect == empty) {
                    onMicSelect = new za.i_2(this, selectedMic, 2);
                    composer.m0(onMicSelect);
                }
                optionSelector("Microphone", microphones, selectedMicId, (Function1) onMicSelect, composer, selectorFlags);
                composer.p(true);
                composer.p(false);
            }
            q1.b_2.d(t_2.a(), composer);
            long titleColor = k3.q_2.c;
            g5_2.b("Record a reaction", null, titleColor, x.a_2.e(22), null, u_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 6), composer);
            long directions = k3.q_2.c(0.85F, titleColor);
            long directionsSize = x.a_2.e(15);
            long lineHeight = x.a_2.e(21);
            g5_2.b("Start, then open what you're reacting to. Tap the top of the screen for the controls.", null, directions, directionsSize, null, null, null, 0L, new y4.k(3), lineHeight, 0, false, 0, 0, null, composer, 24966, 48, 259050);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 20), composer);
            b1_2 buttonRowPolicy = a1_2.a(q1.h_2.g(16), d3.c_2.Z, composer, 54);
            int buttonKeyHash = Long.hashCode(composer.T);
            i1_2 buttonLocalMap = composer.l();
            r_2 buttonMaterialized = d3.a_2.c(modifierCompanion, composer);
            k.b.getClass();
            c4.i_2 buttonConstructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(buttonConstructor);
            } else {
                composer.p0();
            }
            b_2.A(c4.j_2.f, buttonRowPolicy, composer);
            b_2.A(c4.j_2.e, buttonLocalMap, composer);
            c4.h_2 buttonSetKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), buttonKeyHash)) {
                ai.onnxruntime.a_2.w(buttonKeyHash, composer, buttonKeyHash, buttonSetKeyHash);
            }
            b_2.A(c4.j_2.d, buttonMaterialized, composer);
            // on_unbind's group sits at bits 7–9 (256 or 128). Shifting right by 6 moves it to
            // bits 1–3 (4 or 2), because on_unbind is the first argument of this call. For
            // example, 256 >> 6 = 4.
            u2_2.j(on_unbind, null, false, null, null, null, app.reaction.capture.ReactionComponents.secondaryButtonContent, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            x1.d_2 buttonShape = x1.e_2.a;
            q1.w0_2 contentPadding = n2.t_2.a;
            n2.s_2 buttonColors = n2.t_2.a(k3.e0_2.d(4293216333L), 0L, composer, 14);
            // on_bind's group moves from bits 4–6 to bits 1–3 (32 >> 3 = 4). is_bound's group
            // moves from bits 1–3 to bits 7–9 (4 << 6 = 256) because is_bound is the third
            // argument. The constants are ORed on top of these.
            u2_2.b(on_bind, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 160, 56), is_bound, buttonShape, buttonColors, null, null, null, app.reaction.capture.ReactionComponents.startButtonContent, composer, dirty >> 3 & 0xe | 0x30000030 | dirty << 6 & 0x380, 480);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new y_2(this, is_bound, on_bind, on_unbind, changed);
        }
    }
}
