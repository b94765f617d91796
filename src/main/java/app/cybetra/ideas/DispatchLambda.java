package app.cybetra.ideas;

// import app.cybetra.core.Attachment;
import app.cybetra.core.Session;
import app.cybetra.core.Attachment;
import app.cybetra.ui.AboutScreens;
// import app.cybetra.core.reaction.Box;
import app.cybetra.core.reaction.Inset;

// import app.dispatch.Action;

// import app.geometry.AnimateAction;
// import animation.Animator;
// import animation.DisposableHandle;
// import animation.ListenerHandle;
// import animation.ListenerHolder;
// import animation.Shape;
// import animation.Transform;

// import backpress.BackHandlerHost;
// import backpress.CallbackCancellable;
// import backpress.CallbackCleanup;
// import androidx.activity.OnBackPressedCallback;

// import backstate.BackState;

// import kotlin.Pair;
import kotlin.Unit;

// import callbacks.IdeaCallbacks;

// import androidx.compose.runtime.internal.ComposableLambda;

// import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// import app.cybetra.notes.NotesExportKt;
import app.cybetra.notes.SummaryBuilder;

// import disposal.BackTarget;
// import disposal.DisposeHandle;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.graphics.drawscope.DrawScope;

// import geometry.PackedOffset;
// import geometry.PackedSize;

// import gestures.AxisDirection;
// import gestures.ContentLambdaFactory;
// import gestures.MeasureParams;
// import gestures.Measurement;
// import gestures.NodeChain;
// import gestures.NodeEntry;
// import gestures.Options;
import androidx.compose.ui.graphics.drawscope.Stroke;
// import gestures.PointerOffset;
// import gestures.ScrollAxes;

// import androidx.compose.foundation.gestures.Orientation;
// import graphics.ImageSpec;
import androidx.compose.ui.graphics.Brush;

// import handlers.ActionHandler;
// import handlers.ActionWrapper;

import java.util.List;

// import keys.KeyFactory;

import kotlin.jvm.functions.Function1;

// import lazylist.IndexedItem;
// import lazylist.LazyItemsScope;

import androidx.compose.ui.graphics.Path;

// import lists.CollectionsKt;

// import motion.AnimationState;
// import motion.UpdaterSync;

import app.ads.IdeaRepository;
// import app.ads.PadState;

// import permissions.PermissionLauncher;

import ranking.FrequencyRanker;

// import reactions.MarkPair;
// import reactions.ReactionMark;
// import eb.Tags;

// import reactionui.ReactionColors;
// import app.reaction.drag.ReactionComposables;

// import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;

// import app.widgets.ListSource;
// import scroll.ListSourceHolder;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

// import app.speech.SpeechRecognizer2;
// import app.speech.TranscriptionJob;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.State;
// import androidx.compose.runtime.DisposableEffectScope;
// import state.TimeScale;

// import datastore.ClientBuilder;
import datastore.SuspendBlock;

// import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.PadColors;
import app.cybetra.ui.DeviceKit;
// import app.cybetra.ui.IdeaListItemContent;
// import app.cybetra.ui.ListIndexLambda;
// import app.cybetra.ui.SemanticsLambdas;

// import utils.CloseableUtils;
import androidx.compose.runtime.MutableState;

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
                throw new UnsupportedOperationException("parked: see README");
                /*
                List filter = (List) this.first;
                PadState padState = (PadState) this.second;
                LazyItemsScope LazyColumn = (LazyItemsScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                int size = filter.size();
                SwitchLambda switchLambda = new SwitchLambda(0, filter);
                IdeaRowLambda ideaRowLambda = new IdeaRowLambda(filter, padState, 0);
                ComposableLambda composableLambda = new ComposableLambdaImpl(33490014, true, ideaRowLambda);
                // One entry per list index, in order, each paired with the id that switchLambda
                // gives for that index.
                while (i < size) {
                    long longValue = ((Number) switchLambda.invoke(Integer.valueOf(i))).longValue();
                    IndexedItem indexedLambda = new IndexedItem(composableLambda, i);
                    ComposableLambda itemContent = new ComposableLambdaImpl(19676320, true, indexedLambda);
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
                */
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                BackState backState = (BackState) this.first;
                BackTarget backTarget = (BackTarget) this.second;
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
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
                */
            case 2:
                SummaryBuilder summaryBuilder = (SummaryBuilder) this.first;
                FrequencyRanker frequencyRanker = (FrequencyRanker) this.second;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return SummaryBuilder.mostCommonForm(summaryBuilder, frequencyRanker, it);
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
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
                */
            case 4:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Action action = (Action) this.first;
                SpeechRecognizer2 speechRecognizer2 = (SpeechRecognizer2) this.second;
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                action.invoke(speechRecognizer2.resultMapper.map(it2));
                return unit;
                */
            case 5:
                Ref.IntRef span = (Ref.IntRef) this.first;
                Ref.IntRef span2 = (Ref.IntRef) this.second;
                MatchResult it3 = (MatchResult) obj;
                // A value of -1 means no match has been seen yet, so only the first match sets the
                // start.
                if (span.element == -1) {
                    span.element = it3.getRange().getFirst();
                }
                // Each match moves the end forward, and the end is exclusive. Matches at 2..4 and
                // 9..11 leave 2 and 12.
                span2.element = it3.getRange().getLast() + 1;
                return "";
            case 6:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                ListenerHandle listenerHandle = (ListenerHandle) this.second;
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                // The listener is added before active is set, so anything that reacts to active
                // already sees the listener.
                listenerHolder.listeners.add(listenerHandle);
                listenerHolder.active.setValue(Boolean.TRUE);
                return new DisposeHandle(listenerHolder, listenerHandle, 3);
                */
            case 7:
                throw new UnsupportedOperationException("parked: see README");
                /*
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Animator animator = (Animator) this.second;
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) obj;
                AnimateAction animateAction = new AnimateAction(animator, null);
                // With UNDISPATCHED start, the animation runs in the caller up to its first
                // suspension before launch returns.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, animateAction);
                return new DisposableHandle();
                */
            case 8:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Animator animator2 = (Animator) this.first;
                Animator animator3 = (Animator) this.second;
                DisposableEffectScope DisposableEffect4 = (DisposableEffectScope) obj;
                // The child is attached while the effect is active. The returned handle is built
                // from the same pair.
                animator2.children.add(animator3);
                return new DisposeHandle(animator2, animator3, 4);
                */
            case 9:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Animator animator4 = (Animator) this.first;
                Shape shape = (Shape) this.second;
                DisposableEffectScope DisposableEffect5 = (DisposableEffectScope) obj;
                return new DisposeHandle(animator4, shape, 5);
                */
            case 10:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Animator animator5 = (Animator) this.first;
                Transform transform = (Transform) this.second;
                DisposableEffectScope DisposableEffect6 = (DisposableEffectScope) obj;
                // The transform stays in the list while the effect is active, and the returned
                // handle is built from the same pair.
                animator5.transforms.add(transform);
                return new DisposeHandle(animator5, transform, 6);
                */
            case 11:
                String str = (String) this.first;
                State state = (MutableState) this.second;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                compose.jvm.Ui.setRole(semantics, 3);
                // areEqual also accepts a null state value, which is selected only when str is
                // also null.
                SemanticsPropertiesKt.setSelected(semantics, Intrinsics.areEqual((String) state.getValue(), str));
                return unit;
            case 12:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Function1 function1 = (Function1) this.second;
                List indices = (List) this.first;
                List picked = (List) obj;
                Intrinsics.checkNotNullParameter(picked, "picked");
                function1.invoke(CollectionsKt.combine(indices, picked));
                return unit;
                */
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
                throw new UnsupportedOperationException("parked: see README");
                /*
                TimeScale timeScale = (TimeScale) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                PackedOffset it4 = (PackedOffset) obj;
                // This toggles zoom. A scale above 1 returns to 1 and resets the pan offset to
                // zero. A scale of exactly 1 or below zooms to 2.5 and keeps the offset.
                if (timeScale.getScale() > 1.0f) {
                    timeScale.setScale(1.0f);
                    mutableState2.setValue(compose.jvm.Ui.Offset(0L));
                } else {
                    timeScale.setScale(2.5f);
                }
                return unit;
                */
            case 15:
                PadColors appColors = (PadColors) this.first;
                State counterState = (State) this.second;
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                compose.jvm.Ui.drawArc(Canvas, appColors.accent, ((Number) counterState.getValue()).floatValue(), 270.0f, false, compose.jvm.Ui.Stroke(compose.jvm.Ui.toPx(Canvas, 2), 1));
                return unit;
            case 16:
                Function1 function12 = (Function1) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                Attachment attachment = (Attachment) obj;
                // A null attachment does nothing. A single attachment goes through the same limit
                // check as a batch.
                if (attachment != null) {
                    AboutScreens.addAttachmentsWithinLimit(function12, mutableState3, kotlin.collections.CollectionsKt.listOf(attachment));
                }
                return unit;
            case 17:
                throw new UnsupportedOperationException("parked: see README");
                /*
                List list2 = (List) this.first;
                IdeaCallbacks callbacks = (IdeaCallbacks) this.second;
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                SemanticsLambdas semanticsLambdas = new SemanticsLambdas(24);
                int size2 = list2.size();
                KeyFactory keyFactory = new KeyFactory(semanticsLambdas, list2, 5);
                ListIndexLambda listIndexLambda = new ListIndexLambda(2, list2);
                IdeaListItemContent ideaListItemContent = new IdeaListItemContent(list2, callbacks);
                // The row size and the key and index lambdas all use the same list, so keys stay
                // matched to their items.
                LazyRow.items(size2, keyFactory, listIndexLambda, new ComposableLambdaImpl(802480018, true, ideaListItemContent));
                return unit;
                */
            case 18:
                CoroutineScope scope = (CoroutineScope) this.first;
                IdeaRepository appIcons = (IdeaRepository) this.second;
                Session session = (Session) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                // The session work is launched on the scope, so this returns before the work
                // finishes.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(appIcons, session, null, 17));
                return unit;
            case 19:
                DeviceKit controller = (DeviceKit) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                Boolean it6 = (Boolean) obj;
                boolean booleanValue = it6.booleanValue();
                // The state is written before the controller changes, so both hold the same value
                // once this returns.
                mutableState4.setValue(it6);
                controller.setEnabled(booleanValue);
                return unit;
            case 20:
                PadColors appColors2 = (PadColors) this.first;
                PadColors appColors3 = (PadColors) this.second;
                DrawScope Canvas2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas2, "$this$Canvas");
                // When there is no first palette, the second one's background is drawn with a
                // centred circle of radius min(width, height) / 3.
                if (appColors2 == null) {
                    compose.jvm.Ui.drawRect(Canvas2, appColors3.canvas);
                    compose.jvm.Ui.drawCircle(Canvas2, appColors3.accent, compose.jvm.Ui.minDimension(compose.jvm.Ui.getSize(Canvas2)) / 3);
                } else {
                    compose.jvm.Ui.drawRect(Canvas2, appColors2.surface);
                    long primary = appColors2.accent;
                    // Sizes and offsets are packed as two float bit patterns: x or width in the
                    // high 32 bits and y or height in the low 32 bits. For a 200 x 100 canvas, the
                    // offset is (100, 0) and the size is (100, 100).
                    float w = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas2) >> 32)) / 2;
                    long halfOffset = (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    float halfWidth = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas2) >> 32)) / 2;
                    float fullHeight = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas2) & 0xffffffffL));
                    // Right half of the canvas.
                    compose.jvm.Ui.drawRect(Canvas2, primary, halfOffset, (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(fullHeight) & 0xffffffffL);
                    long secondary = appColors2.accentText;
                    // For a 200 x 100 canvas the dot has radius 12.5 and centre (56, 50).
                    float dotRadius = compose.jvm.Ui.minDimension(compose.jvm.Ui.getSize(Canvas2)) / 8;
                    float dotX = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas2) >> 32)) * 0.28f;
                    float dotY = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas2) & 0xffffffffL)) / 2;
                    compose.jvm.Ui.drawCircle(Canvas2, secondary, dotRadius, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL);
                }
                return unit;
            case 21:
                ((Function1) this.first).invoke(Inset.copy((Inset) this.second, null, ((Float) obj).floatValue(), 1));
                return unit;
            case 22:
                eb.Tags tags2 = (eb.Tags) this.first;
                Inset inset = (Inset) this.second;
                DrawScope Canvas3 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas3, "$this$Canvas");
                spans.MarkPair marks = app.reaction.drag.ReactionComposables.placement(tags2, true); // the tile shows the inset
                spans.ReactionMark reactionMark = marks.primary;
                spans.ReactionMark reactionMark2 = spans.ReactionMark.Full;
                // Each mark that is Full draws its own divider, primary before secondary.
                if (reactionMark == reactionMark2) {
                    app.reaction.drag.ReactionComposables.drawDivider(Canvas3, app.reaction.drag.EditorColors.mainTrack);
                }
                if (marks.secondary == reactionMark2) {
                    app.reaction.drag.ReactionComposables.drawDivider(Canvas3, app.reaction.drag.EditorColors.youTrack);
                }
                eb.Tags tags3 = eb.Tags.Screen;
                if (tags2 == tags3) {
                    // The dot sits inside the bottom-right corner. On a 100 x 100 canvas, the
                    // radius is 16 and the centre is (77.6, 64.8).
                    float radius = compose.jvm.Ui.minDimension(compose.jvm.Ui.getSize(Canvas3)) * 0.16f;
                    long dotColor = app.reaction.drag.EditorColors.youTrack;
                    float centerX = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas3) >> 32)) - 1.4f * radius;
                    float centerY = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas3) & 0xffffffffL)) - 2.2f * radius;
                    compose.jvm.Ui.drawCircle(Canvas3, dotColor, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                }
                spans.ReactionMark reactionMark3 = marks.primary;
                spans.ReactionMark reactionMark4 = spans.ReactionMark.Corner;
                if (reactionMark3 == reactionMark4) {
                    long cornerColor = app.reaction.drag.EditorColors.mainTrack;
                    app.cybetra.core.reaction.Box box = app.reaction.drag.ReactionComposables.boxOf(inset);
                    // The box holds fractions of the canvas size.
                    float left = (float) (box.left * Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas3) >> 32)));
                    float top = (float) (box.top * Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas3) & 0xffffffffL)));
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float rectWidth = (float) (box.width * Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas3) >> 32)));
                    float rectHeight = (float) (box.height * Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(Canvas3) & 0xffffffffL)));
                    long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL;
                    // The same value is used for both corner radii, so the corners stay circular.
                    float cornerRadius = compose.jvm.Ui.toPx(Canvas3, 3);
                    compose.jvm.Ui.drawRoundRect(Canvas3, cornerColor, topLeft, rectSize, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL);
                }
                return unit;
            case 23:
                Path painter = (Path) this.first;
                Brush brush = (Brush) this.second;
                ContentDrawScope dismissable = (ContentDrawScope) obj;
                // dismiss runs before the path is drawn on every call.
                dismissable.drawContent();
                compose.jvm.Ui.drawPath(dismissable, painter, brush);
                return unit;
            case 24:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ImageSpec imageSpec = (ImageSpec) this.first;
                Brush brush2 = (Brush) this.second;
                ContentDrawScope dismissable2 = (ContentDrawScope) obj;
                dismissable2.drawContent();
                compose.jvm.Ui.drawPath(dismissable2, imageSpec.image, brush2);
                return unit;
                */
            case 25:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ActionHandler actionHandler = (ActionHandler) this.first;
                ActionWrapper actionWrapper = (ActionWrapper) this.second;
                Throwable th = (Throwable) obj;
                // This runs whether or not a Throwable is passed, so the wrapper is removed on
                // both normal and failed completion.
                actionHandler.remove(actionWrapper);
                return unit;
                */
            case 26:
                throw new UnsupportedOperationException("parked: see README");
                /*
                NodeChain nodeChain = (NodeChain) this.first;
                NodeEntry nodeEntry = (NodeEntry) this.second;
                Throwable it7 = (Throwable) obj;
                // The entry is removed whatever the cause, including null.
                nodeChain.entries.remove(nodeEntry);
                return unit;
                */
            case 27:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ListSourceHolder listSourceHolder = (ListSourceHolder) this.first;
                ContentLambdaFactory contentLambdaFactory = (ContentLambdaFactory) this.second;
                long offset = ((PointerOffset) obj).packedValue;
                long scaled;
                // When reversed, the whole offset is negated before the axis component is taken,
                // so the scroll direction flips.
                if (contentLambdaFactory.reversed) {
                    scaled = compose.jvm.Ui.times(offset, -1.0f);
                } else {
                    scaled = compose.jvm.Ui.times(offset, 1.0f);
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
                */
            case 28:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Options options = (Options) this.first;
                MeasureParams measureParams = (MeasureParams) this.second;
                long pointerOffset = ((PointerOffset) obj).packedValue;
                // One component of the drag offset is zeroed before dispatch, and the orientation
                // decides which.
                options.dispatch(1, measureParams.orientation == Orientation.Horizontal ? PackedOffset.copy(pointerOffset, 0.0f, 1) : PackedOffset.copy(pointerOffset, 0.0f, 2));
                return unit;
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Measurement measurement = (Measurement) this.first;
                Function1 function13 = (Function1) this.second;
                ((Long) obj).longValue();
                float accumulated = measurement.accumulated;
                // Accumulated is cleared before the callback runs. Anything added during the
                // callback counts toward the next call, not this one.
                measurement.accumulated = 0.0f;
                function13.invoke(Float.valueOf(accumulated));
                return unit;
                */
        }
    }
}
