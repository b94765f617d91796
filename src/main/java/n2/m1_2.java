package n2;

// import android.content.Context;
// import android.graphics.Typeface;
// import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

// import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
// import androidx.compose.runtime.Recomposer;

// import androidx.compose.ui.text.font.FontWeight;

// import kotlinx.coroutines.CoroutineScope;
// import kotlinx.coroutines.CoroutineStart;

// import java.util.ArrayList;
// import java.util.LinkedHashSet;
// import java.util.List;
// import java.util.Map;
// import java.util.WeakHashMap;
// import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

// Several lambda bodies merged into one class; P selects which one runs.
public final class m1_2 implements Function1 {
    public final int P;
    public final Object Q;
    public final Object R;

    @Override
    public final Object invoke(Object p) {
        try {
            switch (P) {
                case 0:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        String param1 = (String) Q;
                        kotlin.jvm.functions.Function0 param2 = (kotlin.jvm.functions.Function0) R;
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                        androidx.compose.ui.semantics.SemanticsPropertyKey layoutKey = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTraversalIndex();
                        layoutKey.setValue(semantics, null, 1.0F);
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, param1);
                        ib.q_2 delegatingLambda = new ib.q_2(5, param2);
                        semantics.set(k4.j_2.b, new androidx.compose.ui.semantics.AccessibilityAction(null, delegatingLambda));
                        return Unit.INSTANCE;
                    }
                    */
                case 1:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        h3_2 animatedValue = (h3_2) Q;
                        i1.d_2 animationRunner = (i1.d_2) R;
                        k3.f0_2 layerScope = (k3.f0_2) p;
                        float currentValue = animatedValue.d.j.h();
                        // The low 32 bits of d0 hold the height as float bits.
                        float height = Float.intBitsToFloat((int) (layerScope.d0 & 0xffffffffL));
                        // NaN values and a zero height would make the ratio below meaningless or
                        // divide by zero. In those cases the layer properties are left unchanged.
                        if (!Float.isNaN(currentValue) && !Float.isNaN(height) && height != 0.0f) {
                            float floatValue = ((Number) animationRunner.d()).floatValue();
                            layerScope.f(w1_2.d(layerScope, floatValue));
                            layerScope.i(w1_2.e(layerScope, floatValue));
                            // With a height of 100 and a current value of 20, the ratio passed is
                            // 1.2.
                            layerScope.n(k3.e0_2.h(0.5f, (height + currentValue) / height));
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 2:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        androidx.compose.runtime.State colorState = (androidx.compose.runtime.State) Q;
                        androidx.compose.runtime.State sizeState = (androidx.compose.runtime.State) R;
                        DrawScope drawScope = (DrawScope) p;
                        // A stroke extends half its width on each side of the path. Taking off
                        // strokeWidth / 2 keeps the outer edge at the computed distance.
                        float strokeWidth = compose.jvm.Ui.toPx(drawScope, s2_2.c);
                        long color = compose.jvm.Ui.unbox(colorState.getValue());
                        float h = q2.p_2.c;
                        float width = 2f;
                        float offsetX = compose.jvm.Ui.toPx(drawScope, h / width);
                        compose.jvm.Ui.drawCircle(drawScope, color, offsetX - (strokeWidth / width),
                                compose.jvm.Ui.Stroke(strokeWidth, 0));
                        // The second, filled shape is drawn only when the size in sizeState is
                        // above zero. A zero or negative size draws just the outline.
                        if (Float.compare(((androidx.compose.ui.unit.Dp) sizeState.getValue()).getValue(), 0) > 0) {
                            long fillColor = compose.jvm.Ui.unbox(colorState.getValue());
                            float radius = compose.jvm.Ui.toPx(drawScope, ((androidx.compose.ui.unit.Dp) sizeState.getValue()).getValue());
                            compose.jvm.Ui.drawCircle(drawScope, fillColor, radius - (strokeWidth / width), androidx.compose.ui.graphics.drawscope.Fill.INSTANCE);
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 3:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        CoroutineScope coroutineScope = (CoroutineScope) Q;
                        r5_2 state2 = (r5_2) R;
                        i3.s_2 event = (i3.s_2) p;
                        // Each event starts its own coroutine, and the handler returns without
                        // waiting for it.
                        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new m2.g_2(event, state2, null, 3));
                        return Unit.INSTANCE;
                    }
                    */
                case 4:
                    {
                        androidx.compose.runtime.State scaleState = (androidx.compose.runtime.State) Q;
                        MutableState mutableState1 = (MutableState) R;
                        androidx.compose.ui.geometry.Size size = (androidx.compose.ui.geometry.Size) p;
                        float floatValue2 = ((Number) scaleState.getValue()).floatValue();
                        // Width is in the high 32 bits and height in the low 32 bits, each stored
                        // as float bits.
                        long packedSize = size.getPackedValue();
                        // The state is written only when either component differs from the scaled
                        // size, so an unchanged size causes no state write. With a size of 100x50
                        // and a scale of 1.5, the stored size becomes 150x75.
                        if (Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Size) mutableState1.getValue()).getPackedValue() >> 32)) != Float.intBitsToFloat((int) (packedSize >> 32)) * floatValue2 || Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Size) mutableState1.getValue()).getPackedValue() & 0xffffffffL)) != Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) * floatValue2) {
                            float scaledWidth = Float.intBitsToFloat((int) (packedSize >> 32)) * floatValue2;
                            double scaledHeight = Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) * floatValue2;
                            // The result is repacked in the same layout: width bits high and
                            // height bits low.
                            long scaledSize = ((long) Float.floatToRawIntBits(scaledWidth)) << 32 | (Float.floatToRawIntBits((float) scaledHeight) & 0xffffffffL);
                            mutableState1.setValue(compose.jvm.Ui.Size(scaledSize));
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        k3.i0_2 shape = (k3.i0_2) Q;
                        b5_2 colorSource = (b5_2) R;
                        h3.c_2 cacheScope = (h3.c_2) p;
                        // The outline is computed once, from the size and layout direction of the
                        // cache pass. Each draw in case 6 reuses it.
                        k3.e0_2 outline = shape.a(cacheScope.P.e(), cacheScope.P.getLayoutDirection(), cacheScope);
                        m1_2 drawOutline = new m1_2(outline, colorSource, 6);
                        ab.i_2 drawBlock = new ab.i_2(19, drawOutline);
                        return cacheScope.a(drawBlock);
                    }
                    */
                case 6:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        k3.e0_2 outline = (k3.e0_2) Q;
                        b5_2 colorSource = (b5_2) R;
                        // colorSource.a() is read on every draw, so a color change does not
                        // require rebuilding the outline.
                        k3.e0_2.l((DrawScope) p, outline, colorSource.a());
                        return Unit.INSTANCE;
                    }
                    */
                case 7:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        q1.t0_2 offsetNode = (q1.t0_2) Q;
                        androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) R;
                        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) p;
                        // The flag only chooses between a4.d1_2.l and placementScope.i. Both
                        // receive the same converted offsets.
                        if (offsetNode.f0) {
                            placementScope.placeRelative(placeable, placementScope.N(offsetNode.d0), placementScope.N(offsetNode.e0), 0.0F);
                        } else {
                            placementScope.place(placeable, placementScope.N(offsetNode.d0), placementScope.N(offsetNode.e0), 0.0F);
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 8:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        q1.u0_2 offsetPxNode = (q1.u0_2) Q;
                        androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) R;
                        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) p;
                        // The offset packs x in the high 32 bits and y in the low 32 bits as ints.
                        long offset = ((z4.j_2) offsetPxNode.d0.invoke(placementScope)).a;
                        if (offsetPxNode.e0) {
                            a4.d1_2.n(placementScope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                        } else {
                            a4.d1_2.q(placementScope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 9:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        q1.v0_2 offsetNode = (q1.v0_2) Q;
                        androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) R;
                        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) p;
                        if (offsetNode.h0) {
                            placementScope.placeRelative(placeable, placementScope.N(offsetNode.d0), placementScope.N(offsetNode.e0), 0.0F);
                        } else {
                            placementScope.place(placeable, placementScope.N(offsetNode.d0), placementScope.N(offsetNode.e0), 0.0F);
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 10:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        q1.k1_2 insetsHolder = (q1.k1_2) Q;
                        View view = (View) R;
                        androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) p;
                        q1.k0_2 insetsListener = insetsHolder.u;
                        int accessCount = insetsHolder.t;
                        // Listener is attached only for the first user.
                        if (accessCount == 0) {
                            // The attach-state listener and the s5.m0_2.k registration are added
                            // once, for the first user only.
                            WeakHashMap weakHashMap = s5.m0_2.a;
                            s5.e0_2.h(view, insetsListener);
                            // A detached view skips the immediate request, and the attach-state
                            // listener added next is registered for later attach events.
                            if (view.isAttachedToWindow()) {
                                view.requestApplyInsets();
                            }
                            view.addOnAttachStateChangeListener(insetsListener);
                            s5.m0_2.k(view, insetsListener);
                        }
                        // The count rises on every call, so the returned c.d_2 can balance each
                        // use when it is disposed.
                        insetsHolder.t = accessCount + 1;
                        return new c.d_2(insetsHolder, view, 8);
                    }
                    */
                case 11:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) Q;
                        te.w_2 channel = (te.w_2) R;
                        qa.c_2 event = (qa.c_2) p;
                        // The job is cancelled before the event is sent.
                        job.cancel((java.util.concurrent.CancellationException) null);
                        ((te.v_2) channel).l(event);
                        return Unit.INSTANCE;
                    }
                    */
                case 12:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        r2.w_2 observer = (r2.w_2) Q;
                        f1.n0_2 onEnter = (f1.n0_2) R;
                        // The observer always sees the value first, and the optional onEnter
                        // callback runs after it.
                        observer.A(p);
                        if (onEnter != null) {
                            onEnter.a(p);
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 13:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        Recomposer recomposer = (Recomposer) Q;
                        Throwable throwable = (Throwable) R;
                        Throwable runnerJobCause = (Throwable) p;
                        // The cause and the ShutDown state are set under the same lock, so readers
                        // holding recomposer.c see both or neither.
                        synchronized (recomposer.c) {
                            if (throwable != null) {
                                if (runnerJobCause != null) {
                                    // A cancellation is treated as a normal shutdown and is not
                                    // attached to the stored throwable.
                                    if (runnerJobCause instanceof CancellationException) {
                                        runnerJobCause = null;
                                    }
                                    if (runnerJobCause != null) {
                                        // Only a non-cancellation runner cause is passed to
                                        // pd.a_2.a together with the throwable.
                                        kotlin.ExceptionsKt.addSuppressed(throwable, runnerJobCause);
                                    }
                                }
                            } else {
                                // With no throwable, any runner cause is dropped and e ends up
                                // null.
                                throwable = null;
                            }
                            recomposer.e = throwable;
                            ue.n0_2 stateFlow = recomposer.u;
                            Recomposer.State state = Recomposer.State.ShutDown;
                            stateFlow.getClass();
                            stateFlow.k(null, state);
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 14:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        r4.k resolver = (r4.k) Q;
                        androidx.compose.ui.text.font.TypefaceRequest cacheKey = (androidx.compose.ui.text.font.TypefaceRequest) R;
                        Function1 onAsyncResult = (Function1) p;
                        r4.n_2 fontListAdapter = resolver.d;
                        f6.o_2 fontLoader = resolver.a;
                        mc.i_2 fallbackResolver = resolver.f;
                        fontListAdapter.getClass();
                        androidx.compose.ui.text.font.FontFamily fontFamily = cacheKey.getFontFamily();
                        Object result;
                        if (!(fontFamily instanceof androidx.compose.ui.text.font.FontListFontFamily)) {
                            result = null;
                        } else {
                            List fonts = ((androidx.compose.ui.text.font.FontListFontFamily) fontFamily).getFonts();
                            FontWeight weight = cacheKey.getFontWeight();
                            int style = cacheKey.c;
                            ArrayList matching = new ArrayList<>(fonts.size());
                            int fontCount = fonts.size();
                            for (int i = 0; i < fontCount; i++) {
                                Object font = fonts.get(i);
                                // A font is an exact match only when its weight equals the
                                // requested weight and the requested style is 0. The font's own
                                // style is never compared here.
                                if (Intrinsics.areEqual(((androidx.compose.ui.text.font.Font) font).getWeight(), weight) && style == 0) {
                                    matching.add(font);
                                }
                            }
                            // No exact match: pick the closest available weight.
                            if (matching.isEmpty()) {
                                // This list is kept only if it has at least one entry. Otherwise
                                // the weight search below runs over the full font list.
                                ArrayList styleMatching = new ArrayList<>(fonts.size());
                                int styleCount = fonts.size();
                                for (int i = 0; i < styleCount; i++) {
                                    Object font = fonts.get(i);
                                    ((androidx.compose.ui.text.font.Font) font).getClass();
                                    if (style == 0) {
                                        styleMatching.add(font);
                                    }
                                }
                                if (!styleMatching.isEmpty()) {
                                    fonts = styleMatching;
                                }
                                // Requests below FontWeight.Companion.getW400() look for the closest lighter weight
                                // first. Requests above FontWeight.Companion.getW500() look for the closest heavier
                                // weight first. Requests in between stay at or below FontWeight.Companion.getW500()
                                // first and only then search upward.
                                int comparison = weight.compareTo(FontWeight.Companion.getW400());
                                int targetWeight = weight.getWeight();
                                if (comparison < 0) {
                                    int count = fonts.size();
                                    FontWeight lighter = null;
                                    FontWeight heavier = null;
                                    // Candidates below the target keep the largest weight seen,
                                    // and candidates above it keep the smallest. An exact weight
                                    // sets both and stops the scan. For a target of 500 and fonts
                                    // of 300, 700 and 400, lighter ends at 400 and heavier at 700.
                                    for (int i = 0; i < count; i++) {
                                        FontWeight candidate = ((androidx.compose.ui.text.font.Font) fonts.get(i)).getWeight();
                                        int candidateWeight = candidate.getWeight();
                                        if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                            if (lighter == null || Intrinsics.compare(candidateWeight, lighter.getWeight()) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Intrinsics.compare(candidateWeight, heavier.getWeight()) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                    // If nothing is lighter, the closest heavier weight is used.
                                    // If the list is empty both stay null, and the filter below
                                    // matches nothing.
                                    if (lighter == null) {
                                        lighter = heavier;
                                    }
                                    // Every font with the chosen weight is kept, so fonts that
                                    // differ only in other attributes all remain candidates.
                                    matching = new ArrayList<>(fonts.size());
                                    int filterCount = fonts.size();
                                    for (int i = 0; i < filterCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((androidx.compose.ui.text.font.Font) font).getWeight(), lighter)) {
                                            matching.add(font);
                                        }
                                    }
                                } else {
                                    FontWeight upperBound = FontWeight.Companion.getW500();
                                    if (weight.compareTo(upperBound) > 0) {
                                        int count = fonts.size();
                                        FontWeight lighter = null;
                                        FontWeight heavier = null;
                                        // This is the same scan as above, but the result prefers
                                        // heavier. With target 800 and fonts 300, 700 and 900, it
                                        // picks 900.
                                        for (int i = 0; i < count; i++) {
                                            FontWeight candidate = ((androidx.compose.ui.text.font.Font) fonts.get(i)).getWeight();
                                            int candidateWeight = candidate.getWeight();
                                            if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                if (lighter == null || Intrinsics.compare(candidateWeight, lighter.getWeight()) > 0) {
                                                    lighter = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                    lighter = candidate;
                                                    heavier = lighter;
                                                    break;
                                                }
                                                if (heavier == null || Intrinsics.compare(candidateWeight, heavier.getWeight()) < 0) {
                                                    heavier = candidate;
                                                }
                                            }
                                        }
                                        if (heavier != null) {
                                            // Falls back to the closest lighter weight only when
                                            // no heavier weight exists.
                                            lighter = heavier;
                                        }
                                        matching = new ArrayList<>(fonts.size());
                                        int filterCount = fonts.size();
                                        for (int i = 0; i < filterCount; i++) {
                                            Object font = fonts.get(i);
                                            if (Intrinsics.areEqual(((androidx.compose.ui.text.font.Font) font).getWeight(), lighter)) {
                                                matching.add(font);
                                            }
                                        }
                                    } else {
                                        int count = fonts.size();
                                        FontWeight lighter = null;
                                        FontWeight heavier = null;
                                        for (int i = 0; i < count; i++) {
                                            FontWeight candidate = ((androidx.compose.ui.text.font.Font) fonts.get(i)).getWeight();
                                            // The first pass ignores weights above FontWeight.Companion.getW500(),
                                            // so a mid-range request never jumps past that bound
                                            // while an option at or below it exists.
                                            if (Intrinsics.compare(candidate.getWeight(), upperBound.getWeight()) <= 0) {
                                                int candidateWeight = candidate.getWeight();
                                                if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                    if (lighter == null || Intrinsics.compare(candidateWeight, lighter.getWeight()) > 0) {
                                                        lighter = candidate;
                                                    }
                                                } else {
                                                    if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                        lighter = candidate;
                                                        heavier = lighter;
                                                        break;
                                                    }
                                                    if (heavier == null || Intrinsics.compare(candidateWeight, heavier.getWeight()) < 0) {
                                                        heavier = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (heavier != null) {
                                            lighter = heavier;
                                        }
                                        matching = new ArrayList<>(fonts.size());
                                        int filterCount = fonts.size();
                                        for (int i = 0; i < filterCount; i++) {
                                            Object font = fonts.get(i);
                                            if (Intrinsics.areEqual(((androidx.compose.ui.text.font.Font) font).getWeight(), lighter)) {
                                                matching.add(font);
                                            }
                                        }
                                        // Nothing at or below FontWeight.Companion.getW500() qualified, so the
                                        // second pass only considers weights at or above it, again
                                        // preferring heavier.
                                        if (matching.isEmpty()) {
                                            FontWeight lowerBound = FontWeight.Companion.getW500();
                                            int remainingCount = fonts.size();
                                            FontWeight closestLighter = null;
                                            FontWeight closestHeavier = null;
                                            for (int i = 0; i < remainingCount; i++) {
                                                FontWeight candidate = ((androidx.compose.ui.text.font.Font) fonts.get(i)).getWeight();
                                                if (lowerBound == null || Intrinsics.compare(candidate.getWeight(), lowerBound.getWeight()) >= 0) {
                                                    int candidateWeight = candidate.getWeight();
                                                    if (Intrinsics.compare(candidateWeight, targetWeight) < 0) {
                                                        if (closestLighter == null || Intrinsics.compare(candidateWeight, closestLighter.getWeight()) > 0) {
                                                            closestLighter = candidate;
                                                        }
                                                    } else {
                                                        if (Intrinsics.compare(candidateWeight, targetWeight) <= 0) {
                                                            closestLighter = candidate;
                                                            closestHeavier = closestLighter;
                                                            break;
                                                        }
                                                        if (closestHeavier == null || Intrinsics.compare(candidateWeight, closestHeavier.getWeight()) < 0) {
                                                            closestHeavier = candidate;
                                                        }
                                                    }
                                                }
                                            }
                                            if (closestHeavier != null) {
                                                closestLighter = closestHeavier;
                                            }
                                            matching = new ArrayList<>(fonts.size());
                                            int closestCount = fonts.size();
                                            for (int i = 0; i < closestCount; i++) {
                                                Object font = fonts.get(i);
                                                if (Intrinsics.areEqual(((androidx.compose.ui.text.font.Font) font).getWeight(), closestLighter)) {
                                                    matching.add(font);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            n9.i1_2 typefaceCache = fontListAdapter.a;
                            Pair fontsAndTypeface;
                            // Only the first matching font is loaded. The rest of the list is not
                            // used for the typeface.
                            if (matching.size() > 0) {
                                r4.a_2 firstFont = (r4.a_2) matching.get(0);
                                firstFont.getClass();
                                s5.s_2 lock = (s5.s_2) typefaceCache.S;
                                Object typeface;
                                cached: {
                                    // Q is checked before R, and both are read under the cache
                                    // lock. A hit in either ends the lookup, and an entry from R
                                    // can carry a null typeface, which then takes the fallback
                                    // below.
                                    synchronized (lock) {
                                        fontLoader.getClass();
                                        r4.f_2 key = new r4.f_2(firstFont);
                                        r4.e_2 entry = (r4.e_2) ((f1.t_2) typefaceCache.Q).f(key);
                                        if (entry == null) {
                                            entry = (r4.e_2) ((f1.m0_2) typefaceCache.R).g(key);
                                        }
                                        if (entry != null) {
                                            typeface = entry.a;
                                            break cached;
                                        }
                                    }
                                    // Loading runs outside the lock so a slow load does not block
                                    // other lookups. Two threads that miss at the same time can
                                    // both load, and the later store overwrites the earlier one.
                                    try {
                                        if (firstFont instanceof r4.a_2) {
                                            Context context = fontLoader.a;
                                            r4.a_2 loadableFont;
                                            if (firstFont instanceof r4.a_2) {
                                                loadableFont = firstFont;
                                            } else {
                                                loadableFont = null;
                                            }
                                            if (loadableFont != null) {
                                                // c marks that a load was already attempted. A font
                                                // whose load returned null is therefore not loaded
                                                // again, and it keeps returning the stored d.
                                                if (!loadableFont.c && loadableFont.d == null) {
                                                    loadableFont.d = loadableFont.a(context);
                                                }
                                                loadableFont.c = true;
                                                typeface = loadableFont.d;
                                            } else {
                                                typeface = null;
                                            }
                                        } else {
                                            fontLoader.getClass();
                                            typeface = null;
                                        }
                                    } catch (Exception e) {
                                        // A failing load uses the fallback resolver's typeface.
                                        // Because that value is non-null, it is stored in Q like a
                                        // normal result.
                                        typeface = fallbackResolver.invoke(cacheKey);
                                    }
                                    typefaceCache.getClass();
                                    fontLoader.getClass();
                                    r4.f_2 key = new r4.f_2(firstFont);
                                    synchronized ((s5.s_2) typefaceCache.S) {
                                        // A null result goes into R and a non-null one into Q.
                                        // Either way the next lookup for this font hits the cache
                                        // instead of loading again.
                                        if (typeface == null) {
                                            ((f1.m0_2) typefaceCache.R).m(key, new r4.e_2(null));
                                        } else {
                                            ((f1.t_2) typefaceCache.Q).j(key, new r4.e_2(typeface));
                                        }
                                    }
                                }
                                // A null from the cache or the loader is replaced by the fallback
                                // resolver's result before the weight and style are applied.
                                Object resolvedTypeface = typeface == null ? fallbackResolver.invoke(cacheKey) : typeface;
                                Object styledTypeface = g0.f_2.T(cacheKey.d, resolvedTypeface, firstFont, cacheKey.b, cacheKey.c);
                                fontsAndTypeface = new Pair(null, styledTypeface);
                            } else {
                                // No font survived the weight search, so the fallback resolver
                                // supplies the typeface.
                                Object fallbackTypeface = fallbackResolver.invoke(cacheKey);
                                fontsAndTypeface = new Pair(null, fallbackTypeface);
                            }
                            List asyncFonts = (List) fontsAndTypeface.getFirst();
                            Object syncTypeface = fontsAndTypeface.getSecond();
                            // Every Pair built above has a null first element, so this branch
                            // returns a finished r4.c0_2.
                            if (asyncFonts == null) {
                                result = new r4.c0_2(syncTypeface, true);
                            } else {
                                n9.i1_2 asyncCache = fontListAdapter.a;
                                r4.d_2 asyncLoader = new r4.d_2(asyncFonts, syncTypeface, cacheKey, asyncCache, onAsyncResult, fontLoader);
                                kotlinx.coroutines.BuildersKt.launch(fontListAdapter.b, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new fb.b_2(asyncLoader, null, 19));
                                result = new r4.b0_2(asyncLoader);
                            }
                        }
                        // Fall back to the platform typeface resolver.
                        if (result == null) {
                            k5.h_2 platformResolver = (k5.h_2) resolver.e.Q;
                            androidx.compose.ui.text.font.FontFamily requestedFamily = cacheKey.getFontFamily();
                            int style = cacheKey.c;
                            FontWeight weight = cacheKey.getFontWeight();
                            r4.c0_2 platformResult;
                            platform: {
                                Typeface typeface;
                                // A null family or an r4.g_2 uses the default family. An r4.w_2 is
                                // resolved by name, and any other family type ends in the
                                // exception below.
                                if (requestedFamily != null && !(requestedFamily instanceof r4.g_2)) {
                                    if (!(requestedFamily instanceof r4.w_2)) {
                                        platformResult = null;
                                        break platform;
                                    }
                                    r4.w_2 namedFamily = (r4.w_2) requestedFamily;
                                    switch (platformResolver.P) {
                                        case 21:
                                            typeface = k5.h_2.a(namedFamily.S, weight, style);
                                            break;
                                        default:
                                            {
                                                String familyName = namedFamily.S;
                                                // Integer division groups weights by hundreds. For
                                                // example, 350 gives 3 and gets "-light", 550 gives
                                                // 5 and gets "-medium", and 450 or 650 add no
                                                // suffix.
                                                int weightClass = weight.getWeight() / 100;
                                                if (weightClass >= 0 && weightClass < 2) {
                                                    familyName = familyName.concat("-thin");
                                                } else if (2 <= weightClass && weightClass < 4) {
                                                    familyName = familyName.concat("-light");
                                                } else if (weightClass != 4) {
                                                    if (weightClass == 5) {
                                                        familyName = familyName.concat("-medium");
                                                    } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                                        familyName = familyName.concat("-black");
                                                    }
                                                }
                                                // The suffixed typeface is discarded when the name
                                                // is empty, or when the platform returned the
                                                // default typeface or the null-family result for
                                                // this weight and style. Either result means the
                                                // suffixed family was not found.
                                                if (familyName.length() == 0 || Intrinsics.areEqual(typeface = k5.h_2.c(familyName, weight, style),
                                                        Typeface.create(Typeface.DEFAULT, b0.d_2.s(weight, style)))
                                                        || Intrinsics.areEqual(typeface, k5.h_2.c(null, weight, style))) {
                                                    typeface = null;
                                                }
                                                // Falls back to the family name without the weight
                                                // suffix.
                                                if (typeface == null) {
                                                    typeface = k5.h_2.c(namedFamily.S, weight, style);
                                                }
                                                break;
                                            }
                                    }
                                } else {
                                    switch (platformResolver.P) {
                                        case 21:
                                            typeface = k5.h_2.a(null, weight, style);
                                            break;
                                        default:
                                            typeface = k5.h_2.c(null, weight, style);
                                            break;
                                    }
                                }
                                platformResult = new r4.c0_2(typeface, true);
                            }
                            if (platformResult == null) {
                                // Only family types other than r4.m_2, r4.g_2 and r4.w_2 (or null)
                                // get here.
                                throw new IllegalStateException("Could not load font");
                            }
                            result = platformResult;
                        }
                        return result;
                    }
                    */
                case 15:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        r0.d_2 asyncCache = (r0.d_2) Q;
                        androidx.compose.ui.text.font.TypefaceRequest cacheKey = (androidx.compose.ui.text.font.TypefaceRequest) R;
                        r4.d0_2 loadResult = (r4.d0_2) p;
                        synchronized ((s5.s_2) asyncCache.Q) {
                            // Only results whose c() is true stay cached. Any other result removes
                            // the key, so the next request resolves again.
                            if (loadResult.c()) {
                                ((f1.t_2) asyncCache.R).j(cacheKey, loadResult);
                            } else {
                                ((f1.t_2) asyncCache.R).k(cacheKey);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    */
                case 16:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        se.d_2 handlerContext = (se.d_2) Q;
                        n7.d0_2 block = (n7.d0_2) R;
                        Throwable cause = (Throwable) p;
                        // Runs on completion for any cause, including null, and removes the
                        // pending block from the handler.
                        handlerContext.R.removeCallbacks(block);
                        return Unit.INSTANCE;
                    }
                    */
                case 17:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        t1.t0_2 registryHolder = (t1.t0_2) Q;
                        Object key1 = R;
                        androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) p;
                        // The key is passed to i on R, and the returned c.d_2 is built with the
                        // same holder and key.
                        registryHolder.R.i(key1);
                        return new c.d_2(registryHolder, key1, 9);
                    }
                    */
                case 18:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        a3.o_2 snapshot = (a3.o_2) Q;
                        a3.l_2 rememberedSavedState = (a3.l_2) R;
                        Map map = (Map) p;
                        return new t1.t0_2(snapshot, map, rememberedSavedState);
                    }
                    */
                case 19:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        androidx.compose.runtime.State mutableState = (MutableState) Q;
                        ArrayList list = (ArrayList) R;
                        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) p;
                        ib.a6 placeAll = new ib.a6(2, list);
                        // P is true only while the placeAll block from ib.a6 runs.
                        placementScope.P = true;
                        placeAll.invoke(placementScope);
                        placementScope.P = false;
                        // mutableState is read after placement, and its value is not used here.
                        mutableState.getValue();
                        return Unit.INSTANCE;
                    }
                    */
                case 20:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ua.c_2 dao = (ua.c_2) Q;
                        ua.a_2 entity = (ua.a_2) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        dao.b.c(_connection, entity);
                        return Unit.INSTANCE;
                    }
                    */
                case 21:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ua.e_2 dao = (ua.e_2) Q;
                        ua.d_2 entity = (ua.d_2) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        dao.b.c(_connection, entity);
                        return Unit.INSTANCE;
                    }
                    */
                case 22:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ua.i_2 dao = (ua.i_2) Q;
                        ua.g_2 entity = (ua.g_2) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        dao.b.c(_connection, entity);
                        return Unit.INSTANCE;
                    }
                    */
                case 23:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ua.l_2 dao = (ua.l_2) Q;
                        ua.k entity = (ua.k) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        dao.b.c(_connection, entity);
                        return Unit.INSTANCE;
                    }
                    */
                case 24:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        String name = (String) Q;
                        ua.t_2 dao = (ua.t_2) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // The column order in this SELECT defines the indices read below. For
                        // example, index 14 is initial_delay and index 22 is stop_reason.
                        ea.c_2 _stmt = _connection.p0("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        try {
                            _stmt.U(1, name);
                            f1.e_2 tagsCollection = new f1.e_2(0);
                            f1.e_2 progressCollection = new f1.e_2(0);
                            // First pass collects the ids whose tags and progress are loaded.
                            while (_stmt.j0()) {
                                String _tmpKey = _stmt.r(0);
                                if (!(tagsCollection.containsKey(_tmpKey))) {
                                    tagsCollection.put(_tmpKey, new ArrayList<>());
                                }
                                _tmpKey = _stmt.r(0);
                                if (!(progressCollection.containsKey(_tmpKey))) {
                                    progressCollection.put(_tmpKey, new ArrayList<>());
                                }
                            }
                            // reset rewinds the statement so the second pass reads the same rows
                            // from the start.
                            _stmt.reset();
                            // Tags and progress are loaded in one batch for all ids gathered in
                            // the first pass.
                            dao.b(_connection, tagsCollection);
                            dao.a(_connection, progressCollection);
                            List _result = new ArrayList<>();
                            while (_stmt.j0()) {
                                String _tmpId = _stmt.r(0);
                                ma.i0_2 _tmpState = na.v_2.J((int) _stmt.getLong(1));
                                byte[] _tmpOutputBlob = _stmt.getBlob(2);
                                ma.h_2 emptyData = ma.h_2.b;
                                ma.h_2 _tmpOutput = yf.g_2.U(_tmpOutputBlob);
                                int _tmpRunAttemptCount = (int) _stmt.getLong(3);
                                int _tmpGeneration = (int) _stmt.getLong(4);
                                long _tmpInitialDelay = _stmt.getLong(14);
                                long _tmpIntervalDuration = _stmt.getLong(15);
                                long _tmpFlexDuration = _stmt.getLong(16);
                                ma.a_2 _tmpBackoffPolicy = na.v_2.G((int) _stmt.getLong(17));
                                long _tmpBackoffDelayDuration = _stmt.getLong(18);
                                long _tmpLastEnqueueTime = _stmt.getLong(19);
                                int _tmpPeriodCount = (int) _stmt.getLong(20);
                                long _tmpNextScheduleTimeOverride = _stmt.getLong(21);
                                int _tmpStopReason = (int) _stmt.getLong(22);
                                ma.w_2 _tmpRequiredNetworkType = na.v_2.H(((int) _stmt.getLong(5)));
                                va.g_2 _tmpRequiredNetworkRequest = na.v_2.b0(_stmt.getBlob(6));
                                // Flags are stored as integers, and any nonzero value counts as
                                // true.
                                boolean _tmpRequiresCharging = ((int) _stmt.getLong(7)) != 0;
                                boolean _tmpRequiresDeviceIdle = ((int) _stmt.getLong(8)) != 0;
                                boolean _tmpRequiresBatteryNotLow = ((int) _stmt.getLong(9)) != 0;
                                boolean _tmpRequiresStorageNotLow = ((int) _stmt.getLong(10)) != 0;
                                long _tmpContentTriggerUpdateDelayMillis = _stmt.getLong(11);
                                long _tmpContentTriggerMaxDelayMillis = _stmt.getLong(12);
                                LinkedHashSet _tmpContentUriTriggers = na.v_2.n(_stmt.getBlob(13));
                                ma.e_2 _constraints = new ma.e_2(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpContentTriggerUpdateDelayMillis, _tmpContentTriggerMaxDelayMillis, _tmpContentUriTriggers);
                                // Every id was given an empty list in the first pass, so this
                                // lookup finds a list even for work with no tags or progress.
                                Object _tmpTagsValue = kotlin.collections.MapsKt.getValue(_stmt.r(0), tagsCollection);
                                Intrinsics.checkNotNullExpressionValue(_tmpTagsValue, "getValue(...)");
                                List _tmpTags = (List) _tmpTagsValue;
                                Object _tmpProgressValue = kotlin.collections.MapsKt.getValue(_stmt.r(0), progressCollection);
                                Intrinsics.checkNotNullExpressionValue(_tmpProgressValue, "getValue(...)");
                                List _tmpProgress = (List) _tmpProgressValue;
                                ua.p_2 _item = new ua.p_2(_tmpId, _tmpState, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _constraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpStopReason, _tmpTags, _tmpProgress);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The statement is closed even when reading a row throws.
                            _stmt.close();
                        }
                    }
                    */
                case 25:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ma.i0_2 newState = (ma.i0_2) R;
                        String id = (String) Q;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        ea.c_2 _stmt = _connection.p0("UPDATE workspec SET state=? WHERE id=?");
                        try {
                            // The state is written in the integer form produced by na.v_2.Y.
                            _stmt.j(1, na.v_2.Y(newState));
                            _stmt.U(2, id);
                            _stmt.j0();
                            return ie.a_2.D(_connection);
                        } finally {
                            _stmt.close();
                        }
                    }
                    */
                case 26:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ua.t_2 dao = (ua.t_2) Q;
                        ua.q_2 entity = (ua.q_2) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        dao.b.c(_connection, entity);
                        return Unit.INSTANCE;
                    }
                    */
                case 27:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ma.h_2 output = (ma.h_2) R;
                        String id = (String) Q;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        ea.c_2 _stmt = _connection.p0("UPDATE workspec SET output=? WHERE id=?");
                        try {
                            ma.h_2 emptyData = ma.h_2.b;
                            // The output is stored as the blob produced by yf.g_2.r0.
                            _stmt.l(1, yf.g_2.r0(output));
                            _stmt.U(2, id);
                            _stmt.j0();
                            return Unit.INSTANCE;
                        } finally {
                            _stmt.close();
                        }
                    }
                    */
                case 28:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ua.v_2 dao = (ua.v_2) Q;
                        ua.u_2 entity = (ua.u_2) R;
                        ea.a_2 _connection = (ea.a_2) p;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        dao.b.c(_connection, entity);
                        return Unit.INSTANCE;
                    }
                    */
                default:
                    {
                        androidx.compose.ui.text.input.TextFieldValue oldValue = (androidx.compose.ui.text.input.TextFieldValue) Q;
                        Function1 onValueChange = (Function1) R;
                        androidx.compose.ui.text.input.TextFieldValue newValue = (androidx.compose.ui.text.input.TextFieldValue) p;
                        // onValueChange runs only when the new value differs from the old one by
                        // equals.
                        if (!Intrinsics.areEqual(oldValue, newValue)) {
                            onValueChange.invoke(newValue);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, and the declared return type only lets this
            // line compile as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * P selects the case in invoke, Q holds the first argument and R the second.
     */
    public m1_2(Object first, Object second, int caseId) {
        P = caseId;
        Q = first;
        R = second;
    }

    public m1_2(Object receiver, String text, int caseId) {
        P = caseId;
        R = receiver;
        Q = text;
    }

    /**
     * This constructor always selects case 4, with the animatable's state view in Q and state in R.
     */
    public m1_2(Object host, androidx.compose.animation.core.Animatable animatable, MutableState state) {
        P = 4;
        Q = animatable.asState();
        R = state;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
