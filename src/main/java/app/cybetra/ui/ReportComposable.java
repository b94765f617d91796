package app.cybetra.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dispatch.LambdaDispatcher2;
import app.cybetra.ideas.DispatchLambda;
import app.cybetra.core.Idea;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import app.ads.ReportReasons;
import app.ui.lambdas.StateUpdateLambda;
import app.function.DelegatingFunction;
import app.geometry.MultiTask;
import tc.DrawContext;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One composable lambda whose kind picks the body run by f. The five Object slots are cast back
 * per case, so a constructor and its case must agree on which slot holds what.
 */
public final class ReportComposable implements fe.d_2 {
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
    public ReportComposable(IdeaRepository ideaRepository, PublicIdea idea, fe.a_2 callback, fe.a_2 callback2, DrawContext drawContext, int flags) {
        this.kind = 3;
        this.first = ideaRepository;
        this.fourth = idea;
        this.second = callback;
        this.third = callback2;
        this.fifth = drawContext;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A kind paired with slots of other types fails with ClassCastException on first
        // composition, not at construction.
        switch (this.kind) {
            case 0:
                {
                    r2.q_2 composer = (r2.q_2) obj;
                    ((Integer) obj2).intValue();
                    AboutScreens.AppMenu(
                            (IdeaRepository) this.first,
                            (fe.a_2) this.second,
                            (fe.a_2) this.third,
                            (fe.a_2) this.fourth,
                            (fe.a_2) this.fifth,
                            composer,
                            r2.b_2.D(49));
                    return pd.y_2.a;
                }
            case 1:
                {
                    re.a0_2 scope = (re.a0_2) this.first;
                    Function1 lambda = (Function1) this.second;
                    r2.v0_2 mutableState = (r2.v0_2) this.third;
                    r2.v0_2 mutableState2 = (r2.v0_2) this.fourth;
                    PadColors colors = (PadColors) this.fifth;
                    r2.q_2 composer2 = (r2.q_2) obj;
                    int intValue = (Integer) obj2;
                    // Change bits 0-1 equal to 2 mean the caller reports unchanged inputs. The
                    // composer may then skip the body, and U() keeps the previous output.
                    if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                        boolean enabled = !(Boolean) mutableState.getValue();
                        // The click handler is rebuilt only when scope or lambda changes, or when
                        // the slot still holds the empty marker. Both states are not keys, so the
                        // first instances stay captured.
                        boolean changed = composer2.h(scope) | composer2.h(lambda);
                        Object onClick = composer2.O();
                        if (changed || onClick == r2.m_2.a) {
                            MultiTask task = new MultiTask(scope, mutableState, mutableState2, lambda, 2);
                            composer2.m0(task);
                            onClick = task;
                        }
                        n2.u2_2.j((fe.a_2) onClick, null, enabled, null, null, null,
                                z2.d_2.e(996873454, new ActionButtonContent(1, colors, mutableState), composer2), composer2, 805306368, 506);
                    } else {
                        composer2.U();
                    }
                    return pd.y_2.a;
                }
            case 2:
                {
                    // Case 2 slot order differs from kind 4: colors first, then the sending flag,
                    // selected reason, free text and error flag.
                    PadColors padColors = (PadColors) this.first;
                    r2.v0_2 mutableState3 = (r2.v0_2) this.second;
                    r2.v0_2 mutableState4 = (r2.v0_2) this.third;
                    r2.v0_2 mutableState5 = (r2.v0_2) this.fourth;
                    r2.j2_2 mutableState6 = (r2.v0_2) this.fifth;
                    r2.q_2 composer3 = (r2.q_2) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer3.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                        k1.m1_2 scrollState = vb.g_2.E(composer3);
                        d3.o_2 modifier = d3.o_2.b;
                        d3.r_2 scrolled = vb.g_2.L(modifier, scrollState, 14);
                        q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer3, 0);
                        // Column node setup. Create or reuse the node, then set measure policy,
                        // locals, key hash and modifier. The order is expected to match the layout
                        // node setters.
                        int hashCode = Long.hashCode(composer3.T);
                        r2.i1_2 locals = composer3.l();
                        d3.r_2 materialized = d3.a_2.c(scrolled, composer3);
                        c4.k.b.getClass();
                        c4.i_2 factory = c4.j_2.b;
                        composer3.f0();
                        // While inserting, a new node comes from factory. Otherwise the existing
                        // node is reused.
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.p0();
                        }
                        r2.b_2.A(c4.j_2.f, columnPolicy, composer3);
                        r2.b_2.A(c4.j_2.e, locals, composer3);
                        c4.h_2 setCompositeKeyHash = c4.j_2.g;
                        // The key hash is written only on insert or when the stored value differs.
                        // This avoids a rewrite on every recomposition.
                        if (composer3.S || !ge.l_2.b(composer3.O(), hashCode)) {
                            ai.onnxruntime.a_2.w(hashCode, composer3, hashCode, setCompositeKeyHash);
                        }
                        r2.b_2.A(c4.j_2.d, materialized, composer3);
                        n2.g5_2.b("What's wrong with it? We review every report within 24 hours. The author isn't told who reported it.",
                                null, padColors.secondaryText, x.a_2.e(14), null, null, null, 0L, null, x.a_2.e(20), 0, false, 0, 0, null,
                                composer3, 24582, 48, 260074);
                        // The same 8 is reused later as the top padding of the error text.
                        float f = 8;
                        q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, f), composer3);
                        // This group encloses the whole reasons loop and is closed by p(false)
                        // after it. Every b0 must be matched by one p(false), or the slot table
                        // goes out of step.
                        composer3.b0(1004892062);
                        // Each element is read as a pair: the first part is the key stored in
                        // mutableState4, the second the label shown. An empty list renders no
                        // rows.
                        Iterator iterator = ReportReasons.reasons.iterator();
                        r2.r0_2 empty;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // The empty marker is assigned before the break test, so it is also
                            // set after the loop. The text field below relies on it even when
                            // there are no reasons.
                            empty = r2.m_2.a;
                            if (!hasNext) {
                                break;
                            }
                            pd.i_2 next = (pd.i_2) iterator.next();
                            String component1 = (String) next.P;
                            String component2 = (String) next.Q;
                            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            float f2 = 10;
                            d3.r_2 clipped = a.a_2.n(fillWidth, x1.e_2.b(f2));
                            // Rows stop taking clicks while a report is sending.
                            boolean enabled = !IdeaCardsKt.isSending(mutableState3);
                            // Handlers are keyed on the reason key only. A row with a new key gets
                            // a fresh setter; mutableState4 stays the captured instance.
                            boolean keyChanged = composer3.f(component1);
                            Object onClick = composer3.O();
                            if (keyChanged || onClick == empty) {
                                onClick = new StateSetter(component1, mutableState4, 0);
                                composer3.m0(onClick);
                            }
                            d3.r_2 clickable = androidx.compose.foundation.a_2.f(14, clipped, (fe.a_2) onClick, null, enabled);
                            boolean keyChanged2 = composer3.f(component1);
                            Object semantics = composer3.O();
                            if (keyChanged2 || semantics == empty) {
                                semantics = new DispatchLambda(component1, mutableState4, 11);
                                composer3.m0(semantics);
                            }
                            // Rows get a minimum height of 44 so short labels still give a
                            // full-height tap target.
                            d3.r_2 rowModifier = androidx.compose.foundation.layout.c_2.g(k4.l_2.a(clickable, false, (Function1) semantics),
                                    44, 0.0F, 2);
                            d3.i_2 verticalAlignment = d3.c_2.Z;
                            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, verticalAlignment, composer3, 48);
                            int hashCode2 = Long.hashCode(composer3.T);
                            r2.i1_2 locals2 = composer3.l();
                            d3.r_2 materialized2 = d3.a_2.c(rowModifier, composer3);
                            c4.k.b.getClass();
                            c4.i_2 factory2 = c4.j_2.b;
                            composer3.f0();
                            if (composer3.S) {
                                composer3.k(factory2);
                            } else {
                                composer3.p0();
                            }
                            r2.b_2.A(c4.j_2.f, rowPolicy, composer3);
                            r2.b_2.A(c4.j_2.e, locals2, composer3);
                            c4.h_2 setCompositeKeyHash2 = c4.j_2.g;
                            if (composer3.S || !ge.l_2.b(composer3.O(), hashCode2)) {
                                ai.onnxruntime.a_2.w(hashCode2, composer3, hashCode2, setCompositeKeyHash2);
                            }
                            r2.b_2.A(c4.j_2.d, materialized2, composer3);
                            boolean selected = ge.l_2.b((String) mutableState4.getValue(), component1);
                            long selectedColor = padColors.accent;
                            long otherColor = k3.q_2.g;
                            n2.a0_2 scheme = (n2.a0_2) composer3.j(n2.b0_2.a);
                            n2.r2_2 defaultRadioButtonColors = scheme.b0;
                            // The default radio colors are built once and cached on the scheme
                            // object. Later rows and compositions reuse that instance.
                            if (defaultRadioButtonColors == null) {
                                defaultRadioButtonColors = new n2.r2_2(n2.b0_2.c(scheme, q2.p_2.d), n2.b0_2.c(scheme, q2.p_2.e),
                                        k3.q_2.c(0.38F, n2.b0_2.c(scheme, q2.p_2.a)),
                                        k3.q_2.c(0.38F, n2.b0_2.c(scheme, q2.p_2.b)));
                                scheme.b0 = defaultRadioButtonColors;
                            }
                            // 16L is treated as a sentinel. Only a color equal to it falls back to
                            // the scheme default, so accent is normally kept.
                            if (selectedColor == 16L) {
                                selectedColor = defaultRadioButtonColors.a;
                            }
                            // When otherColor is not 16L, it is used for unselected, disabled
                            // selected and disabled unselected alike. Only the selected color
                            // differs.
                            long unselectedColor = otherColor != 16L ? otherColor : defaultRadioButtonColors.b;
                            long disabledSelectedColor = otherColor != 16L ? otherColor : defaultRadioButtonColors.c;
                            if (otherColor == 16L) {
                                otherColor = defaultRadioButtonColors.d;
                            }
                            n2.s2_2.a(selected, null, false, new n2.r2_2(selectedColor, unselectedColor, disabledSelectedColor, otherColor), composer3, 48);
                            q1.b_2.d(androidx.compose.foundation.layout.c_2.o(modifier, f2), composer3);
                            n2.g5_2.b(component2, null, padColors.primaryText, x.a_2.e(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer3, 24576, 0, 262122);
                            // Closes the row node opened for this reason.
                            composer3.p(true);
                        }
                        composer3.p(false);
                        q1.b_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 6), composer3);
                        // Free-text field for extra detail, editable only while no report is
                        // sending.
                        String value = (String) mutableState5.getValue();
                        boolean fieldEnabled = !IdeaCardsKt.isSending(mutableState3);
                        d3.r_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        // Remembered with no keys: created once when the slot is empty, so
                        // mutableState5 is captured for the lifetime of this slot.
                        Object onValueChange = composer3.O();
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdateLambda(mutableState5, 6);
                            composer3.m0(onValueChange);
                        }
                        n2.k2.a(value, (Function1) onValueChange, fieldModifier, fieldEnabled, null, AboutScreens.reportFieldLabel, null, null, null, null, false, 3, 0, null,
                                null, composer3, 1573296, 100663296, 8126384);
                        // The two branches open groups with different keys so the composer can
                        // tell them apart when the error flag flips. The p(false) below closes
                        // whichever was opened.
                        if ((Boolean) mutableState6.getValue()) {
                            composer3.b0(1088025171);
                            long i2 = padColors.error;
                            long unsp = x.a_2.e(13);
                            n2.g5_2.b("Couldn't send the report. Try again.",
                                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, f, 0.0F, 0.0F, 13), i2, unsp, null,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24630, 0, 262120);
                        } else {
                            composer3.b0(1088141452);
                        }
                        composer3.p(false);
                        // Closes the column node opened at the top of this case.
                        composer3.p(true);
                    } else {
                        composer3.U();
                    }
                    return pd.y_2.a;
                }
            case 3:
                {
                    r2.q_2 composer4 = (r2.q_2) obj;
                    ((Integer) obj2).intValue();
                    // Slots map back as the kind 3 constructor stored them: repository, idea, two
                    // callbacks, draw context.
                    IdeaCardsKt.IdeaCard(
                            (IdeaRepository) this.first,
                            (PublicIdea) this.fourth,
                            (fe.a_2) this.second,
                            (fe.a_2) this.third,
                            (DrawContext) this.fifth,
                            composer4,
                            r2.b_2.D(1));
                    return pd.y_2.a;
                }
            case 4:
                {
                    d4.b1_2 platformService = (d4.b1_2) this.second;
                    IdeaRepository repository = (IdeaRepository) this.first;
                    Idea idea = (Idea) this.third;
                    r2.v0_2 mutableState7 = (r2.v0_2) this.fourth;
                    PadColors colors = (PadColors) this.fifth;
                    r2.q_2 composer5 = (r2.q_2) obj;
                    int intValue4 = (Integer) obj2;
                    if (composer5.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                        // The drop handler is rebuilt when platformService, repository or idea
                        // changes. mutableState7 is captured but not a key.
                        boolean changed = composer5.h(platformService) | composer5.h(repository) | composer5.h(idea);
                        Object handler = composer5.O();
                        if (changed || handler == r2.m_2.a) {
                            handler = new DropHandler(platformService, repository, idea, mutableState7);
                            composer5.m0(handler);
                        }
                        n2.u2_2.j(
                                (fe.a_2) handler,
                                null,
                                false,
                                null,
                                null,
                                null,
                                z2.d_2.e(222199996, new ButtonContentLambda(colors, 9), composer5),
                                composer5,
                                805306368, 510);
                    } else {
                        composer5.U();
                    }
                    return pd.y_2.a;
                }
            default:
                {
                    i3.p_2 focusRequester = (i3.p_2) this.first;
                    fe.a_2 onDismiss = (fe.a_2) this.second;
                    re.a0_2 scope = (re.a0_2) this.third;
                    u1.u_2 pagerState = (u1.u_2) this.fourth;
                    List items = (List) this.fifth;
                    r2.q_2 composer6 = (r2.q_2) obj;
                    int intValue5 = (Integer) obj2;
                    boolean shouldCompose = composer6.R(intValue5 & 1, (intValue5 & 3) != 2);
                    pd.y_2 unit = pd.y_2.a;
                    if (shouldCompose) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        long baseColor = k3.q_2.b;
                        k3.d0_2 shape = k3.e0_2.a;
                        // Full-size backdrop that takes focus via focusRequester and is focusable,
                        // so the key handler below can receive key events.
                        d3.r_2 focusable = androidx.compose.foundation.a_2.h(androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.a_2.b(fillMaxSize,
                                baseColor, shape), focusRequester), true, null);
                        // onDismiss and pagerState are compared with f, scope with h. A change in
                        // any of them rebuilds the key handler.
                        boolean changed = composer6.f(onDismiss) | composer6.h(scope) | composer6.f(pagerState);
                        Object keyHandler = composer6.O();
                        r2.r0_2 empty = r2.m_2.a;
                        if (changed || keyHandler == empty) {
                            keyHandler = new KeyEventLambda(onDismiss, scope, pagerState);
                            composer6.m0(keyHandler);
                        }
                        d3.r_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusable, (Function1) keyHandler);
                        a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.P, false);
                        int hashCode3 = Long.hashCode(composer6.T);
                        r2.i1_2 locals3 = composer6.l();
                        d3.r_2 materialized3 = d3.a_2.c(keyModifier, composer6);
                        c4.k.b.getClass();
                        c4.i_2 factory3 = c4.j_2.b;
                        composer6.f0();
                        if (composer6.S) {
                            composer6.k(factory3);
                        } else {
                            composer6.p0();
                        }
                        c4.h_2 setMeasurePolicy = c4.j_2.f;
                        r2.b_2.A(setMeasurePolicy, boxPolicy, composer6);
                        c4.h_2 setState = c4.j_2.e;
                        r2.b_2.A(setState, locals3, composer6);
                        c4.h_2 setCompositeKeyHash3 = c4.j_2.g;
                        if (composer6.S || !ge.l_2.b(composer6.O(), hashCode3)) {
                            ai.onnxruntime.a_2.w(hashCode3, composer6, hashCode3, setCompositeKeyHash3);
                        }
                        c4.h_2 setModifier = c4.j_2.d;
                        r2.b_2.A(setModifier, materialized3, composer6);
                        // Created only when the slot is empty and started with the constant unit
                        // as key, so recomposition does not restart it.
                        Object focusEffect = composer6.O();
                        if (focusEffect == empty) {
                            focusEffect = new ReactionCoroutine(focusRequester, null, 2);
                            composer6.m0(focusEffect);
                        }
                        r2.b_2.f((fe.d_2) focusEffect, unit, composer6);
                        boolean itemsChanged = composer6.h(items);
                        Object pageKey = composer6.O();
                        // The page key lambda is rebuilt when items changes, so keys follow the
                        // current list.
                        if (itemsChanged || pageKey == empty) {
                            pageKey = new LambdaDispatcher2(17, items);
                            composer6.m0(pageKey);
                        }
                        ma.k0_2.d(0.0F, 48, 15356, null, fillMaxSize, null, (Function1) pageKey, null, null, null, composer6, null, pagerState, null,
                                z2.d_2.e(1630660329, new DelegatingFunction(1, items), composer6), false);
                        d3.o_2 b = d3.o_2.b;
                        d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b, 1.0F);
                        float f2 = 12;
                        d3.r_2 padded = androidx.compose.foundation.layout.a_2.m(fillWidth, 8, f2);
                        d3.j_2 alignment = d3.c_2.Q;
                        d3.r_2 aligned = androidx.compose.foundation.layout.b_2.a.a(padded, alignment);
                        d3.i_2 verticalAlignment = d3.c_2.Z;
                        q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, verticalAlignment, composer6, 48);
                        int hashCode4 = Long.hashCode(composer6.T);
                        r2.i1_2 locals4 = composer6.l();
                        d3.r_2 materialized4 = d3.a_2.c(aligned, composer6);
                        // The overlay row reuses factory3 and the setters fetched for the box.
                        // They must stay the same node setters.
                        composer6.f0();
                        if (composer6.S) {
                            composer6.k(factory3);
                        } else {
                            composer6.p0();
                        }
                        r2.b_2.A(setMeasurePolicy, rowPolicy, composer6);
                        r2.b_2.A(setState, locals4, composer6);
                        if (composer6.S || !ge.l_2.b(composer6.O(), hashCode4)) {
                            ai.onnxruntime.a_2.w(hashCode4, composer6, hashCode4, setCompositeKeyHash3);
                        }
                        r2.b_2.A(setModifier, materialized4, composer6);
                        n2.u2_2.e(onDismiss,
                                androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.k(b,
                                44), x1.e_2.a), k3.q_2.c(0.45F, baseColor), shape), false, null, null, AboutScreens.closeIcon, composer6, 1572864, 60);
                        // The literal 1.0 always passes. Changing the weight to zero or below
                        // reaches this message.
                        if (!(1.0F > 0.0)) {
                            r1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weighted element takes the leftover row width between the close
                        // button and the counter.
                        q1.m_2.a(new LayoutWeightElement(1.0F, true), composer6, 0);
                        // The counter appears only with more than one item. It adds 1 to
                        // pagerState.k(), so k() = 0 with 3 items reads "1 of 3".
                        if (items.size() > 1) {
                            composer6.b0(-1132654830);
                            String str = pagerState.k() + 1 + " of " + items.size();
                            long textColor = k3.q_2.c;
                            long unsp3 = x.a_2.e(14);
                            n2.g5_2.b(str,
                                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(a.a_2.n(b,
                                    x1.e_2.a(50)), k3.q_2.c(0.45F, baseColor), shape), f2, 6), textColor, unsp3, null, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer6, 24960, 0, 262120);
                            composer6.p(false);
                        } else {
                            composer6.b0(-1132337700);
                            composer6.p(false);
                        }
                        // The first p(true) closes the overlay row, the second the outer box.
                        composer6.p(true);
                        composer6.p(true);
                    } else {
                        composer6.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0 constructor for the app menu. flags is not stored.
     */
    public ReportComposable(IdeaRepository ideaRepository, fe.a_2 callback, fe.a_2 callback2, fe.a_2 callback3, fe.a_2 callback4, int flags) {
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
    public ReportComposable(d4.b1_2 platformService, IdeaRepository ideaRepository, Idea idea, r2.v0_2 mutableState, PadColors colors) {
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
