package app.dispatch;

// import android.graphics.RectF;

// import kotlin.NoWhenBranchMatchedException;

import io.ktor.http.Headers;
// import app.geometry.GeometryComposable;
import androidx.compose.ui.Alignment;
// import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonKt;
import io.ktor.client.statement.HttpResponse;
// import app.lambda.Interpolator;
import app.reaction.drag.EditorState;
import app.reaction.drag.UiStateAction;
import app.reaction.drag.ReactionComposables;
import app.cybetra.core.Idea;
import app.cybetra.ideas.IdeaUi;
import app.cybetra.notes.DictationState;
import app.cybetra.notes.NoteRecorder;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;
// import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.EditorController;
// import app.cybetra.ui.IdeaCardsKt;
import app.ads.IdeaRepository;
import app.ads.PadState;
// import app.widgets.AnimatedValue;
import kotlin.jvm.functions.Function0;
// import app.widgets.ExpandValue;
import kotlin.jvm.functions.Function2;
// import app.widgets.Waveform;

import kotlin.jvm.internal.Intrinsics;

// import a1.PermissionLauncher;

// import b3.ChangeNotifier;
// import b3.Record;
// import androidx.compose.ui.geometry.Rect;

import kotlin.ranges.IntProgression;
// import bd.HeaderBuilder;
import kotlin.ranges.IntRange;

// import c3.ValueBuilder;

import kotlin.text.StringsKt;
import kotlin.Pair;

// import f1.IdentitySet;
// import f1.Segment2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
// import java.util.Collection;
import java.util.Iterator;
// import java.util.LinkedHashMap;
import java.util.List;
// import java.util.Map;
// import java.util.Set;
// import java.util.concurrent.atomic.AtomicReference;

// import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
// import androidx.compose.runtime.RecomposeScope;

// import m1.ScopedController;
// import m1.SeekSuspend;

// import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaverScope;

// import o2.Anchors;

// import kotlin.coroutines.Continuation;
// import kotlinx.coroutines.BuildersKt;

// import pc.HeaderNames;

import io.ktor.client.plugins.HttpRetryDelayContext;
// import kotlin.coroutines.CoroutineContext;

// import app.channel.HeaderSink;

import kotlinx.coroutines.flow.MutableStateFlow;

// import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
// import r2.Invalidation;
// import r2.ScopeUpdate;

// import re.ReactionPlayer;
// import re.ScopeNode;


// import tc.DrawContext;

// import te.Listener;

// import t2.ObjectSet;



// import ve.ScopedContext;

// import we.ScopeMarker;

// import z2.ScopeObserver;



// Two-argument lambda bodies, selected by kind.
public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the case in invoke. The target is cast to the type that case expects, so a
     * mismatched pair fails with ClassCastException on the first call.
     */
    public final int kind;
    public final Object target;

    // The leading argument is not used.
    public LambdaDispatcher(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Long retryMs = null;
        // Stays null when a case finds nothing. Cases 0, 19 and 20 return it as is.
        Object result = null;
        switch (kind) {
            case 0:
                {
                    Function2 inner = (Function2) target;
                    SaverScope holder = (SaverScope) first;
                    List items = (List) inner.invoke(holder, second);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        Object item = items.get(index);
                        if (item != null) {
                            SaverScope snapshot = holder;
                            // Null items are never checked. With no snapshot, nothing is checked.
                            // The first unsaveable item throws and names its index.
                            if (snapshot != null && !snapshot.canBeSaved(item)) {
                                String message = ("item at index " + index + " can't be saved: " + item).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // An empty list becomes null; otherwise a new ArrayList with the same items is
                    // returned.
                    return !items.isEmpty() ? new ArrayList<>(items) : result;
                }
            case 1:
                {
                    IdeaRepository repository = (IdeaRepository) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        IdeaUi.TopBar((PadState) androidx.compose.runtime.SnapshotStateKt.collectAsState(repository.getState(), null, composer, 0, 1).getValue(), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PadState pad = (PadState) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    IdeaUi.TopBar(pad, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ChangeNotifier notifier = (ChangeNotifier) target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot transaction = (androidx.compose.runtime.snapshots.Snapshot) second;
                    AtomicReference current = notifier.pending;
                    while (true) {
                        Object snapshot = current.get();
                        Collection merged;
                        // Pending notifications grow in three shapes: nothing, one Set, or a List
                        // of Sets. The first two sets become a pair, and later ones are appended
                        // to the list. Any other shape fails.
                        if (snapshot == null) {
                            merged = (Collection) set;
                        } else if (snapshot instanceof Set) {
                            merged = CollectionsKt.listOf(new Set[]{(Set) snapshot, set});
                        } else {
                            if (!(snapshot instanceof List)) {
                                ComposerKt.composeRuntimeError("Unexpected notification");
                                throw new kotlin.KotlinNothingValueException();
                            }
                            merged = CollectionsKt.plus((Collection) snapshot, CollectionsKt.listOf(set));
                        }
                        // Retries only while the reference still holds the snapshot the merge was
                        // built from. Once another thread swaps it, the outer loop rereads and
                        // rebuilds the merge, so no pending set is lost.
                        do {
                            if (current.compareAndSet(snapshot, merged)) {
                                // Listeners are told only after this thread's merge is published,
                                // and only when any are registered.
                                if (notifier.hasListeners()) {
                                    notifier.onChanged.invoke(new ActionRunner(4, notifier));
                                }
                                return Unit.INSTANCE;
                            }
                        } while (current.get() == snapshot);
                    }
                }
                */
            case 4:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    HeaderBuilder builder = (HeaderBuilder) target;
                    String name = (String) first;
                    List items = (List) second;
                    Intrinsics.checkNotNullParameter(name, "key");
                    Intrinsics.checkNotNullParameter(items, "values");
                    builder.values.addValues(name, items);
                    return Unit.INSTANCE;
                }
                */
            case 5:
                {
                    NoteRecorder recorder = (NoteRecorder) target;
                    Long start = (Long) first;
                    long startValue = start;
                    Long end = (Long) second;
                    long endValue = end;
                    MutableStateFlow flow = recorder.stateFlow;
                    Object value;
                    // Compare-and-set loop. The copy is rebuilt from the latest value on each
                    // retry, so concurrent updates to other fields survive. Start >= end stores
                    // null in place of the range.
                    while (!flow.compareAndSet(value = flow.getValue(),
                            DictationState.copy$default((DictationState) value, null, null, null, 0.0F,
                            startValue < endValue ? new Pair(start, end) : null, null, null, 111))) {}
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    NotesSession session = (NotesSession) target;
                    Long start = (Long) first;
                    long startValue = start;
                    Long end = (Long) second;
                    long endValue = end;
                    MutableStateFlow flow = session.state;
                    Object value;
                    while (!flow.compareAndSet(value = flow.getValue(),
                            NotesState.copy$default((NotesState) value, null, 0L, 0.0, null, 0.0F, null, null, null, null, null,
                            startValue < endValue ? new Pair(start, end) : null, null, 28671))) {}
                    return Unit.INSTANCE;
                }
            case 7:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    PermissionLauncher launcher = (PermissionLauncher) target;
                    Long start = (Long) first;
                    long startValue = start;
                    Long end = (Long) second;
                    long endValue = end;
                    // An empty or reversed range leaves the state untouched, so the inner test
                    // below always holds here.
                    if (startValue < endValue) {
                        MutableStateFlow flow = ((NoteRecorder) launcher.target).stateFlow;
                        Object value;
                        while (!flow.compareAndSet(value = flow.getValue(),
                                DictationState.copy((DictationState) value, null, null, null, 0.0F,
                                startValue < endValue ? new Pair(start, end) : null, null, null, 111))) {}
                    }
                    return Unit.INSTANCE;
                }
                */
            case 8:
                {
                    io.ktor.util.StringValuesBuilder builder = (io.ktor.util.StringValuesBuilder) target;
                    String name = (String) first;
                    List items = (List) second;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(items, "values");
                    builder.appendAll(name, items);
                    return Unit.INSTANCE;
                }
            case 9:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    GeometryComposable geometry = (GeometryComposable) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    geometry.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
                */
            case 10:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    DrawContext context = (DrawContext) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    IdeaCardsKt.actionMenu(context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                */
            case 11:
                {
                    Idea idea = (Idea) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A null or empty preview drops the quoted prefix. "Groceries" becomes
                        // “Groceries” followed by a space and the rest of the sentence.
                        String s = idea.getPreviewText();
                        compose.jvm.Material3.Text(String.valueOf((s == null || s.length() == 0) ? "" : "\u201c" + s + "\u201d ") + "will be removed from your pad everywhere: the apps, notebook.example, Chrome, the CLI and your agents.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    EditorController editor = (EditorController) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        compose.jvm.Material3.Text(editor.canUndo() ? "Share" : "Copy", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AboutScreens.showTintedSurface(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                */
            case 14:
                {
                    EditorState state = (EditorState) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean stateChanged = composer.changed(state);
                        Object callback = composer.rememberedValue();
                        // The callback is rebuilt only when the state changed or nothing is
                        // remembered yet. Otherwise the same instance is reused across
                        // recompositions.
                        if (stateChanged || callback == Composer.Companion.getEmpty()) {
                            callback = new UiStateAction(state, 3);
                            composer.updateRememberedValue(callback);
                        }
                        ButtonKt.TextButton((Function0) callback, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ReactionComposables.panelSlot, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ScopedController controller = (ScopedController) target;
                    float floatValue = (Float) first;
                    float floatValue1 = (Float) second;
                    // Starts the seek in the controller's scope and reports true at once, without
                    // waiting for it.
                    BuildersKt.launch(controller.scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeekSuspend(controller, floatValue, floatValue1, null));
                    return Boolean.TRUE;
                }
                */
            case 16:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Waveform waveform = (Waveform) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    waveform.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
                */
            case 17:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ExpandValue partially = ExpandValue.PartiallyExpanded;
                    ExpandValue expandedState = ExpandValue.Expanded;
                    AnimatedValue animated = (AnimatedValue) target;
                    IntSize size = (IntSize) first;
                    float height = compose.jvm.Ui.getMaxHeight(compose.jvm.Ui.getValue(second));
                    Map map = new LinkedHashMap<>();
                    ExpandValue hidden = ExpandValue.Hidden;
                    map.put(hidden, height);
                    // The content height sits in the low 32 bits of size.getPackedValue(). Example with
                    // height 800 px: content 600 gives Hidden 800, PartiallyExpanded 400 and
                    // Expanded 200. Content 300 gives no partial anchor and Expanded 500.
                    if ((int) (size.getPackedValue() & 0xffffffffL) > height / 2 && !animated.enabled) {
                        map.put(partially, height / 2.0F);
                    }
                    int offset = (int) (size.getPackedValue() & 0xffffffffL);
                    if (offset != 0) {
                        // Clamped at 0, so content taller than the height pins Expanded to the
                        // top. Content 1000 in 800 gives 0. Zero content height adds no Expanded
                        // anchor.
                        map.put(expandedState, Math.max(0.0F, height - offset));
                    }
                    Anchors anchors = new Anchors(map);
                    // Picks the anchor for the current value, falling back when it is absent.
                    // Ordinal 0 maps to Hidden. Ordinal 1 maps to Expanded, or else Hidden.
                    // Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden.
                    int ordinal = ((ExpandValue) animated.stateHolder.current.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (!map.containsKey(partially)) {
                                if (map.containsKey(expandedState)) {
                                    partially = expandedState;
                                } else {
                                    partially = hidden;
                                }
                            }
                            expandedState = partially;
                        } else if (!map.containsKey(expandedState)) {
                            expandedState = hidden;
                        }
                    } else {
                        expandedState = hidden;
                    }
                    return new Pair(anchors, expandedState);
                }
                */
            case 18:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Interpolator interpolator = (Interpolator) target;
                    RectF startRect = (RectF) first;
                    RectF endRect = (RectF) second;
                    Rect start = new Rect(startRect.left, startRect.top, startRect.right, startRect.bottom);
                    Rect end = new Rect(endRect.left, endRect.top, endRect.right, endRect.bottom);
                    boolean result2;
                    switch (interpolator.kind) {
                        case 27:
                            result2 = start.overlaps(end);
                            break;
                        default:
                            {
                                long packed = compose.jvm.Ui.getCenter(start);
                                float x = Float.intBitsToFloat((int) (packed >> 32));
                                float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                                // Uses the rectangle's centre with half-open bounds: left and top
                                // are inside, right and bottom are outside. The x value is in the
                                // high 32 bits and the y value in the low 32 bits, stored as float
                                // bits.
                                result2 = x >= end.getLeft() & x < end.getRight() & y >= end.getTop() & y < end.getBottom();
                                break;
                            }
                    }
                    return result2;
                }
                */
            case 19:
                {
                    List delimiters = (List) target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    Pair match;
                    search: {
                        // A single delimiter uses a plain indexOf with startIndex as given. Only
                        // the multi-delimiter path clamps a negative start to 0.
                        if (delimiters.size() == 1) {
                            String delimiter = (String) CollectionsKt.first(delimiters);
                            int index = StringsKt.indexOf(sequence, delimiter, startIndex, false);
                            if (index >= 0) {
                                Integer integer = index;
                                match = new Pair(integer, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            Object emptyRange = IntRange.Companion.getEMPTY();
                            if (startIndex < 0) {
                                startIndex = 0;
                            }
                            int length = sequence.length();
                            // The range is inclusive, so positions run from startIndex up to the
                            // length itself.
                            IntProgression range = new IntRange(startIndex, length);
                            int step = range.getStep();
                            int last = range.getLast();
                            if (sequence instanceof String) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = delimiters.iterator();
                                        Object found;
                                        String delimiter;
                                        String inputString;
                                        // Delimiters are tried in list order at each position, and
                                        // the first match wins even if a later one is longer. With
                                        // delimiters "a" and "ab", text "xab" from index 1 yields
                                        // "a".
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            delimiter = (String) found;
                                            inputString = (String) sequence;
                                        } while (!StringsKt.regionMatches(delimiter, 0, inputString, startIndex, delimiter.length(), false));
                                        String matched = (String) found;
                                        if (matched != null) {
                                            Integer integer = startIndex;
                                            match = new Pair(integer, matched);
                                            break search;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object found;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        delimiter = (String) found;
                                    } while (!StringsKt.regionMatches(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        Integer integer = startIndex;
                                        match = new Pair(integer, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The result is (index, delimiter length), or null when no position matches.
                    if (match != null) {
                        Object index = match.getFirst();
                        Integer integer = ((String) match.getSecond()).length();
                        result = new Pair(index, integer);
                    }
                    return result;
                }
            case 20:
                {
                    char[] chars = (char[]) target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    // Any one of the chars matches, so the match length is always 1.
                    int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                    if (index >= 0) {
                        Integer integer = index;
                        Integer integer1 = 1;
                        result = new Pair(integer, integer1);
                    }
                    return result;
                }
            case 21:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    HeaderSink sink = (HeaderSink) target;
                    String name = (String) first;
                    Iterable values = (List) second;
                    Intrinsics.checkNotNullParameter(name, "key");
                    Intrinsics.checkNotNullParameter(values, "values");
                    List emptyList = CollectionsKt.emptyList();
                    // These two names are dropped entirely. String.equals is case-sensitive, so
                    // other spellings pass through.
                    if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                        if (HeaderNames.REPEATABLE.contains(name)) {
                            for (String value : (Iterable<String>) values) {
                                sink.add(name, value);
                            }
                        } else {
                            // Repeatable names get one entry per value. The rest are joined into a
                            // single entry: Cookie with "; " and everything else with ",", so
                            // values a and b become "a,b".
                            sink.add(name, CollectionsKt.joinToString(values, "Cookie".equals(name) ? "; " : ",", "", "", -1, "...", null));
                        }
                    }
                    return Unit.INSTANCE;
                }
                */
            case 22:
                {
                    Alignment.Horizontal alignment = (Alignment.Horizontal) target;
                    IntSize size = (IntSize) first;
                    LayoutDirection direction = (LayoutDirection) second;
                    // The aligned x position is taken across the width in the high 32 bits. The y
                    // position is always 0.
                    long packed = (long) alignment.align(0, (int) (size.getPackedValue() >> 32), direction) << 32 | 0 & 0xffffffffL;
                    return compose.jvm.Ui.IntOffset(packed);
                }
            case 23:
                {
                    Alignment.Vertical alignment = (Alignment.Vertical) target;
                    IntSize size = (IntSize) first;
                    LayoutDirection direction = (LayoutDirection) second;
                    // The x position is always 0, and the aligned position is taken over the
                    // height in the low 32 bits. The direction is not used.
                    long packed = (long) 0 << 32 | alignment.align(0, (int) (size.getPackedValue() & 0xffffffffL)) & 0xffffffffL;
                    return compose.jvm.Ui.IntOffset(packed);
                }
            case 24:
                {
                    Alignment alignment = (Alignment) target;
                    IntSize size = (IntSize) first;
                    LayoutDirection direction = (LayoutDirection) second;
                    long packed = compose.jvm.Ui.align(alignment, 0L, size.getPackedValue(), direction);
                    return compose.jvm.Ui.IntOffset(packed);
                }
            case 25:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ScopeObserver observer = (ScopeObserver) target;
                    ((Integer) first).getClass();
                    // The three checks are independent, so a value that is more than one of these
                    // types gets every matching treatment.
                    if (second instanceof RecomposeScope) {
                        RecomposeScope scope = (RecomposeScope) second;
                        IdentitySet scopes = observer.scopes;
                        // The scope set is created on the first RecomposeScope and kept on the
                        // observer.
                        if (scopes == null) {
                            IdentitySet empty = Segment2.EMPTY;
                            scopes = new IdentitySet();
                            observer.scopes = scopes;
                        }
                        scopes.insert(scope);
                        observer.tracker.track(scope);
                    }
                    if (second instanceof Invalidation) {
                        observer.invalidate((Invalidation) second);
                    }
                    if (second instanceof ScopeUpdate) {
                        ((ScopeUpdate) second).apply();
                    }
                    return Unit.INSTANCE;
                }
                */
            case 26:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Recomposer recomposer = (Recomposer) target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot transaction = (androidx.compose.runtime.snapshots.Snapshot) second;
                    synchronized (recomposer.lock) {
                        if (((Recomposer.State) recomposer.runState.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                            IdentitySet scopes = recomposer.invalidScopes;
                            if (set instanceof ObjectSet) {
                                IdentitySet backing = ((ObjectSet) set).backing;
                                Object[] keys = backing.keys;
                                long[] metadata = backing.metadata;
                                // The last long of the metadata array is never used as a group. A
                                // metadata array shorter than two longs means nothing is walked.
                                int lastGroup = metadata.length - 2;
                                // Walks the packed metadata groups, eight slots per long; a low byte under 0x80 marks a full slot.
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long bits = metadata[group];
                                        // Skips a group whose eight bytes all have the high bit
                                        // set and the low bit clear; -9187201950435737472L is
                                        // 0x8080808080808080L. A group with at least one byte
                                        // under 0x80 is scanned.
                                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Slot count per group: a group before the last gives
                                            // 8, and the last group gives 7. With lastGroup 2,
                                            // group 0 scans 8 slots and group 2 scans 7. A short
                                            // count also ends the walk.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                if ((bits & 0xffL) < 128L) {
                                                    // Each group covers eight consecutive keys. Group 2,
                                                    // slot 5 reads keys[21].
                                                    Object element = keys[(group << 3) + slot];
                                                    // Records are kept only when they match 1; every
                                                    // non-Record element is kept.
                                                    if (!(element instanceof Record) || ((Record) element).matches(1)) {
                                                        scopes.add(element);
                                                    }
                                                }
                                                bits >>= 8;
                                            }
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : set) {
                                    if (element instanceof Record && !((Record) element).matches(1)) {
                                        continue;
                                    }
                                    scopes.add(element);
                                }
                            }
                            // The continuation is taken while the lock is held but resumed after
                            // it is released, so resumed work never runs under the lock. When the
                            // run state is below Idle, nothing is recorded and nothing is resumed.
                            result = recomposer.takeContinuation();
                        }
                    }
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((Continuation) result).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
                */
            case 27:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Listener listener = (Listener) target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot transaction = (androidx.compose.runtime.snapshots.Snapshot) second;
                    if (set instanceof ObjectSet) {
                        IdentitySet backing = ((ObjectSet) set).backing;
                        Object[] keys = backing.keys;
                        long[] metadata = backing.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long bits = metadata[group];
                                // Same group walk as in case 26. Here it stops at the first
                                // element that counts and notifies once with the whole set.
                                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((bits & 0xffL) < 128L) {
                                            Object element = keys[(group << 3) + slot];
                                            if (!(element instanceof Record) || ((Record) element).matches(4)) {
                                                listener.notifyChanged(set);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        bits >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection notifies nothing. Otherwise the first element that is
                    // not a Record, or a Record matching 4, triggers one notification.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof Record && !((Record) element).matches(4)) {
                                continue;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    listener.notifyChanged(set);
                    return Unit.INSTANCE;
                }
                */
            case 28:
                {
                    Function2 strategy = (Function2) target;
                    HttpRetryDelayContext summary = (HttpRetryDelayContext) first;
                    Integer attempt = (Integer) second;
                    attempt.getClass();
                    Intrinsics.checkNotNullParameter(summary, "<this>");
                    HttpResponse response = summary.getResponse();
                    if (response != null) {
                        Headers headers = response.getHeaders();
                        if (headers != null) {
                            List emptyList = CollectionsKt.emptyList();
                            String s = headers.get("Retry-After");
                            if (s != null) {
                                Long parsed = StringsKt.toLongOrNull(s);
                                if (parsed != null) {
                                    // Only a whole number of seconds is read; "120" becomes 120000
                                    // ms. Any text that toLongOrNull rejects is ignored.
                                    retryMs = parsed * 1000;
                                    result = retryMs;
                                }
                            }
                        }
                    }
                    // The wait is the larger of the strategy's delay and the server's Retry-After.
                    // With no usable header, the strategy's delay stands.
                    return Math.max(((Number) strategy.invoke(summary, attempt)).longValue(), result != null ? retryMs.longValue() : 0L);
                }
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ScopedContext scope = (ScopedContext) target;
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element other = scope.context.get(key);
                    if (key == kotlinx.coroutines.Job.Key) {
                        kotlinx.coroutines.Job expected = (kotlinx.coroutines.Job) other;
                        kotlinx.coroutines.Job current = (kotlinx.coroutines.Job) element;
                        while (current != null) {
                            // Walks up from the emitting element through ScopeMarker parents until
                            // it reaches the expected element or something that is not a marker. A
                            // marker with no registry entry ends the chain with null.
                            if (current == expected || !(current instanceof ScopeMarker)) {
                                result = current;
                                break;
                            }
                            ScopeMarker marker = (ScopeMarker) current;
                            ScopeNode node = (ScopeNode) ReactionPlayer.registry.get(marker);
                            if (node != null) {
                                current = node.getParent();
                                continue;
                            }
                            current = null;
                        }
                        // Passes when both ends are null. Any other mismatch means the emission
                        // came from a different coroutine, and this throws.
                        if (result != expected) {
                            String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString();
                            throw new IllegalStateException(message);
                        }
                        // The checked element is counted only when the scope's context holds one.
                        if (expected != null) {
                            count++;
                        }
                    } else if (element != other) {
                        // A mismatched element pins the count to Integer.MIN_VALUE. Later
                        // increments over a few more elements keep it far below zero.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
                */
        }
    }
}
