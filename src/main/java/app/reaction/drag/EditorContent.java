/*
 * Lays out the reaction preview inside a BoxWithConstraints. It reads the maximum width and height
 * in pixels and asks ReactionComposables.placement which mark the main layer and the optional
 * content layer take. Each layer then gets a modifier for its mark: filling the box, a positioned
 * and bordered box, or an invisible one-unit box. A drag offset in remembered state is shared by
 * OffsetCalculator, which positions the framed box, and DragGestureHandler, which handles pointer
 * input on it. Z indexes order the layers, and a centred play badge is drawn on top.
 */
package app.reaction.drag;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.NoWhenBranchMatchedException;

import app.cybetra.core.reaction.Box;
import app.cybetra.core.reaction.Inset;

import components.OffsetLambda;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;

import spans.MarkPair;
import spans.ReactionMark;
import eb.ReactionShape;
import eb.Tags;


import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.draw.AlphaKt;

public final class EditorContent implements Function3 {
    /**
     * Optional second layer; when null, placement is skipped and the main layer takes
     * ReactionMark.Full with no content layer.
     */
    public final Function3 content;
    public final Tags layout;
    public final boolean isActive;
    public final Inset inset;
    public final Function1 onOffset;
    /**
     * Main layer composable, invoked with its modifier; it runs whenever the body executes, unlike
     * content.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl composer;
    public final ReactionShape shape;
    /**
     * The play badge is drawn only when this is false.
     */
    public final boolean showOverlay;

    public EditorContent(Function3 function3, Tags layout, boolean isActive, Inset inset, Function1 onOffset, androidx.compose.runtime.internal.ComposableLambdaImpl composer, ReactionShape shape, boolean showOverlay) {
        this.content = function3;
        this.layout = layout;
        this.isActive = isActive;
        this.inset = inset;
        this.onOffset = onOffset;
        this.composer = composer;
        this.shape = shape;
        this.showOverlay = showOverlay;
        }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)p0;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        long constraints = compose.jvm.Ui.getConstraints(scope);
        // If the scope bits are still unset, the composer is asked whether the scope changed, and
        // 4 (changed) or 2 (same) is recorded for the skip check below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute decides from these bits whether the body must run; when it returns false,
        // skipToGroupEnd keeps what the previous composition produced.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            // number and number2 are the maximum width and height in pixels and serve as
            // multipliers for every Box value below.
            float number = compose.jvm.Ui.getMaxWidth(constraints);
            float number2 = compose.jvm.Ui.getMaxHeight(constraints);
            Function3 content = this.content;
            MarkPair marks;
            if (content == null) {
                marks = new MarkPair(ReactionMark.Full, ReactionMark.None);
            } else {
                marks = ReactionComposables.placement(this.layout, this.isActive);
            }
            // marks.secondary drives the content layer and marks.primary the main layer.
            ReactionMark mark = marks.secondary;
            ReactionMark mark2 = marks.primary;
            Inset inset = this.inset;
            Box box = ReactionComposables.boxOf(inset);
            // The drag offset is remembered once, starting at Offset(0), and survives
            // recomposition; only a fresh composition of this slot resets it to zero.
            Object object = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (object == empty) {
                object = SnapshotStateKt.mutableStateOf(compose.jvm.Ui.Offset(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(object);
            }
            MutableState state = (MutableState)object;
            // Ordinal 0 fills the box, 1 builds the sized, framed, draggable box, 2 builds a
            // one-unit transparent box, and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = mark2.ordinal();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier mainModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Each branch opens and closes its own replace group with a distinct key
                        // so the composer can match branches across recompositions; the group is
                        // ended before the throw.
                        composer.startReplaceGroup(522958710);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(522997760);
                    composer.endReplaceGroup();
                    mainModifier = AlphaKt.alpha(compose.jvm.Foundation.size(modifier, 1), 0.0F);
                } else {
                    composer.startReplaceGroup(522972594);
                    // The offset lambda is rebuilt only when box, width or height change, and each
                    // new one gets the same offset state object.
                    boolean offsetChanged = composer.changed(box) | composer.changed(number) | composer.changed(number2);
                    Object offsetBlock = composer.rememberedValue();
                    if (offsetChanged || offsetBlock == empty) {
                        offsetBlock = new OffsetCalculator(box, number, number2, state);
                        composer.updateRememberedValue(offsetBlock);
                    }
                    // The size is width times box.width and height times box.height in pixels,
                    // converted to dp; for a 1080 px wide area and box.width 0.25 that gives 270
                    // px.
                    Modifier sized = compose.jvm.Foundation.size(OffsetKt.offset(Modifier.Companion, (Function1)offsetBlock),
                            compose.jvm.Ui.toDp(density, (float)(number * box.width)), compose.jvm.Ui.toDp(density, (float)(number2 * box.height)));
                    float radius = 8;
                    // The clip and the border share one 8-radius rounded shape, so the 1.5-width
                    // border, white at 0.8 alpha, follows the clipped corners.
                    Modifier framed = compose.jvm.Foundation.border(ClipKt.clip(sized, compose.jvm.Foundation.RoundedCornerShape(radius)), (float)1.5, compose.jvm.Ui.copy(0.8F, compose.jvm.Ui.getWhite()), compose.jvm.Foundation.RoundedCornerShape(radius));
                    boolean boxChanged = composer.changed(box) | composer.changed(number) | composer.changed(number2);
                    Function1 onOffset = this.onOffset;
                    // The drag handler also depends on onOffset, so a new callback gives a new
                    // handler while the shared state object stays the same.
                    boolean handlerChanged = boxChanged | composer.changed(onOffset);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        DragGestureHandler dragGestureHandler = new DragGestureHandler(box, number, number2, onOffset, state);
                        composer.updateRememberedValue(dragGestureHandler);
                        handler = dragGestureHandler;
                    }
                    // pointerInput is keyed on inset, so a new inset restarts gesture handling.
                    mainModifier = SuspendingPointerInputFilterKt.pointerInput(framed, inset, (PointerInputEventHandler)handler);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(522959300);
                composer.endReplaceGroup();
                mainModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            }
            float cornerZ = 2.0F;
            ReactionMark corner = ReactionMark.Corner;
            // Main gets z 2 when its mark is Corner, else 0. Content gets 2 when Corner, else 1,
            // and the badge gets 3. The badge is therefore always on top, and content sits above
            // main whenever main is not Corner.
            float mainZ = mark2 == corner ? 2.0F : 0.0F;
            Modifier modifier2 = mainModifier.then(new ZIndexElement(mainZ));
            this.composer.invoke(modifier2, composer, zero);
            if (content != null) {
                composer.startReplaceGroup(-966782382);
                int ordinal1 = mark.ordinal();
                Modifier contentModifier;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            composer.startReplaceGroup(523003790);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(523022624);
                        composer.endReplaceGroup();
                        contentModifier = AlphaKt.alpha(compose.jvm.Foundation.size(modifier, 1), 0.0F);
                    } else {
                        composer.startReplaceGroup(-966654042);
                        int width = MathKt.roundToInt(number);
                        int height = MathKt.roundToInt(number2);
                        // corner tile: 30% of the smaller side rounded down to an even size, with a 4% margin
                        int size = (int)(Math.min(width, height) * 0.3) / 2 * 2;
                        // For a 1080 by 1920 area, the 1080 side gives size 324 and margin 43, so
                        // x = 1080 - 324 - 43 = 713 and y = 1920 - 324 - 107 = 1489. A 1010 side
                        // gives 303, rounded down to 302.
                        int margin = (int)(Math.min(width, height) * 0.04);
                        int x = width - size - margin;
                        // The bottom margin is 2.5 times the side margin, truncated after
                        // multiplying.
                        int y = height - size - (int)(margin * 2.5);
                        ReactionShape shape = this.shape;
                        shape.getClass();
                        // RoundedCornerShape with an int takes a percent: 50 for a Circle shape
                        // and 12 for any other; a null shape already threw at the getClass call
                        // above.
                        androidx.compose.foundation.shape.RoundedCornerShape clip = RoundedCornerShapeKt.RoundedCornerShape(MathKt.roundToInt((shape == ReactionShape.Circle ? 0.5F : 0.12F) * 100));
                        // The position lambda is rebuilt only when x or y change.
                        boolean positionChanged = composer.changed(x) | composer.changed(y);
                        Object positionBlock = composer.rememberedValue();
                        if (positionChanged || positionBlock == empty) {
                            positionBlock = new OffsetLambda(x, y, 1);
                            composer.updateRememberedValue(positionBlock);
                        }
                        // The 3-width white border and the clip use the same rounded shape, on a
                        // square of the tile size converted to dp.
                        contentModifier = compose.jvm.Foundation.border(ClipKt.clip(compose.jvm.Foundation.size(OffsetKt.offset(Modifier.Companion, (Function1)positionBlock),
                                compose.jvm.Ui.toDp(density, size)), clip), 3, compose.jvm.Ui.getWhite(), clip);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(523005028);
                    composer.endReplaceGroup();
                    contentModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                }
                float contentZ = mark != corner ? 1.0F : cornerZ;
                content.invoke(contentModifier.then(new ZIndexElement(contentZ)), composer, zero);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-966051061);
                composer.endReplaceGroup();
            }
            // The badge is a circle of size 56, black at 0.45 alpha, centred at z 3, holding a
            // 32-size white play icon.
            if (!this.showOverlay) {
                composer.startReplaceGroup(-966019038);
                Alignment center = Alignment.Companion.getCenter();
                Modifier background = compose.jvm.Foundation.background(ClipKt.clip(compose.jvm.Foundation.size(BoxScopeInstance.INSTANCE.align(modifier,
                        center).then(new ZIndexElement(3.0F)), 56), RoundedCornerShapeKt.getCircleShape()), compose.jvm.Ui.copy(0.45F, compose.jvm.Ui.getBlack()), RectangleShapeKt.getRectangleShape());
                // The Box node is emitted step by step. It is reused or created first, then given
                // its measure policy, composition locals, composite key hash and modifier. The
                // icon is composed as its child before endNode.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is sent to the node only on insert or when it differs from the
                // remembered one, which saves that work on plain recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    composer.updateRememberedValue(hashCode); composer.apply(hashCode, setHash);
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                ImageVector icon = EditorIcons.play;
                long tint = compose.jvm.Ui.getWhite();
                compose.jvm.Material3.Icon(icon, null, compose.jvm.Foundation.size(modifier, 32), tint, composer, 3510, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-965733621);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
