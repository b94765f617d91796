package app.ui.lambdas;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

// import callbacks.ContentLambdaFactory;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.TransitionKt;

// import overlay.OverlayConverters;
// import overlay.OverlayState;
// import overlay.SizeUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.MotionSchemeKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// import menu.MenuScope;

// import layouts.ColumnPolicy;
// import layouts.HorizontalSpacing;
// import layouts.RowPolicy;


// import textlayout.MinSizeCache;
// import textlayout.TextSizes;

/**
 * One Function3 holds several composable bodies. kind picks the body, and captured is the one
 * value that body closes over, cast to a different type in each case.
 */
public final class ComposeLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public ComposeLambda(int kind, Object captured) { this.kind = kind; this.captured = captured; }

    // kind selects which of the merged composable bodies runs
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // IconImage iconImage = IconImage.instance;
        int kind = this.kind;
        Object captured = this.captured;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                long color = compose.jvm.Ui.unbox(p0);
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                // When bits 1–2 are both clear, the caller sent no change state for the color, so
                // it is compared here: 4 means changed, 2 means unchanged. For example, flags 16
                // with a stable color becomes 18.
                if ((flags & 6) == 0) flags |= composer.changed(color) ? 4 : 2;
                // The second argument is false only when flags & 19 equals 18, meaning bit 0
                // clear, color unchanged and bit 16 set. Flags 18 gives false, and flags 20 (color
                // changed) gives true.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // This moves the color's change bits (flags & 14) three places up into the
                    // mask 112 passed to draw. For example, 4 becomes 32.
                    TintedIcon.draw(((items.IconItem) captured).icon, color, composer, (flags << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                long color = compose.jvm.Ui.unbox(p0);
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                // The color is read but never compared, so only bits 0 and 4 decide whether this
                // body runs.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    iconImage.drawable((Drawable) captured, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 2: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                long color = compose.jvm.Ui.unbox(p0);
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    iconImage.icon(((RemoteAction) captured).getIcon(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 3: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                OverlayState state = (OverlayState) captured;
                // Every startGroup here is matched by an endGroup before the return. The
                // remembered slots must be read in the same order each time: size, callback,
                // updater.
                composer.startReplaceGroup(1980580247);
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                Object rememberedObj = composer.rememberedValue();
                Object newObj;
                if (rememberedObj == empty) {
                    // The size holder is created once, starting at PackedSize(0), and is kept for
                    // as long as this group stays in the composition.
                    newObj = runtime.States.create(new units.PackedSize(0L));
                    composer.updateRememberedValue(newObj);
                } else {
                    newObj = rememberedObj;
                }
                MutableState dpSize = (MutableState) newObj;
                boolean stateChanged = composer.changedInstance(state);
                Object valueObj = composer.rememberedValue();
                Object newObj2;
                // The callback is rebuilt only when a different OverlayState instance arrives, so
                // it always closes over the current state and the same size holder.
                if (stateChanged || valueObj == empty) {
                    newObj2 = new ContentLambdaFactory(state, dpSize, 26);
                    composer.updateRememberedValue(newObj2);
                } else {
                    newObj2 = valueObj;
                }
                kotlin.jvm.functions.Function0 sizeCallback = (kotlin.jvm.functions.Function0) newObj2;
                boolean densityChanged = composer.changed(density);
                Object densityObj = composer.rememberedValue();
                Object newObj3;
                // The updater is rebuilt when density changes, so the size it writes into dpSize
                // uses the current density.
                if (densityChanged || densityObj == empty) {
                    newObj3 = new SizeUpdater(density, dpSize, 0);
                    composer.updateRememberedValue(newObj3);
                } else {
                    newObj3 = densityObj;
                }
                Function1 function1 = (Function1) newObj3;
                animation.ValueConverter converter = OverlayConverters.sizeConverter;
                androidx.compose.ui.Modifier layoutModifier = modifiers.ModifierChains.append(modifier, new overlay.SizeTrackingElement(sizeCallback, function1));
                composer.endReplaceGroup();
                return layoutModifier;
                */
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(-756081143);
                androidx.compose.foundation.Indication settings = (androidx.compose.foundation.Indication) composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
                androidx.compose.foundation.interaction.MutableInteractionSource indication;
                // When an IndicationSource is supplied, no tracker is remembered and null is
                // passed. Each branch opens its own group, so the remembered tracker slot exists
                // only under the else-branch group.
                if (settings != null) {
                    composer.startReplaceGroup(-1604682242);
                    indication = null;
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object indicationObj = composer.rememberedValue();
                    if (indicationObj == empty) {
                        indicationObj = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(indicationObj);
                    }
                    indication = (androidx.compose.foundation.interaction.MutableInteractionSource) indicationObj;
                }
                // This closes whichever branch group was opened. The endGroup further down closes
                // the group opened at the start of this case.
                composer.endReplaceGroup();
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) captured;
                androidx.compose.ui.Modifier clickableModifier = compose.jvm.Foundation.clickable(androidx.compose.ui.Modifier.Companion, indication, settings, true, null, null, onClick);
                composer.endReplaceGroup();
                return clickableModifier;
            }
            case 5: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                MenuScope resultLauncher = (MenuScope) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ((kotlin.jvm.functions.Function2) captured).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 6: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(-1498516085);
                FiniteAnimationSpec fastSpatialSpec = MotionSchemeKt.value(androidx.compose.material3.tokens.MotionSchemeKeyTokens.FastSpatial, composer, 6);
                FiniteAnimationSpec fastEffectsSpec = MotionSchemeKt.value(androidx.compose.material3.tokens.MotionSchemeKeyTokens.FastEffects, composer, 6);
                Transition transition = (Transition) captured;
                TwoWayConverter springSpec = VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
                Object targetState = transition.getCurrentState();
                State targetStateFlow = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transition.getTargetState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                boolean activeState = (Boolean) targetState;
                composer.startReplaceGroup(-1553362193);
                // An inactive item sits at 0.8 scale and an active one at 1.0. The same mapping
                // runs under the same group key for both the current and the target state.
                float initialScale = activeState ? 1.0f : 0.8f;
                composer.endReplaceGroup();
                Float boxedInitialScale = initialScale;
                boolean activeTarget = ((Boolean) targetStateFlow.getValue()).booleanValue();
                composer.startReplaceGroup(-1553362193);
                float targetScale = activeTarget ? 1.0f : 0.8f;
                composer.endReplaceGroup();
                Float boxedTargetScale = targetScale;
                transition.getSegment();
                composer.startReplaceGroup(386845748);
                composer.endReplaceGroup();
                State scaleTransition = TransitionKt.createTransitionAnimation(transition, boxedInitialScale, boxedTargetScale, fastSpatialSpec, springSpec, "FloatAnimation", composer, 196608);
                boolean activeStateAlpha = (Boolean) transition.getCurrentState();
                composer.startReplaceGroup(2073045083);
                // Alpha goes from 0 when inactive to 1 when active, and uses the effects spec
                // rather than the spatial spec.
                float initialAlpha = activeStateAlpha ? 1.0f : 0.0f;
                composer.endReplaceGroup();
                Float boxedInitialAlpha = initialAlpha;
                boolean activeTargetAlpha = ((Boolean) targetStateFlow.getValue()).booleanValue();
                composer.startReplaceGroup(2073045083);
                float targetAlpha = activeTargetAlpha ? 1.0f : 0.0f;
                composer.endReplaceGroup();
                Float boxedTargetAlpha = targetAlpha;
                transition.getSegment();
                composer.startReplaceGroup(-281714272);
                composer.endReplaceGroup();
                State alphaTransition = TransitionKt.createTransitionAnimation(transition, boxedInitialAlpha, boxedTargetAlpha, fastEffectsSpec, springSpec, "FloatAnimation", composer, 196608);
                // The scale value is passed twice, so X and Y always scale together.
                androidx.compose.ui.Modifier graphicsLayerModifier = compose.jvm.Ui.graphicsLayer(modifier, ((Number) scaleTransition.getValue()).floatValue(), ((Number) scaleTransition.getValue()).floatValue(), ((Number) alphaTransition.getValue()).floatValue());
                composer.endReplaceGroup();
                return graphicsLayerModifier;
            }
            case 7: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(788931215);
                layouts.VerticalSpacing verticalArrangement = (layouts.VerticalSpacing) captured;
                boolean verticalChanged = composer.changed(verticalArrangement);
                Object verticalValue = composer.rememberedValue();
                Object newVerticalValue;
                // The RowPolicy is rebuilt only when the arrangement changes. Otherwise the
                // remembered one is returned.
                if (verticalChanged || verticalValue == empty) {
                    newVerticalValue = new RowPolicy(verticalArrangement);
                    composer.updateRememberedValue(newVerticalValue);
                } else {
                    newVerticalValue = verticalValue;
                }
                RowPolicy rowVerticalAlignment = (RowPolicy) newVerticalValue;
                composer.endReplaceGroup();
                return rowVerticalAlignment;
                */
            }
            case 8: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(-1415685722);
                HorizontalSpacing horizontalArrangement = (HorizontalSpacing) captured;
                boolean horizontalChanged = composer.changed(horizontalArrangement);
                Object horizontalValue = composer.rememberedValue();
                Object newHorizontalValue;
                // The ColumnPolicy is rebuilt only when the arrangement changes. Otherwise the
                // remembered one is returned.
                if (horizontalChanged || horizontalValue == empty) {
                    newHorizontalValue = new ColumnPolicy(horizontalArrangement);
                    composer.updateRememberedValue(newHorizontalValue);
                } else {
                    newHorizontalValue = horizontalValue;
                }
                ColumnPolicy columnVerticalAlignment = (ColumnPolicy) newHorizontalValue;
                composer.endReplaceGroup();
                return columnVerticalAlignment;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.startReplaceGroup(1582736677);
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver());
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                TextStyle parentStyle = (TextStyle) captured;
                // The bitwise | runs both changed calls, so each one records its slot on every
                // composition.
                boolean parentStyleChanged = composer.changed(parentStyle) | composer.changed(layoutDirection.ordinal());
                Object resolvedStyleValue = composer.rememberedValue();
                Object newResolvedStyleValue;
                if (parentStyleChanged || resolvedStyleValue == empty) {
                    newResolvedStyleValue = androidx.compose.ui.text.TextStyleKt.resolveDefaults(parentStyle, layoutDirection);
                    composer.updateRememberedValue(newResolvedStyleValue);
                } else {
                    newResolvedStyleValue = resolvedStyleValue;
                }
                TextStyle mergedTextStyle = (TextStyle) newResolvedStyleValue;
                // The | makes both comparisons record on every composition, as above.
                boolean styleAndFontChanged = composer.changed(fontFamilyResolver) | composer.changed(mergedTextStyle);
                Object cachedFontValue = composer.rememberedValue();
                Object newFontValue;
                if (styleAndFontChanged || cachedFontValue == empty) {
                    androidx.compose.ui.text.SpanStyle platformMergedStyle = mergedTextStyle.toSpanStyle();
                    androidx.compose.ui.text.font.FontFamily fontFamily = platformMergedStyle.getFontFamily();
                    androidx.compose.ui.text.font.FontWeight fontWeight = platformMergedStyle.getFontWeight();
                    // A missing weight falls back to DEFAULT, a missing style to 0, and a missing
                    // synthesis to 65535 before resolving.
                    if (fontWeight == null) fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    fonts.FontStyleValue fontStyle = platformMergedStyle.fontStyle;
                    int fontStyleTag = fontStyle != null ? fontStyle.value : 0;
                    fonts.FontSynthesisValue fontSynthesis = platformMergedStyle.fontSynthesis;
                    int fontSynthesisTag = fontSynthesis != null ? fontSynthesis.value : 65535;
                    fonts.PlatformFontResolver platformFontFamilyResolver = (fonts.PlatformFontResolver) fontFamilyResolver;
                    newFontValue = platformFontFamilyResolver.resolve(fontFamily, fontWeight, fontStyleTag, fontSynthesisTag);
                    composer.updateRememberedValue(newFontValue);
                } else {
                    newFontValue = cachedFontValue;
                }
                State typeface = (State) newFontValue;
                Object textMeasurerValue = composer.rememberedValue();
                Object newTextMeasurerValue;
                // The measurer is created only once and is never replaced by a key change. Later
                // changes are handled by updating it in place below.
                if (textMeasurerValue == empty) {
                    Object typefaceValue = typeface.getValue();
                    MinSizeCache textMeasurer = new MinSizeCache();
                    textMeasurer.layoutDirection = layoutDirection;
                    textMeasurer.density = density;
                    textMeasurer.fontResolver = fontFamilyResolver;
                    textMeasurer.style = parentStyle;
                    textMeasurer.typeface = typefaceValue;
                    // This first measurement uses parentStyle. The check below compares against
                    // mergedTextStyle, so if the two differ it measures again on the same pass.
                    textMeasurer.size = TextSizes.measure(parentStyle, density, fontFamilyResolver);
                    newTextMeasurerValue = textMeasurer;
                    composer.updateRememberedValue(newTextMeasurerValue);
                } else {
                    newTextMeasurerValue = textMeasurerValue;
                }
                MinSizeCache textMeasurer = (MinSizeCache) newTextMeasurerValue;
                Object typefaceValue = typeface.getValue();
                // If any of the five inputs differs from what was last measured, every field is
                // overwritten and the size is measured again.
                if (layoutDirection != textMeasurer.layoutDirection || !kotlin.jvm.internal.Intrinsics.areEqual(density, textMeasurer.density) || !kotlin.jvm.internal.Intrinsics.areEqual(fontFamilyResolver, textMeasurer.fontResolver) || !kotlin.jvm.internal.Intrinsics.areEqual(mergedTextStyle, textMeasurer.style) || !kotlin.jvm.internal.Intrinsics.areEqual(typefaceValue, textMeasurer.typeface)) {
                    textMeasurer.layoutDirection = layoutDirection;
                    textMeasurer.density = density;
                    textMeasurer.fontResolver = fontFamilyResolver;
                    textMeasurer.style = mergedTextStyle;
                    textMeasurer.typeface = typefaceValue;
                    textMeasurer.size = TextSizes.measure(mergedTextStyle, density, fontFamilyResolver);
                }
                // The measurer is the same object across compositions, so this policy is normally
                // built once and then reused.
                boolean measurerChanged = composer.changedInstance(textMeasurer);
                Object measurePolicyValue = composer.rememberedValue();
                Object measurePolicyObj;
                if (measurerChanged || measurePolicyValue == empty) {
                    measurePolicyObj = new measuring.MeasureLambda(13, textMeasurer);
                    composer.updateRememberedValue(measurePolicyObj);
                } else {
                    measurePolicyObj = measurePolicyValue;
                }
                Function3 measurePolicy = (Function3) measurePolicyObj;
                androidx.compose.ui.Modifier layoutModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.Modifier.Companion, measurePolicy);
                composer.endReplaceGroup();
                return layoutModifier;
                */
            }
        }
    }
}
