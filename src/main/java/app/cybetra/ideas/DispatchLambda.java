package app.cybetra.ideas;

import app.cybetra.core.Attachment;
import app.cybetra.core.Session;
import app.cybetra.core.reaction.Box;
import app.cybetra.core.reaction.Inset;

import app.dispatch.Action;

import app.geometry.AnimateAction;
import animation.Animator;
import animation.DisposableHandle;
import animation.ListenerHandle;
import animation.ListenerHolder;
import animation.Shape;
import animation.Transform;

import backpress.BackHandlerHost;
import backpress.CallbackCancellable;
import backpress.CallbackCleanup;
import backpress.OnBackPressedCallback;

import backstate.BackState;

import base.Pair;
import base.Unit;

import callbacks.IdeaCallbacks;

import composables.ComposableLambda;

import content.Dismissable;

import coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import coroutines.CoroutineUtils;

import app.cybetra.notes.NotesExportKt;
import app.cybetra.notes.SummaryBuilder;

import disposal.BackTarget;
import disposal.DisposeHandle;

import draw.DrawScope;
import draw.Stroke;

import factories.ListFactory;

import geometry.PackedOffset;
import geometry.PackedSize;

import gestures.AxisDirection;
import gestures.ContentLambdaFactory;
import gestures.MeasureParams;
import gestures.Measurement;
import gestures.NodeChain;
import gestures.NodeEntry;
import gestures.Options;
import gestures.Orientation;
import gestures.PointerOffset;
import gestures.ScrollAxes;

import graphics.Brush;
import graphics.ImageSpec;
import graphics.Painter;

import handlers.ActionHandler;
import handlers.ActionWrapper;

import java.util.List;

import keys.KeyFactory;

import kotlin.jvm.functions.Function1;

import lazylist.IndexedItem;
import lazylist.LazyItemsScope;

import lazyrow.ShapeValue;

import lists.CollectionsKt;

import motion.AnimationState;
import motion.UpdaterSync;

import pads.AppIcons;
import app.ads.PadState;

import permissions.PermissionLauncher;

import ranking.FrequencyRanker;

import reactions.MarkPair;
import reactions.ReactionMark;
import reactions.Tags;

import reactionui.ReactionColors;
import app.reaction.drag.ReactionComposables;

import regex.Match;

import runtime.Intrinsics;
import runtime.Span;

import app.widgets.ListSource;
import scroll.ListSourceHolder;

import semantics.SemanticsActions;
import semantics.SemanticsScope;

import app.speech.SpeechRecognizer2;
import app.speech.TranscriptionJob;

import state.CounterState;
import state.EffectScope;
import state.MutableState;
import state.TimeScale;

import datastore.ClientBuilder;
import datastore.SuspendBlock;

import app.cybetra.ui.AboutScreens;
import ui.AppColors;
import app.cybetra.ui.EditorController;
import app.cybetra.ui.IdeaListItemContent;
import app.cybetra.ui.ListIndexLambda;
import app.cybetra.ui.SemanticsLambdas;

import utils.CloseableUtils;

// Shared Function1 implementation; kind selects which lambda body runs.
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind value picks the branch in invoke, and first and second hold the two captured values
     * that branch casts back to its own types.
     */
    public DispatchLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always kind 12. The list goes into first and the function into second, the reverse of the
     * parameter order, so branch 12 reads them that way round.
     */
    public DispatchLambda(Function1 function1, List list) {
        this.kind = 12;
        this.second = function1;
        this.first = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that only cause side effects return Unit, while the disposable-effect branches
        // return the handle that undoes their registration.
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (this.kind) {
            case 0:
                List filter = (List) this.first;
                PadState padState = (PadState) this.second;
                LazyItemsScope LazyColumn = (LazyItemsScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                int size = filter.size();
                SwitchLambda switchLambda = new SwitchLambda(0, filter);
                IdeaRowLambda ideaRowLambda = new IdeaRowLambda(filter, padState, 0);
                ComposableLambda composableLambda = new ComposableLambda(ideaRowLambda, true, 33490014);
                // One entry per list index, in order, each paired with the id that switchLambda
                // gives for that index.
                while (i < size) {
                    long longValue = ((Number) switchLambda.invoke(Integer.valueOf(i))).longValue();
                    IndexedItem indexedLambda = new IndexedItem(composableLambda, i);
                    ComposableLambda itemContent = new ComposableLambda(indexedLambda, true, 19676320);
                    // Long.MIN_VALUE is allowed, but any other id at or below -2^62
                    // (-4611686018427387904) throws, because that range is reserved. An id of
                    // -2^62 + 1 passes.
                    if (longValue != Long.MIN_VALUE && longValue <= -4611686018427387904L) {
                        throw new IllegalArgumentException("You may not specify item ids less than -4611686018427387904 in a Glance\nwidget. These are reserved.");
                    }
                    LazyColumn.items.add(new Pair(Long.valueOf(longValue), itemContent));
                    i++;
                }
                return unit;
            case 1:
                BackState backState = (BackState) this.first;
                BackTarget backTarget = (BackTarget) this.second;
                EffectScope DisposableEffect = (EffectScope) obj;
                ClientBuilder registry = backState.registry;
                // A registry takes priority. The host is only used when no registry exists, and
                // having neither is treated as impossible.
                if (registry != null) {
                    ClientBuilder.register(registry, backTarget.listener);
                } else {
                    BackHandlerHost host = backState.host;
                    if (host == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    OnBackPressedCallback disposableBackPressedCallback = backTarget.callback;
                    Intrinsics.checkNotNullParameter(disposableBackPressedCallback, "onBackPressedCallback");
                    // The callback keeps its own cancellable, so the registration can be withdrawn
                    // through the callback as well as through the registry.
                    CallbackCleanup cleanup = new CallbackCleanup(null, disposableBackPressedCallback);
                    CallbackCancellable cancellable = new CallbackCancellable(disposableBackPressedCallback, cleanup);
                    disposableBackPressedCallback.cancellables.add(cancellable);
                    ClientBuilder.register(host.component().registry, cancellable);
                }
                // The handle gets the same state and target, so disposal can undo whichever
                // registration was made.
                return new DisposeHandle(backState, backTarget, 0);
            case 2:
                SummaryBuilder summaryBuilder = (SummaryBuilder) this.first;
                FrequencyRanker frequencyRanker = (FrequencyRanker) this.second;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return SummaryBuilder.process(summaryBuilder, frequencyRanker, it);
            case 3:
                TranscriptionJob job = (TranscriptionJob) this.first;
                PermissionLauncher listener = (PermissionLauncher) this.second;
                float[] block = (float[]) obj;
                Intrinsics.checkNotNullParameter(block, "block");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // The block is buffered before the count check, so every sample is kept whether or
                // not a level is reported.
                job.buffer.write(block);
                long count = job.sampleCount + block.length;
                job.sampleCount = count;
                // Report a clamped input level once every 1600 samples.
                if (count >= 1600) {
                    // The counter restarts at zero rather than at count - 1600. Samples past 1600
                    // in the block that triggers a report do not carry over.
                    job.sampleCount = 0L;
                    // Only the current block feeds the level. It is scaled by 12 and capped at
                    // 1.0, so a raw level of 0.05 reports 0.6, and 0.1 reports 1.0.
                    float level = NotesExportKt.level(block) * 12;
                    if (level > 1.0f) {
                        level = 1.0f;
                    }
                    listener.onLevel(level);
                }
                return unit;
            case 4:
                Action action = (Action) this.first;
                SpeechRecognizer2 speechRecognizer2 = (SpeechRecognizer2) this.second;
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                action.invoke(speechRecognizer2.resultMapper.map(it2));
                return unit;
            case 5:
                Span span = (Span) this.first;
                Span span2 = (Span) this.second;
                Match it3 = (Match) obj;
                // A value of -1 means no match has been seen yet, so only the first match sets the
                // start.
                if (span.value == -1) {
                    span.value = it3.range().first;
                }
                // Each match moves the end forward, and the end is exclusive. Matches at 2..4 and
                // 9..11 leave 2 and 12.
                span2.value = it3.range().last + 1;
                return "";
            case 6:
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                ListenerHandle listenerHandle = (ListenerHandle) this.second;
                EffectScope DisposableEffect2 = (EffectScope) obj;
                // The listener is added before active is set, so anything that reacts to active
                // already sees the listener.
                listenerHolder.listeners.add(listenerHandle);
                listenerHolder.active.setValue(Boolean.TRUE);
                return new DisposeHandle(listenerHolder, listenerHandle, 3);
            case 7:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Animator animator = (Animator) this.second;
                EffectScope DisposableEffect3 = (EffectScope) obj;
                AnimateAction animateAction = new AnimateAction(animator, null);
                // With UNDISPATCHED start, the animation runs in the caller up to its first
                // suspension before launch returns.
                CoroutineUtils.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, animateAction, 1);
                return new DisposableHandle();
            case 8:
                Animator animator2 = (Animator) this.first;
                Animator animator3 = (Animator) this.second;
                EffectScope DisposableEffect4 = (EffectScope) obj;
                // The child is attached while the effect is active. The returned handle is built
                // from the same pair.
                animator2.children.add(animator3);
                return new DisposeHandle(animator2, animator3, 4);
            case 9:
                Animator animator4 = (Animator) this.first;
                Shape shape = (Shape) this.second;
                EffectScope DisposableEffect5 = (EffectScope) obj;
                return new DisposeHandle(animator4, shape, 5);
            case 10:
                Animator animator5 = (Animator) this.first;
                Transform transform = (Transform) this.second;
                EffectScope DisposableEffect6 = (EffectScope) obj;
                // The transform stays in the list while the effect is active, and the returned
                // handle is built from the same pair.
                animator5.transforms.add(transform);
                return new DisposeHandle(animator5, transform, 6);
            case 11:
                String str = (String) this.first;
                CounterState state = (MutableState) this.second;
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsActions.setRole(semantics, 3);
                // areEqual also accepts a null state value, which is selected only when str is
                // also null.
                SemanticsActions.setSelected(semantics, Intrinsics.areEqual((String) state.getValue(), str));
                return unit;
            case 12:
                Function1 function1 = (Function1) this.second;
                List indices = (List) this.first;
                List picked = (List) obj;
                Intrinsics.checkNotNullParameter(picked, "picked");
                function1.invoke(CollectionsKt.combine(indices, picked));
                return unit;
            case 13:
                List list = (List) this.first;
                MutableState mutableState = (MutableState) this.second;
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                // Only indices from 0 to size - 1 are stored. A negative index, one at or past the
                // end, or any index into an empty list leaves the state unchanged.
                if (intValue >= 0 && intValue < list.size()) {
                    i = 1;
                }
                if (i != 0) {
                    mutableState.setValue(num);
                }
                return unit;
            case 14:
                TimeScale timeScale = (TimeScale) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                PackedOffset it4 = (PackedOffset) obj;
                // This toggles zoom. A scale above 1 returns to 1 and resets the pan offset to
                // zero. A scale of exactly 1 or below zooms to 2.5 and keeps the offset.
                if (timeScale.getScale() > 1.0f) {
                    timeScale.setScale(1.0f);
                    mutableState2.setValue(new PackedOffset(0L));
                } else {
                    timeScale.setScale(2.5f);
                }
                return unit;
            case 15:
                AppColors appColors = (AppColors) this.first;
                CounterState counterState = (CounterState) this.second;
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                DrawScope.drawArc(Canvas, appColors.primary, ((Number) counterState.getValue()).floatValue(), 270.0f, 0L, 0L, new Stroke(Canvas.toPx(2), 0.0f, 1, 0, 26), 880);
                return unit;
            case 16:
                Function1 function12 = (Function1) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                Attachment attachment = (Attachment) obj;
                // A null attachment does nothing. A single attachment goes through the same limit
                // check as a batch.
                if (attachment != null) {
                    AboutScreens.addAttachmentsWithinLimit(function12, mutableState3, ListFactory.listOf(attachment));
                }
                return unit;
            case 17:
                List list2 = (List) this.first;
                IdeaCallbacks callbacks = (IdeaCallbacks) this.second;
                ShapeValue LazyRow = (ShapeValue) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                SemanticsLambdas semanticsLambdas = new SemanticsLambdas(24);
                int size2 = list2.size();
                KeyFactory keyFactory = new KeyFactory(semanticsLambdas, list2, 5);
                ListIndexLambda listIndexLambda = new ListIndexLambda(2, list2);
                IdeaListItemContent ideaListItemContent = new IdeaListItemContent(list2, callbacks);
                // The row size and the key and index lambdas all use the same list, so keys stay
                // matched to their items.
                LazyRow.items(size2, keyFactory, listIndexLambda, new ComposableLambda(ideaListItemContent, true, 802480018));
                return unit;
            case 18:
                CoroutineScope scope = (CoroutineScope) this.first;
                AppIcons appIcons = (AppIcons) this.second;
                Session session = (Session) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                // The session work is launched on the scope, so this returns before the work
                // finishes.
                CoroutineUtils.launch(scope, null, null, new SuspendBlock(appIcons, session, null, 17), 3);
                return unit;
            case 19:
                EditorController controller = (EditorController) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                Boolean it6 = (Boolean) obj;
                boolean booleanValue = it6.booleanValue();
                // The state is written before the controller changes, so both hold the same value
                // once this returns.
                mutableState4.setValue(it6);
                controller.setEnabled(booleanValue);
                return unit;
            case 20:
                AppColors appColors2 = (AppColors) this.first;
                AppColors appColors3 = (AppColors) this.second;
                DrawScope Canvas2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas2, "$this$Canvas");
                // When there is no first palette, the second one's background is drawn with a
                // centred circle of radius min(width, height) / 3.
                if (appColors2 == null) {
                    DrawScope.drawRect(Canvas2, appColors3.background, 0L, 0L, 0.0f, null, 126);
                    DrawScope.drawCircle(Canvas2, appColors3.primary, PackedSize.minDimension(Canvas2.getSize()) / 3, 0L, null, 124);
                } else {
                    DrawScope.drawRect(Canvas2, appColors2.surface, 0L, 0L, 0.0f, null, 126);
                    long primary = appColors2.primary;
                    // Sizes and offsets are packed as two float bit patterns: x or width in the
                    // high 32 bits and y or height in the low 32 bits. For a 200 x 100 canvas, the
                    // offset is (100, 0) and the size is (100, 100).
                    float w = Float.intBitsToFloat((int) (Canvas2.getSize() >> 32)) / 2;
                    long halfOffset = (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    float halfWidth = Float.intBitsToFloat((int) (Canvas2.getSize() >> 32)) / 2;
                    float fullHeight = Float.intBitsToFloat((int) (Canvas2.getSize() & 0xffffffffL));
                    // Right half of the canvas.
                    DrawScope.drawRect(Canvas2, primary, halfOffset, (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(fullHeight) & 0xffffffffL, 0.0f, null, 120);
                    long secondary = appColors2.secondary;
                    // For a 200 x 100 canvas the dot has radius 12.5 and centre (56, 50).
                    float dotRadius = PackedSize.minDimension(Canvas2.getSize()) / 8;
                    float dotX = Float.intBitsToFloat((int) (Canvas2.getSize() >> 32)) * 0.28f;
                    float dotY = Float.intBitsToFloat((int) (Canvas2.getSize() & 0xffffffffL)) / 2;
                    DrawScope.drawCircle(Canvas2, secondary, dotRadius, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL, null, 120);
                }
                return unit;
            case 21:
                ((Function1) this.first).invoke(Inset.copy((Inset) this.second, null, ((Float) obj).floatValue(), 1));
                return unit;
            case 22:
                Tags tags2 = (Tags) this.first;
                Inset inset = (Inset) this.second;
                DrawScope Canvas3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas3, "$this$Canvas");
                MarkPair marks = CloseableUtils.marksFor(tags2, true);
                ReactionMark reactionMark = marks.primary;
                ReactionMark reactionMark2 = ReactionMark.Full;
                // Each mark that is Full draws its own divider, primary before secondary.
                if (reactionMark == reactionMark2) {
                    ReactionComposables.drawDivider(Canvas3, ReactionColors.primaryMark);
                }
                if (marks.secondary == reactionMark2) {
                    ReactionComposables.drawDivider(Canvas3, ReactionColors.secondaryMark);
                }
                Tags tags3 = Tags.Screen;
                if (tags2 == tags3) {
                    // The dot sits inside the bottom-right corner. On a 100 x 100 canvas, the
                    // radius is 16 and the centre is (77.6, 64.8).
                    float radius = PackedSize.minDimension(Canvas3.getSize()) * 0.16f;
                    long dotColor = ReactionColors.secondaryMark;
                    float centerX = Float.intBitsToFloat((int) (Canvas3.getSize() >> 32)) - 1.4f * radius;
                    float centerY = Float.intBitsToFloat((int) (Canvas3.getSize() & 0xffffffffL)) - 2.2f * radius;
                    DrawScope.drawCircle(Canvas3, dotColor, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
                }
                ReactionMark reactionMark3 = marks.primary;
                ReactionMark reactionMark4 = ReactionMark.Corner;
                if (reactionMark3 == reactionMark4) {
                    long cornerColor = ReactionColors.primaryMark;
                    Box box = CloseableUtils.boxOf(inset);
                    // The box holds fractions of the canvas size.
                    float left = (float) (box.x * Float.intBitsToFloat((int) (Canvas3.getSize() >> 32)));
                    float top = (float) (box.y * Float.intBitsToFloat((int) (Canvas3.getSize() & 0xffffffffL)));
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float rectWidth = (float) (box.width * Float.intBitsToFloat((int) (Canvas3.getSize() >> 32)));
                    float rectHeight = (float) (box.height * Float.intBitsToFloat((int) (Canvas3.getSize() & 0xffffffffL)));
                    long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL;
                    // The same value is used for both corner radii, so the corners stay circular.
                    float cornerRadius = Canvas3.toPx(3);
                    DrawScope.drawRoundRect(Canvas3, cornerColor, topLeft, rectSize, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                }
                return unit;
            case 23:
                Painter painter = (Painter) this.first;
                Brush brush = (Brush) this.second;
                Dismissable dismissable = (Dismissable) obj;
                // dismiss runs before the path is drawn on every call.
                dismissable.dismiss();
                DrawScope.drawPath(dismissable, painter, brush, 0.0f, null, 60);
                return unit;
            case 24:
                ImageSpec imageSpec = (ImageSpec) this.first;
                Brush brush2 = (Brush) this.second;
                Dismissable dismissable2 = (Dismissable) obj;
                dismissable2.dismiss();
                DrawScope.drawPath(dismissable2, imageSpec.image, brush2, 0.0f, null, 60);
                return unit;
            case 25:
                ActionHandler actionHandler = (ActionHandler) this.first;
                ActionWrapper actionWrapper = (ActionWrapper) this.second;
                Throwable th = (Throwable) obj;
                // This runs whether or not a Throwable is passed, so the wrapper is removed on
                // both normal and failed completion.
                actionHandler.remove(actionWrapper);
                return unit;
            case 26:
                NodeChain nodeChain = (NodeChain) this.first;
                NodeEntry nodeEntry = (NodeEntry) this.second;
                Throwable it7 = (Throwable) obj;
                // The entry is removed whatever the cause, including null.
                nodeChain.entries.remove(nodeEntry);
                return unit;
            case 27:
                ListSourceHolder listSourceHolder = (ListSourceHolder) this.first;
                ContentLambdaFactory contentLambdaFactory = (ContentLambdaFactory) this.second;
                long offset = ((PointerOffset) obj).packedValue;
                long scaled;
                // When reversed, the whole offset is negated before the axis component is taken,
                // so the scroll direction flips.
                if (contentLambdaFactory.reversed) {
                    scaled = PackedOffset.times(-1.0f, offset);
                } else {
                    scaled = PackedOffset.times(1.0f, offset);
                }
                Orientation orientation = contentLambdaFactory.orientation;
                AxisDirection axisDirection = ScrollAxes.instance;
                // Take the component along the scroll axis.
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // A holder of kind 0 targets a ListSource, and any other kind targets an
                // AnimationState.
                switch (listSourceHolder.kind) {
                    case 0:
                        ((ListSource) listSourceHolder.target).onDelta(delta);
                        break;
                    default:
                        AnimationState animationState = (AnimationState) listSourceHolder.target;
                        UpdaterSync.assign(animationState.updater, animationState.updaterFor(delta));
                        break;
                }
                return unit;
            case 28:
                Options options = (Options) this.first;
                MeasureParams measureParams = (MeasureParams) this.second;
                long pointerOffset = ((PointerOffset) obj).packedValue;
                // One component of the drag offset is zeroed before dispatch, and the orientation
                // decides which.
                options.dispatch(1, measureParams.orientation == Orientation.Horizontal ? PackedOffset.copy(pointerOffset, 0.0f, 1) : PackedOffset.copy(pointerOffset, 0.0f, 2));
                return unit;
            default:
                Measurement measurement = (Measurement) this.first;
                Function1 function13 = (Function1) this.second;
                ((Long) obj).longValue();
                float accumulated = measurement.accumulated;
                // Accumulated is cleared before the callback runs. Anything added during the
                // callback counts toward the next call, not this one.
                measurement.accumulated = 0.0f;
                function13.invoke(Float.valueOf(accumulated));
                return unit;
        }
    }
}
