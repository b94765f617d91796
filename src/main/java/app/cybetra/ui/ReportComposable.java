package app.cybetra.ui;

import compose.jvm.Foundation;
// import androidx.compose.foundation.layout.LayoutWeightElement;

// import app.dispatch.LambdaDispatcher2;
import app.cybetra.ideas.DispatchLambda;
import app.cybetra.core.Idea;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import app.ads.ReportReasons;
import app.ui.lambdas.StateUpdateLambda;
// import app.function.DelegatingFunction;
import app.geometry.MultiTask;

import java.util.Iterator;
// import java.util.List;

import kotlin.jvm.functions.Function1;
import compose.jvm.Ui;
import compose.jvm.Material3;
import compose.jvm.Runtime;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.layout.SizeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
// import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.ScrollState;
import kotlin.Pair;
// import androidx.compose.foundation.layout.BoxScopeInstance;
// import androidx.compose.foundation.layout.BoxKt;
// import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.ClipKt;
// import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
// import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RadioButtonKt;
// import androidx.compose.foundation.FocusableKt;
// import androidx.compose.ui.focus.FocusRequesterModifierKt;
// import androidx.compose.ui.focus.FocusRequester;
// import androidx.compose.foundation.pager.PagerState;
// import androidx.compose.runtime.EffectsKt;

/**
 * One composable lambda whose kind picks the body run by f. The five Object slots are cast back
 * per case, so a constructor and its case must agree on which slot holds what.
 */
public final class ReportComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Kind 3 constructor. The idea goes into fourth, not second, because case 3 reads it from
     * there. flags is not stored.
     */
    public ReportComposable(IdeaRepository ideaRepository, PublicIdea idea, Function0 callback, Function0 callback2, CommunityCardState cardState, int flags) {
        this.kind = 3;
        this.first = ideaRepository;
        this.fourth = idea;
        this.second = callback;
        this.third = callback2;
        this.fifth = cardState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind paired with slots of other types fails with ClassCastException on first
        // composition, not at construction.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    AboutScreens.AppMenu(
                            (IdeaRepository) this.first,
                            (Function0) this.second,
                            (Function0) this.third,
                            (Function0) this.fourth,
                            (Function0) this.fifth,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
                */
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Function1 lambda = (Function1) this.second;
                    MutableState mutableState = (MutableState) this.third;
                    MutableState mutableState2 = (MutableState) this.fourth;
                    PadColors colors = (PadColors) this.fifth;
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Change bits 0-1 equal to 2 mean the caller reports unchanged inputs. The
                    // composer may then skip the body, and U() keeps the previous output.
                    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean enabled = !(Boolean) mutableState.getValue();
                        // The click handler is rebuilt only when scope or lambda changes, or when
                        // the slot still holds the empty marker. Both states are not keys, so the
                        // first instances stay captured.
                        boolean changed = composer2.changedInstance(scope) | composer2.changedInstance(lambda);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            MultiTask task = new MultiTask(scope, mutableState, mutableState2, lambda, 2);
                            composer2.updateRememberedValue(task);
                            onClick = task;
                        }
                        ButtonKt.Button((Function0) onClick, null, enabled, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(996873454, true, new ActionButtonContent(1, colors, mutableState), composer2, 54), composer2, 805306368, 506);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2 slot order differs from kind 4: colors first, then the sending flag,
                    // selected reason, free text and error flag.
                    PadColors padColors = (PadColors) this.first;
                    MutableState mutableState3 = (MutableState) this.second;
                    MutableState mutableState4 = (MutableState) this.third;
                    MutableState mutableState5 = (MutableState) this.fourth;
                    State mutableState6 = (MutableState) this.fifth;
                    Composer composer3 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer3, 0, 1);
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier scrolled = ScrollKt.verticalScroll(modifier, scrollState, true, null, false);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        // Column node setup. Create or reuse the node, then set measure policy,
                        // locals, key hash and modifier. The order is expected to match the layout
                        // node setters.
                        int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer3, scrolled);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer3.startReusableNode();
                        // While inserting, a new node comes from factory. Otherwise the existing
                        // node is reused.
                        if (composer3.getInserting()) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer3);
                        Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer3);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when the stored value differs.
                        // This avoids a rewrite on every recomposition.
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode)) {
                            composer3.updateRememberedValue(Integer.valueOf(hashCode)); composer3.apply(Integer.valueOf(hashCode), setCompositeKeyHash);
                        }
                        Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer3);
                        Material3.Text("What's wrong with it? We review every report within 24 hours. The author isn't told who reported it.",
                                null, padColors.muted, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null,
                                composer3, 24582, 48, 260074);
                        // The same 8 is reused later as the top padding of the error text.
                        float f = 8;
                        SpacerKt.Spacer(Foundation.height(modifier, f), composer3, 0);
                        // This group encloses the whole reasons loop and is closed by p(false)
                        // after it. Every b0 must be matched by one p(false), or the slot table
                        // goes out of step.
                        composer3.startReplaceGroup(1004892062);
                        // Each element is read as a pair: the first part is the key stored in
                        // mutableState4, the second the label shown. An empty list renders no
                        // rows.
                        Iterator iterator = ReportReasons.reasons.iterator();
                        Object empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // The empty marker is assigned before the break test, so it is also
                            // set after the loop. The text field below relies on it even when
                            // there are no reasons.
                            empty = Composer.Companion.getEmpty();
                            if (!hasNext) {
                                break;
                            }
                            Pair next = (Pair) iterator.next();
                            String component1 = (String) next.getFirst();
                            String component2 = (String) next.getSecond();
                            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                            float f2 = 10;
                            Modifier clipped = ClipKt.clip(fillWidth, Foundation.RoundedCornerShape(f2));
                            // Rows stop taking clicks while a report is sending.
                            boolean enabled = !((Boolean) mutableState3.getValue());
                            // Handlers are keyed on the reason key only. A row with a new key gets
                            // a fresh setter; mutableState4 stays the captured instance.
                            boolean keyChanged = composer3.changed(component1);
                            Object onClick = composer3.rememberedValue();
                            if (keyChanged || onClick == empty) {
                                onClick = new StateSetter(component1, mutableState4, 0);
                                composer3.updateRememberedValue(onClick);
                            }
                            Modifier clickable = Foundation.clickable(clipped, enabled, null, (Function0) onClick);
                            boolean keyChanged2 = composer3.changed(component1);
                            Object semantics = composer3.rememberedValue();
                            if (keyChanged2 || semantics == empty) {
                                semantics = new DispatchLambda(component1, mutableState4, 11);
                                composer3.updateRememberedValue(semantics);
                            }
                            // Rows get a minimum height of 44 so short labels still give a
                            // full-height tap target.
                            Modifier rowModifier = Foundation.heightIn(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics),
                                     44, Float.NaN);
                            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer3, 48);
                            int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                            CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(factory2);
                            } else {
                                composer3.useNode();
                            }
                            Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer3);
                            Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2, composer3);
                            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode2)) {
                                composer3.updateRememberedValue(Integer.valueOf(hashCode2)); composer3.apply(Integer.valueOf(hashCode2), setCompositeKeyHash2);
                            }
                            Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized2, composer3);
                            boolean selected = Intrinsics.areEqual((String) mutableState4.getValue(), component1);
                            long selectedColor = padColors.accent;
                            long otherColor = Ui.getUnspecified();
                            // material3's RadioButtonDefaults.colors(selectedColor, otherColor, ...), which R8
                            // had inlined together with the scheme's cached defaults.
                            RadioButtonKt.RadioButton(selected, null, null, false, Material3.radioButtonColors(selectedColor, otherColor, otherColor, otherColor, composer3, 0, 0), null, composer3, 48, 44);
                            SpacerKt.Spacer(Foundation.width(modifier, f2), composer3, 0);
                            Material3.Text(component2, null, padColors.ink, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer3, 24576, 0, 262122);
                            // Closes the row node opened for this reason.
                            composer3.endNode();
                        }
                        composer3.endReplaceGroup();
                        SpacerKt.Spacer(Foundation.height(modifier, 6), composer3, 0);
                        // Free-text field for extra detail, editable only while no report is
                        // sending.
                        String value = (String) mutableState5.getValue();
                        boolean fieldEnabled = !((Boolean) mutableState3.getValue());
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Remembered with no keys: created once when the slot is empty, so
                        // mutableState5 is captured for the lifetime of this slot.
                        Object onValueChange = composer3.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdateLambda(mutableState5, 6);
                            composer3.updateRememberedValue(onValueChange);
                        }
                        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, fieldModifier, fieldEnabled, false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 3, null,
                                null, null, composer3, 0, 0, 0, 7725024);
                        // The two branches open groups with different keys so the composer can
                        // tell them apart when the error flag flips. The p(false) below closes
                        // whichever was opened.
                        if ((Boolean) mutableState6.getValue()) {
                            composer3.startReplaceGroup(1088025171);
                            long i2 = padColors.danger;
                            long unsp = TextUnitKt.getSp(13);
                            Material3.Text("Couldn't send the report. Try again.",
                                    Foundation.padding(modifier, 0.0F, f, 0.0F, 0.0F), i2, null, unsp,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24630, 0, 262120);
                        } else {
                            composer3.startReplaceGroup(1088141452);
                        }
                        composer3.endReplaceGroup();
                        // Closes the column node opened at the top of this case.
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Slots map back as the kind 3 constructor stored them: repository, idea, two
                    // callbacks, card state.
                    IdeaCardsKt.IdeaCard(
                            (IdeaRepository) this.first,
                            (PublicIdea) this.fourth,
                            (Function0) this.second,
                            (Function0) this.third,
                            (CommunityCardState) this.fifth,
                            composer4,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    UriHandler platformService = (UriHandler) this.second;
                    IdeaRepository repository = (IdeaRepository) this.first;
                    Idea idea = (Idea) this.third;
                    MutableState mutableState7 = (MutableState) this.fourth;
                    PadColors colors = (PadColors) this.fifth;
                    Composer composer5 = (Composer) obj;
                    int intValue4 = (Integer) obj2;
                    if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                        // The drop handler is rebuilt when platformService, repository or idea
                        // changes. mutableState7 is captured but not a key.
                        boolean changed = composer5.changedInstance(platformService) | composer5.changedInstance(repository) | composer5.changedInstance(idea);
                        Object handler = composer5.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new DropHandler(platformService, repository, idea, mutableState7);
                            composer5.updateRememberedValue(handler);
                        }
                        ButtonKt.Button(
                                (Function0) handler,
                                null,
                                false,
                                null,
                                null,
                                null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(222199996, true, new ButtonContentLambda(colors, 9), composer5, 54),
                                composer5,
                                805306368, 510);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    FocusRequester focusRequester = (FocusRequester) this.first;
                    Function0 onDismiss = (Function0) this.second;
                    CoroutineScope scope = (CoroutineScope) this.third;
                    PagerState pagerState = (PagerState) this.fourth;
                    List items = (List) this.fifth;
                    Composer composer6 = (Composer) obj;
                    int intValue5 = (Integer) obj2;
                    boolean shouldCompose = composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1);
                    Unit unit = Unit.INSTANCE;
                    if (shouldCompose) {
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        long baseColor = Ui.getBlack();
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        // Full-size backdrop that takes focus via focusRequester and is focusable,
                        // so the key handler below can receive key events.
                        Modifier focusable = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(Foundation.background(fillMaxSize,
                                baseColor, shape), focusRequester), true, null);
                        // onDismiss and pagerState are compared with f, scope with h. A change in
                        // any of them rebuilds the key handler.
                        boolean changed = composer6.changed(onDismiss) | composer6.changedInstance(scope) | composer6.changed(pagerState);
                        Object keyHandler = composer6.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || keyHandler == empty) {
                            keyHandler = new KeyEventLambda(onDismiss, scope, pagerState);
                            composer6.updateRememberedValue(keyHandler);
                        }
                        Modifier keyModifier = androidx.compose.ui.input.key.a_2.b(focusable, (Function1) keyHandler);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composer6.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer6, keyModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(factory3);
                        } else {
                            composer6.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Runtime.set(setMeasurePolicy, boxPolicy, composer6);
                        Function2 setState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Runtime.set(setState, locals3, composer6);
                        Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), hashCode3)) {
                            composer6.updateRememberedValue(Integer.valueOf(hashCode3)); composer6.apply(Integer.valueOf(hashCode3), setCompositeKeyHash3);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Runtime.set(setModifier, materialized3, composer6);
                        // Created only when the slot is empty and started with the constant unit
                        // as key, so recomposition does not restart it.
                        Object focusEffect = composer6.rememberedValue();
                        if (focusEffect == empty) {
                            focusEffect = new ReactionCoroutine(focusRequester, null, 2);
                            composer6.updateRememberedValue(focusEffect);
                        }
                        EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composer6, 6);
                        boolean itemsChanged = composer6.changedInstance(items);
                        Object pageKey = composer6.rememberedValue();
                        // The page key lambda is rebuilt when items changes, so keys follow the
                        // current list.
                        if (itemsChanged || pageKey == empty) {
                            pageKey = new LambdaDispatcher2(17, items);
                            composer6.updateRememberedValue(pageKey);
                        }
                        ma.k0_2.d(0.0F, 48, 15356, null, fillMaxSize, null, (Function1) pageKey, null, null, null, composer6, null, pagerState, null,
                                ComposableLambdaKt.rememberComposableLambda(1630660329, true, new DelegatingFunction(1, items), composer6, 54), false);
                        Modifier.Companion b = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(b, 1.0F);
                        float f2 = 12;
                        Modifier padded = Foundation.padding(fillWidth, 8, f2);
                        Alignment alignment = Alignment.Companion.getTopCenter();
                        Modifier aligned = BoxScopeInstance.INSTANCE.align(padded, alignment);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer6, 48);
                        int hashCode4 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        CompositionLocalMap locals4 = composer6.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer6, aligned);
                        // The overlay row reuses factory3 and the setters fetched for the box.
                        // They must stay the same node setters.
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(factory3);
                        } else {
                            composer6.useNode();
                        }
                        Runtime.set(setMeasurePolicy, rowPolicy, composer6);
                        Runtime.set(setState, locals4, composer6);
                        if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), hashCode4)) {
                            composer6.updateRememberedValue(Integer.valueOf(hashCode4)); composer6.apply(Integer.valueOf(hashCode4), setCompositeKeyHash3);
                        }
                        Runtime.set(setModifier, materialized4, composer6);
                        IconButtonKt.IconButton(onDismiss,
                                Foundation.background(ClipKt.clip(Foundation.size(b,
                                44), RoundedCornerShapeKt.getCircleShape()), Ui.copy(0.45F, baseColor), shape), false, null, null, null, (Function2) AboutScreens.closeIcon, composer6, 1572864, 60);
                        // The literal 1.0 always passes. Changing the weight to zero or below
                        // reaches this message.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The weighted element takes the leftover row width between the close
                        // button and the counter.
                        BoxKt.Box(new LayoutWeightElement(1.0F, true), composer6, 0);
                        // The counter appears only with more than one item. It adds 1 to
                        // pagerState.getCurrentPage(), so k() = 0 with 3 items reads "1 of 3".
                        if (items.size() > 1) {
                            composer6.startReplaceGroup(-1132654830);
                            String str = pagerState.getCurrentPage() + 1 + " of " + items.size();
                            long textColor = Ui.getWhite();
                            long unsp3 = TextUnitKt.getSp(14);
                            Material3.Text(str,
                                    Foundation.padding(Foundation.background(ClipKt.clip(b,
                                    RoundedCornerShapeKt.RoundedCornerShape(50)), Ui.copy(0.45F, baseColor), shape), f2, 6), textColor, null, unsp3, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 24960, 0, 262120);
                            composer6.endReplaceGroup();
                        } else {
                            composer6.startReplaceGroup(-1132337700);
                            composer6.endReplaceGroup();
                        }
                        // The first p(true) closes the overlay row, the second the outer box.
                        composer6.endNode();
                        composer6.endNode();
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
                */
        }
    }

    /**
     * Kind 0 constructor for the app menu. flags is not stored.
     */
    public ReportComposable(IdeaRepository ideaRepository, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, int flags) {
        this.kind = 0;
        this.first = ideaRepository;
        this.second = callback;
        this.third = callback2;
        this.fourth = callback3;
        this.fifth = callback4;
    }

    /**
     * Kind 4 constructor. platformService goes into second and the repository into first, matching
     * the reads in case 4.
     */
    public ReportComposable(UriHandler platformService, IdeaRepository ideaRepository, Idea idea, MutableState mutableState, PadColors colors) {
        this.kind = 4;
        this.second = platformService;
        this.first = ideaRepository;
        this.third = idea;
        this.fourth = mutableState;
        this.fifth = colors;
    }

    /**
     * Generic constructor. The caller must pass the kind whose case reads the slots in this order.
     */
    public ReportComposable(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
        this.fifth = arg5;
    }
}
