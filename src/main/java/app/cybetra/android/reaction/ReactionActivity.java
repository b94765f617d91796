/*
 * Runs the setup screen for recording a reaction. onCreate closes the activity at once if
 * ReactionService reports it is running; otherwise it checks the camera and microphone
 * permissions, requests them when needed (adding notifications on newer Android releases), and
 * installs a Compose content lambda. reactionContent draws a square preview frame, a shape toggle,
 * a settings summary that expands into dropdowns, and two buttons, restoring the shape, camera,
 * microphone and layout choices from the "reaction" preferences file into remembered states.
 * CameraPreview hosts one remembered PreviewView and runs an effect keyed on the camera id;
 * OptionSection draws one selectable list as a chip with a dropdown menu. Each composable compares
 * its inputs with the composer, skips itself when none changed, and registers a restart lambda
 * that re-invokes it with the same arguments.
 */
package app.cybetra.android.reaction;

import androidx.activity.SystemBarStyle;

import androidx.activity.ComponentActivityKt;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.camera.view.PreviewView;
import androidx.activity.result.ActivityResultLauncher;

import androidx.core.content.ContextCompat;
import app.cybetra.layout.ComposeContentAction;
import app.cybetra.notes.ReactionTaskCoroutine;

import app.reaction.capture.ReactionPermissionCallback;

import app.reaction.capture.ReactionSettingCallback;

import app.cybetra.ui.StateUpdater;
import app.cybetra.ui.DropdownMenuLambda;

import app.cybetra.ui.ActivityActionLambda;

import androidx.activity.ComponentActivity;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.reaction.capture.ReactionContentLambda;

import app.dispatch.ComposeRestartLambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionActivity extends ComponentActivity {
    public static final int INITIAL_STATE;
    /**
     * Snapshot state, so any composable that reads it recomposes when it is written. It starts
     * false, and onCreate sets it from the camera and microphone checks before any content is set.
     */
    public final MutableState permissionsGranted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Requests several runtime permissions in one system dialog. Its result goes to a
     * ReactionPermissionCallback created with this activity and selector 0.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Starts another activity and takes back its result, which goes to a
     * ReactionPermissionCallback created with selector 1.
     */
    public final ActivityResultLauncher resultLauncher;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the activity reaches the STARTED state; registering later throws.
     */
    public ReactionActivity() {
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = this.registerForActivityResult(permissionsContract, new ReactionPermissionCallback(this, 0));
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        this.resultLauncher = this.registerForActivityResult(resultContract, new ReactionPermissionCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both bars get automatic light/dark styling, and enableEdgeToEdge lets content draw
        // behind them. reactionContent later pads its column by the system bars to make up for
        // this.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0, null);
        ComponentActivityKt.enableEdgeToEdge(this, statusBarStyle, SystemBarStyle.Companion.auto(0, 0, null));
        ReactionService.Companion.getClass();
        // When the service is already running, the activity finishes and returns before requesting
        // permissions or calling setContent, so it never shows any UI.
        if (ReactionService.isRunning) {
            finish();
            return;
        }
        List permissions = CollectionsKt.createListBuilder();
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.RECORD_AUDIO");
        // POST_NOTIFICATIONS became a runtime permission in API 33. On older releases only camera
        // and audio are requested, so the list has two entries there and three from 33 up.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        List requested = CollectionsKt.build(permissions);
        // Only the first two permissions (camera and microphone) decide whether everything is granted.
        List required = CollectionsKt.take(requested, 2);
        boolean granted = true;
        for (Object permission : required) {
            // Zero is PackageManager.PERMISSION_GRANTED. The loop stops at the first missing
            // permission. For example, with the camera granted and the microphone denied, granted
            // ends up false.
            if (ContextCompat.checkSelfPermission(this, (String) permission) != 0) {
                granted = false;
                break;
            }
        }
        this.permissionsGranted.setValue(granted);
        if (!(Boolean) this.permissionsGranted.getValue()) {
            // Only a missing camera or microphone permission triggers the request, but the request
            // then asks for the whole list, notifications included. A denied notification
            // permission alone never opens the dialog.
            this.permissionLauncher.launch(requested.toArray(new String[0]));
        }
        ComposeContentAction content = new ComposeContentAction(5, this);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1906690356, true, content));
    }

    /**
     * Compose flags for each argument use three bits: 4 means changed and 2 means unchanged. The
     * modifier uses bits 1–3, the uri uses 0x30 and the activity uses 0x180. A caller that has
     * already set a slot's bits in changed skips the comparison for that argument.
     */
    public final void CameraPreview(int changed, Modifier modifier, String uri, Composer composer) {
        int dirty;
        int flag;
        composer.startRestartGroup(143745881);
        if ((changed & 6) == 0) {
            if (composer.changed(modifier)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if (composer.changed(uri)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            if (composer.changedInstance(this)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        // Mask 0x93 keeps bit 0 (forced recompose) and the low "unchanged" bit of each of the
        // three slots. The body is skipped only when the masked value is 0x92, meaning all three
        // are unchanged and nothing is forced. For example, dirty 0x94 (modifier changed) masks to
        // 0x90, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            Object viewSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The PreviewView is built only on first composition and then returned from the slot
            // table on every recomposition, so the same view instance lives as long as this call
            // stays in the tree. COMPATIBLE mode renders into a TextureView, and FILL_CENTER fills
            // the bounds and crops the overflow.
            if (viewSlot == empty) {
                PreviewView view = new PreviewView(this);
                view.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                view.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                viewSlot = view;
                composer.updateRememberedValue(viewSlot);
            }
            PreviewView previewView = (PreviewView) viewSlot;
            boolean flag1 = composer.changedInstance(this) | composer.changedInstance(previewView);
            Object bindEffect = composer.rememberedValue();
            // The effect object is rebuilt only when the activity or the preview view instance
            // changes. LaunchedEffect keyed on uri then cancels the running coroutine and starts a
            // new one whenever the camera id changes, including a change to or from null.
            if (flag1 || bindEffect == empty) {
                bindEffect = new ReactionTaskCoroutine(this, previewView, null, 6);
                composer.updateRememberedValue(bindEffect);
            }
            EffectsKt.LaunchedEffect(uri, (Function2) bindEffect, composer, 0);
            boolean flag2 = composer.changedInstance(previewView);
            Object factory = composer.rememberedValue();
            if (flag2 || factory == empty) {
                // The factory ignores its context and returns the remembered view, so AndroidView
                // always embeds the PreviewView that the effect above was given.
                factory = (Function1) context -> previewView;
                composer.updateRememberedValue(factory);
            }
            // Shifting dirty left by 3 moves the modifier's bits from slot 0 into AndroidView's
            // slot 1 (mask 0x70). For example, a changed modifier gives 4 << 3 = 0x20. The value
            // 28 (bits 2–4) marks the three nulls after the modifier as defaulted.
            androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView((Function1) factory, modifier, null, null, null, composer, dirty << 3 & 0x70, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps this call's arguments so that Compose can recompose this
            // function by itself when state it read changes, without recomposing the caller.
            scope.updateScope(new ComposeRestartLambda(this, modifier, uri, changed, 18));
        }
    }

    /**
     * Each list element must be a kotlin.Pair of a value string and a display label. The selection
     * is matched against the first component, and the label is what is shown. The flags cover four
     * slots: title, list, selectedValue and onSelected.
     */
    public final void OptionSection(String title, List list, String selectedValue, Function1 onSelected, Composer composer, int changed) {
        int dirty;
        int flag;
        composer.startRestartGroup(1295173091);
        if ((changed & 6) == 0) {
            if (composer.changed(title)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = changed | flag;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if (composer.changedInstance(list)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        if ((changed & 0x180) == 0) {
            if (composer.changed(selectedValue)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0xc00) == 0) {
            if (composer.changedInstance(onSelected)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        ScopeUpdateScope scope;
        // The mask 0x493 covers bit 0 and the four slots. The body is skipped only at 0x492, when
        // all four arguments are reported unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            // With zero or one option there is nothing to choose, so the section draws nothing.
            // The restart group is still closed and a restart scope is still registered before the
            // early return; without this the composer's group structure would be unbalanced.
            if (list.size() < 2) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ReactionContentLambda(this, title, list, selectedValue, onSelected, changed, 0));
                }
                return;
            }
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            Iterator iterator = list.iterator();
            Object match = null;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // This finds the first pair whose value equals selectedValue. When none matches,
                // for instance a null or stale id, the first option is shown instead. first()
                // cannot fail here because the check above guarantees at least two elements.
                if (Intrinsics.areEqual(((kotlin.Pair) element).getFirst(), selectedValue)) {
                    match = element;
                    break;
                }
            }
            kotlin.Pair selected = (kotlin.Pair) match;
            if (selected == null) {
                selected = (kotlin.Pair) CollectionsKt.first(list);
            }
            // The lines from here to endNode build a Box layout node by hand. They reuse the
            // existing node on recomposition, create one only while inserting, and apply the
            // composite key hash only when it differs from the remembered value, to avoid
            // redundant node updates.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // The chip text joins the title and the selected label. For example, the title
            // "Camera" with a selected label "Front" becomes "Camera · Front ▾".
            String summary = title + " · " + selected.getSecond() + " ▾";
            long textColor = compose.jvm.Ui.getWhite();
            long fontSize = TextUnitKt.getSp(14);
            // The clip comes before the background so that the 12%-opacity white fill takes the
            // circular pill shape.
            Modifier chip = compose.jvm.Foundation.background(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), compose.jvm.Ui.copy(0.12F, textColor), RectangleShapeKt.getRectangleShape());
            Object openAction = composer.rememberedValue();
            if (openAction == empty) {
                // This action is remembered without keys because it only closes over the expanded
                // state, which is itself remembered for the life of this call.
                openAction = new StateUpdater(expanded, 25);
                composer.updateRememberedValue(openAction);
            }
            compose.jvm.Material3.Text(summary, compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(chip, true, null, (Function0) openAction), 16, 8), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateUpdater(expanded, 26);
                composer.updateRememberedValue(dismissAction);
            }
            // The menu is visible while the expanded state is true. Its items come from
            // DropdownMenuLambda, which receives the options, the selection callback and the
            // expanded state.
            compose.jvm.Material3.DropdownMenu(isExpanded, (Function0) dismissAction, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2130853838, true, new DropdownMenuLambda(list, onSelected, expanded, 5), composer, 54), composer, 48, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ReactionContentLambda(this, title, list, selectedValue, onSelected, changed, 1));
    }

    /**
     * The flags here are computed from composer comparisons for every argument, whatever the
     * caller put in changed: is_bound uses bits 1–3, on_bind 0x70, on_unbind 0x380, and the
     * activity 0xC00.
     */
    public final void reactionContent(final boolean is_bound, Function0 on_bind, Function0 on_unbind, Composer composer, int changed) {
        androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        int boundFlag;
        int bindFlag;
        int unbindFlag;
        int thisFlag;
        composer.startRestartGroup(471687347);
        if (composer.changed(is_bound)) {
            boundFlag = 4;
        } else {
            boundFlag = 2;
        }
        if (composer.changedInstance(on_bind)) {
            bindFlag = 32;
        } else {
            bindFlag = 16;
        }
        if (composer.changedInstance(on_unbind)) {
            unbindFlag = 256;
        } else {
            unbindFlag = 128;
        }
        int flags = changed | boundFlag | bindFlag | unbindFlag;
        if (composer.changedInstance(this)) {
            thisFlag = 2048;
        } else {
            thisFlag = 1024;
        }
        int dirty = thisFlag | flags;
        if (composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            Object shapeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shapeSlot == empty) {
                Object restored;
                // A missing key makes checkNotNull throw, and an unknown name makes valueOf throw.
                // Both are caught and turned into a Result failure, so the shape falls back to
                // Circle. The preference is read only on first composition, because later passes
                // find the state in the slot.
                try {
                    String shapeName = getSharedPreferences("reaction", 0).getString("reaction.shape", null);
                    Intrinsics.checkNotNull(shapeName);
                    restored = eb.ReactionShape.valueOf(shapeName);
                } catch (Throwable e) {
                    restored = ResultKt.createFailure(e);
                }
                eb.ReactionShape fallbackShape = eb.ReactionShape.Circle;
                shapeSlot = SnapshotStateKt.mutableStateOf((eb.ReactionShape) (restored instanceof Result.Failure ? fallbackShape : restored), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(shapeSlot);
            }
            MutableState shape = (MutableState) shapeSlot;
            Object cameraSlot = composer.rememberedValue();
            if (cameraSlot == empty) {
                // The saved camera id stays null when it was never stored. Null flows on to the
                // front-camera fallback below.
                String restoredCamera = getSharedPreferences("reaction", 0).getString("reaction.camera", null);
                cameraSlot = SnapshotStateKt.mutableStateOf(restoredCamera, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cameraSlot);
            }
            MutableState selectedCamera = (MutableState) cameraSlot;
            Object micSlot = composer.rememberedValue();
            if (micSlot == empty) {
                // The default of -1 is turned into the string "-1" for matching, so it selects no
                // microphone unless a device reports that id.
                int restoredMic = getSharedPreferences("reaction", 0).getInt("reaction.mic", -1);
                micSlot = SnapshotStateKt.mutableStateOf(restoredMic, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(micSlot);
            }
            MutableState selectedMic = (MutableState) micSlot;
            Object layoutSlot = composer.rememberedValue();
            if (layoutSlot == empty) {
                Object restoredLayout;
                try {
                    // The layout is restored the same way as the shape: a missing or unknown name
                    // falls back to Screen.
                    String layoutStr = getSharedPreferences("reaction", 0).getString("reaction.layout", null);
                    Intrinsics.checkNotNull(layoutStr);
                    restoredLayout = eb.Tags.valueOf(layoutStr);
                } catch (Throwable e) {
                    restoredLayout = ResultKt.createFailure(e);
                }
                eb.Tags fallbackLayout = eb.Tags.Screen;
                layoutSlot = SnapshotStateKt.mutableStateOf((eb.Tags) (restoredLayout instanceof Result.Failure ? fallbackLayout : restoredLayout), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(layoutSlot);
            }
            MutableState selectedLayout = (MutableState) layoutSlot;
            Object restoredDevices = composer.rememberedValue();
            if (restoredDevices == empty) {
                // The camera list starts empty and is a snapshot state, so writing a new list
                // recomposes this screen. It is passed to the CameraOpenContinuation effect below,
                // which is the only code here that receives it.
                restoredDevices = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(restoredDevices);
            }
            MutableState cameras = (MutableState) restoredDevices;
            int boundBits = dirty & 0xe;
            // A value of 4 in is_bound's bits means it differs from the previous composition. The
            // microphone list is enumerated again on each bound/unbound switch and on first
            // composition, and is otherwise reused.
            boolean refreshMics = boundBits == 4;
            Object microphonesSlot = composer.rememberedValue();
            if (refreshMics || microphonesSlot == empty) {
                ArrayList devices = app.reaction.capture.ReactionComponents.listMicrophones(this);
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
                microphonesSlot = options;
                int size = devices.size();
                for (int index = 0; index < size; index++) {
                    app.reaction.capture.MicrophoneDevice device = (app.reaction.capture.MicrophoneDevice) devices.get(index);
                    // Each device becomes a pair of its id as a string and its name. For example,
                    // id 7 named "USB" becomes ("7", "USB"), matching the string form used for the
                    // saved microphone id.
                    options.add(new kotlin.Pair(String.valueOf(device.id), device.name));
                }
                composer.updateRememberedValue(microphonesSlot);
            }
            List microphones = (List) microphonesSlot;
            Boolean boundKey = is_bound;
            boolean effectChanged = boundBits == 4 | composer.changedInstance(this);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new app.reaction.capture.CameraOpenContinuation(is_bound, this, cameras, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on is_bound, so the coroutine restarts each time the bound flag flips. The
            // effect object is rebuilt when the flag changed or the activity instance differs.
            EffectsKt.LaunchedEffect(boundKey, (Function2) effect, composer, 0);
            eb.ReactionShape currentShape = (eb.ReactionShape) shape.getValue();
            eb.ReactionShape circle = eb.ReactionShape.Circle;
            androidx.compose.foundation.shape.RoundedCornerShape previewModifier;
            if (currentShape == circle) {
                previewModifier = RoundedCornerShapeKt.getCircleShape();
            } else {
                eb.ReactionShape shapeValue = (eb.ReactionShape) shape.getValue();
                shapeValue.getClass();
                // This branch is reached only when the shape is not Circle, so the factor is 0.12.
                // Multiplied by 100 and truncated, that gives corners of 12 percent of the size.
                previewModifier = RoundedCornerShapeKt.RoundedCornerShape((int) ((shapeValue == circle ? 0.5F : 0.12F) * 100));
            }
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long backgroundColor = ColorKt.Color(4279309080L);
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The background is applied before the system-bar padding, so the colour also fills
            // the area behind the bars opened up by edge-to-edge. The 24 dp inner padding then
            // applies inside the safe area.
            Modifier screenModifier = compose.jvm.Foundation.padding(WindowInsetsPadding_skikoKt.systemBarsPadding(compose.jvm.Foundation.background(fillMax, backgroundColor, rectangle)), 24);
            androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocalMap, localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            // This weighted spacer and the one before the title share the column's free space
            // equally. That keeps the preview and settings block between them and pushes the title
            // and buttons toward the bottom.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The frame is 62% of the available width and square.
            Modifier previewSize = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 0.62F), 1.0F, false);
            float dp = 3;
            long contentColor = compose.jvm.Ui.getWhite();
            // Modifier order matters: the 3 dp border is drawn around the outside, the 3 dp
            // padding moves the clip inside that border, and the black background is then clipped
            // to the same shape as the border.
            Modifier previewFrame = compose.jvm.Foundation.background(ClipKt.clip(compose.jvm.Foundation.padding(compose.jvm.Foundation.border(previewSize, dp, contentColor, previewModifier), dp), previewModifier), compose.jvm.Ui.getBlack(), rectangle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, previewFrame);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, boxPolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, boxLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, boxMaterialized, composer);
            // The two replace groups with different keys keep the slots for the "preview present"
            // and "preview absent" cases apart, so switching is_bound does not confuse remembered
            // values.
            if (is_bound) {
                composer.startReplaceGroup(-402741892);
                // dirty >> 3 & 0x380 moves the activity's bits from 0xC00 into CameraPreview's
                // 0x180 slot. For example, 0x800 >> 3 = 0x100, meaning changed. OR-ing 6 marks the
                // fillMaxSize modifier as static, so CameraPreview does not compare it.
                CameraPreview(dirty >> 3 & 0x380 | 6, fillMax, (String) selectedCamera.getValue(), composer);
            } else {
                composer.startReplaceGroup(399946483);
            }
            composer.endReplaceGroup();
            composer.endNode();
            float dp2 = 18;
            SpacerKt.Spacer(compose.jvm.Foundation.height(modifierCompanion, dp2), composer, 0);
            Modifier shapeRow = compose.jvm.Foundation.padding(compose.jvm.Foundation.background(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), compose.jvm.Ui.copy(0.12F, contentColor), rectangle), 4);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, shapeRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, rowLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            composer.startReplaceGroup(-2067035602);
            // One text chip is drawn per shape value. The label is "Circle" for Circle and
            // "Square" for any other value. The replace group keeps the loop's children grouped
            // even if the number of entries differs.
            EnumEntries shapes = eb.ReactionShape.ENTRIES;
            shapes.getClass();
            Iterator shapeIterator = shapes.iterator();
            while (shapeIterator.hasNext()) {
                eb.ReactionShape shapeValue = (eb.ReactionShape) shapeIterator.next();
                boolean selected = shapeValue == (eb.ReactionShape) shape.getValue();
                String displayName = shapeValue == eb.ReactionShape.Circle ? "Circle" : "Square";
                // The selected chip gets a white background with the same dark colour as the
                // screen background for its text. The others stay transparent with white text.
                long textColor = selected ? ColorKt.Color(4279309080L) : compose.jvm.Ui.getWhite();
                long fontSize = TextUnitKt.getSp(14);
                androidx.compose.ui.text.font.FontWeight chipWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                Modifier chip = compose.jvm.Foundation.background(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), selected ? compose.jvm.Ui.getWhite() : compose.jvm.Ui.getTransparent(), rectangle);
                // These slots are positional inside the loop, and each chip's action is rebuilt
                // when that chip's shape ordinal or the activity changes. SwitchTask receives the
                // shape value, the activity and the shape state.
                boolean selectChanged = composer.changed(shapeValue.ordinal()) | composer.changedInstance(this);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new app.cybetra.ui.SwitchTask(shapeValue, this, shape, 21);
                    composer.updateRememberedValue(selectAction);
                }
                compose.jvm.Material3.Text(displayName, compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(chip, true, null, (Function0) selectAction), dp2, 8), textColor, null, fontSize, null, chipWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(compose.jvm.Foundation.height(modifierCompanion, 12), composer, 0);
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState panelExpanded = (MutableState) expandedSlot;
            // The saved camera id is kept only if the current camera list contains it. This is a
            // local value, so dropping the id here does not clear the stored state. While the list
            // is still empty, any saved id is ignored for display.
            String selectedCameraId = (String) selectedCamera.getValue();
            if (selectedCameraId != null) {
                boolean known = false;
                Iterator knownIterator = ((List) cameras.getValue()).iterator();
                while (knownIterator.hasNext()) {
                    if (Intrinsics.areEqual(((kotlin.Pair) knownIterator.next()).getFirst(), selectedCameraId)) {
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
                    // The match is case-sensitive on the label prefix. For example, with cameras
                    // ("0","Back") and ("1","Front"), a saved id "2" is unknown, so "1" is chosen.
                    // With no "Front" label the id stays null.
                    if (StringsKt.startsWith((String) ((kotlin.Pair) element).getSecond(), "Front", false)) {
                        prefFront = element;
                        break;
                    }
                }
                kotlin.Pair prefCamera = (kotlin.Pair) prefFront;
                if (prefCamera != null) {
                    selectedCameraId = (String) prefCamera.getFirst();
                } else {
                    selectedCameraId = null;
                }
            }
            // While collapsed, the panel shows one clickable summary line. The remembered
            // expandAction is given the panel state, and while expanded the panel shows the three
            // option sections instead.
            if (!(Boolean) panelExpanded.getValue()) {
                composer.startReplaceGroup(1240017519);
                String layoutLabel = ((eb.Tags) selectedLayout.getValue()).label;
                kotlin.Pair selectedCam = null;
                Iterator cameraIterator = ((List) cameras.getValue()).iterator();
                while (cameraIterator.hasNext()) {
                    Object element = cameraIterator.next();
                    if (Intrinsics.areEqual(((kotlin.Pair) element).getFirst(), selectedCameraId)) {
                        selectedCam = (kotlin.Pair) element;
                        break;
                    }
                }
                String camText = selectedCam != null ? (String) selectedCam.getSecond() : null;
                kotlin.Pair selectedMicOption = null;
                Iterator micIterator = microphones.iterator();
                while (micIterator.hasNext()) {
                    Object element = micIterator.next();
                    if (Intrinsics.areEqual(((kotlin.Pair) element).getFirst(), String.valueOf(((Number) selectedMic.getValue()).intValue()))) {
                        selectedMicOption = (kotlin.Pair) element;
                        break;
                    }
                }
                String micText = selectedMicOption != null ? (String) selectedMicOption.getSecond() : null;
                // Null parts are dropped before joining, the -1 limit means no truncation, and "
                // ›" is appended. For example, a layout label L, an unmatched camera and a
                // microphone named "USB" give "L · USB  ›".
                String previewText = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{layoutLabel, camText, micText}), " · ", "", "", -1, "...", null) + "  ›";
                long summaryColor = compose.jvm.Ui.copy(0.8F, compose.jvm.Ui.getWhite());
                long summarySize = TextUnitKt.getSp(14);
                Modifier summaryShape = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
                Object expandAction = composer.rememberedValue();
                if (expandAction == empty) {
                    expandAction = new StateUpdater(panelExpanded, 27);
                    composer.updateRememberedValue(expandAction);
                }
                Modifier summaryModifier = compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(summaryShape, true, null, (Function0) expandAction), 14, 8);
                Object semantics = composer.rememberedValue();
                if (semantics == empty) {
                    // The lambda gives the summary text an accessibility role. It is remembered
                    // once because it captures nothing.
                    semantics = (Function1) receiver -> { compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, 0); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(semantics);
                }
                compose.jvm.Material3.Text(previewText, SemanticsModifierKt.semantics(summaryModifier, false, (Function1) semantics), summaryColor, null, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1240564545);
                EnumEntries layouts = eb.Tags.ENTRIES;
                ArrayList layoutPresets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layouts, 10));
                Iterator layoutIterator = layouts.iterator();
                while (layoutIterator.hasNext()) {
                    eb.Tags preset = (eb.Tags) layoutIterator.next();
                    // Layout options are pairs of the enum constant name and its label, so the
                    // selection is matched by name.
                    layoutPresets.add(new kotlin.Pair(preset.name(), preset.label));
                }
                String selectedLayoutName = ((eb.Tags) selectedLayout.getValue()).name();
                boolean layoutChanged = composer.changedInstance(this);
                Object onLayoutSelect = composer.rememberedValue();
                if (layoutChanged || onLayoutSelect == empty) {
                    onLayoutSelect = new ReactionSettingCallback(this, selectedLayout, 0);
                    composer.updateRememberedValue(onLayoutSelect);
                }
                Function1 onSelect = (Function1) onLayoutSelect;
                // OR-ing 6 marks the literal title as static. OptionSection then compares only the
                // list, the selected value and the callback.
                int selectorFlags = dirty << 3 & 0xe000 | 6;
                OptionSection("Layout", layoutPresets, selectedLayoutName, onSelect, composer, selectorFlags);
                float gap = 10;
                SpacerKt.Spacer(compose.jvm.Foundation.height(modifierCompanion, gap), composer, 0);
                // Camera and Microphone sit side by side with 10 dp between them, below the Layout
                // section. Because OptionSection draws nothing for fewer than two options, a
                // device with a single camera shows only the microphone chip in this row.
                MeasurePolicy selectorRowPolicy = RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(gap), rowAlignment, composer, 6);
                int selectorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap selectorLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier selectorMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                Function0 selectorConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(selectorConstructor);
                } else {
                    composer.useNode();
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), selectorRowPolicy, composer);
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), selectorLocalMap, composer);
                Function2 selectorSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), selectorKeyHash)) {
                    composer.updateRememberedValue(selectorKeyHash); composer.apply(selectorKeyHash, selectorSetKeyHash);
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), selectorMaterialized, composer);
                List cameraOptions = (List) cameras.getValue();
                boolean cameraChanged = composer.changedInstance(this);
                Object onCameraSelect = composer.rememberedValue();
                if (cameraChanged || onCameraSelect == empty) {
                    onCameraSelect = new ReactionSettingCallback(this, selectedCamera, 1);
                    composer.updateRememberedValue(onCameraSelect);
                }
                // This passes the resolved id, not the stored one, so the chip shows the
                // front-camera fallback even when nothing has been saved yet.
                OptionSection("Camera", cameraOptions, selectedCameraId, (Function1) onCameraSelect, composer, selectorFlags);
                String selectedMicId = String.valueOf(((Number) selectedMic.getValue()).intValue());
                boolean micChanged = composer.changedInstance(this);
                Object onMicSelect = composer.rememberedValue();
                if (micChanged || onMicSelect == empty) {
                    onMicSelect = new ReactionSettingCallback(this, selectedMic, 2);
                    composer.updateRememberedValue(onMicSelect);
                }
                OptionSection("Microphone", microphones, selectedMicId, (Function1) onMicSelect, composer, selectorFlags);
                composer.endNode();
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            long titleColor = compose.jvm.Ui.getWhite();
            compose.jvm.Material3.Text("Record a reaction", null, titleColor, null, TextUnitKt.getSp(22), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            SpacerKt.Spacer(compose.jvm.Foundation.height(modifierCompanion, 6), composer, 0);
            long directions = compose.jvm.Ui.copy(0.85F, titleColor);
            long directionsSize = TextUnitKt.getSp(15);
            long lineHeight = TextUnitKt.getSp(21);
            compose.jvm.Material3.Text("Start, then open what you're reacting to. Tap the top of the screen for the controls.", null, directions, null, directionsSize, null, null, null, 0L, null, compose.jvm.Ui.TextAlign(3), lineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 259050);
            SpacerKt.Spacer(compose.jvm.Foundation.height(modifierCompanion, 20), composer, 0);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(16), Alignment.Companion.getCenterVertically(), composer, 54);
            int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 buttonConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonConstructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), buttonRowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), buttonLocalMap, composer);
            Function2 buttonSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                composer.updateRememberedValue(buttonKeyHash); composer.apply(buttonKeyHash, buttonSetKeyHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), buttonMaterialized, composer);
            // dirty >> 6 & 0xe moves on_unbind's bits (0x380) into TextButton's onClick slot; for
            // example, 256 >> 6 = 4. 0x30000000 marks the content lambda as static, and 510 marks
            // the eight parameters after onClick as defaulted.
            ButtonKt.TextButton(on_unbind, null, false, null, null, null, null, null, null, app.reaction.capture.ReactionComponents.secondaryButtonContent, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors buttonColors = compose.jvm.Material3.buttonColors(ColorKt.Color(4293216333L), 0L, 0L, 0L, composer, 0, 14);
            // The start button is enabled only while is_bound is true. Its flags move on_bind's
            // bits (0x70) into slot 0, move is_bound's bits (0xE << 6) into the enabled slot, and
            // mark the sized modifier and the content as static. 480 defaults the four parameters
            // after the colours.
            ButtonKt.Button(on_bind, compose.jvm.Foundation.size(modifierCompanion, 160, 56), is_bound, buttonShape, buttonColors, null, null, null, null, app.reaction.capture.ReactionComponents.startButtonContent, composer, dirty >> 3 & 0xe | 0x30000030 | dirty << 6 & 0x380, 480);
            // The first call closes the button row and the second closes the outer column opened
            // near the top of this method.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the original changed value, so a restart recomputes every
            // comparison flag from scratch.
            scope.updateScope(new ActivityActionLambda(this, is_bound, on_bind, on_unbind, changed));
        }
    }
}
