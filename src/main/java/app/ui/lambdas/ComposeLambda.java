package app.ui.lambdas;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import callbacks.ContentLambdaFactory;

import app.animation.ServiceKeys;

import animation.FloatSpec;
import animation.MotionSpec;
import animation.StateTransition;
import animation.TransitionAnimation;
import animation.TransitionAnimations;

import overlay.OverlayConverters;
import overlay.OverlayState;
import overlay.SizeUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import theme.MotionSpecs;

import text.SpanAttributes;
import text.TextAttributes;
import text.TextStyles;

import menu.MenuScope;

import layouts.ColumnPolicy;
import layouts.HorizontalSpacing;
import layouts.RowPolicy;

import runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.StateValue;

import textlayout.MinSizeCache;
import textlayout.TextSizes;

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
        core.UnitValue unit = core.UnitValue.VALUE;
        IconImage iconImage = IconImage.instance;
        int kind = this.kind;
        Object captured = this.captured;
        EmptyMarker empty = runtime.Markers.EMPTY;

        switch (kind) {
            case 0: {
                long color = ((graphics.PackedColor) p0).value;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                int flags = ((Number) p2).intValue();
                // When bits 1–2 are both clear, the caller sent no change state for the color, so
                // it is compared here: 4 means changed, 2 means unchanged. For example, flags 16
                // with a stable color becomes 18.
                if ((flags & 6) == 0) flags |= composer.changedLong(color) ? 4 : 2;
                // The second argument is false only when flags & 19 equals 18, meaning bit 0
                // clear, color unchanged and bit 16 set. Flags 18 gives false, and flags 20 (color
                // changed) gives true.
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    // This moves the color's change bits (flags & 14) three places up into the
                    // mask 112 passed to draw. For example, 4 becomes 32.
                    TintedIcon.draw(((items.IconItem) captured).icon, color, composer, (flags << 3) & 112);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                long color = ((graphics.PackedColor) p0).value;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                int flags = ((Number) p2).intValue();
                // The color is read but never compared, so only bits 0 and 4 decide whether this
                // body runs.
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    iconImage.drawable((Drawable) captured, composer, 48);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                long color = ((graphics.PackedColor) p0).value;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    iconImage.icon(((RemoteAction) captured).getIcon(), composer, 48);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                modifiers.UiModifier modifier = (modifiers.UiModifier) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                ((Number) p2).intValue();
                OverlayState state = (OverlayState) captured;
                // Every startGroup here is matched by an endGroup before the return. The
                // remembered slots must be read in the same order each time: size, callback,
                // updater.
                composer.startGroup(1980580247);
                units.ScreenDensity density = (units.ScreenDensity) composer.consume(ServiceKeys.localDensity);
                Object rememberedObj = composer.remembered();
                Object newObj;
                if (rememberedObj == empty) {
                    // The size holder is created once, starting at PackedSize(0), and is kept for
                    // as long as this group stays in the composition.
                    newObj = runtime.States.create(new units.PackedSize(0L));
                    composer.remember(newObj);
                } else {
                    newObj = rememberedObj;
                }
                MutableValue dpSize = (MutableValue) newObj;
                boolean stateChanged = composer.changedInstance(state);
                Object valueObj = composer.remembered();
                Object newObj2;
                // The callback is rebuilt only when a different OverlayState instance arrives, so
                // it always closes over the current state and the same size holder.
                if (stateChanged || valueObj == empty) {
                    newObj2 = new ContentLambdaFactory(state, dpSize, 26);
                    composer.remember(newObj2);
                } else {
                    newObj2 = valueObj;
                }
                functions.Callback sizeCallback = (functions.Callback) newObj2;
                boolean densityChanged = composer.changed(density);
                Object densityObj = composer.remembered();
                Object newObj3;
                // The updater is rebuilt when density changes, so the size it writes into dpSize
                // uses the current density.
                if (densityChanged || densityObj == empty) {
                    newObj3 = new SizeUpdater(density, dpSize, 0);
                    composer.remember(newObj3);
                } else {
                    newObj3 = densityObj;
                }
                Function1 function1 = (Function1) newObj3;
                animation.ValueConverter converter = OverlayConverters.sizeConverter;
                modifiers.UiModifier layoutModifier = modifiers.ModifierChains.append(modifier, new overlay.SizeTrackingElement(sizeCallback, function1));
                composer.endGroup(false);
                return layoutModifier;
            }
            case 4: {
                modifiers.UiModifier modifier = (modifiers.UiModifier) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                ((Number) p2).intValue();
                composer.startGroup(-756081143);
                indicators.IndicationSource settings = (indicators.IndicationSource) composer.consume(androidx.compose.foundation.c_2.a);
                interactions.InteractionTracker indication;
                // When an IndicationSource is supplied, no tracker is remembered and null is
                // passed. Each branch opens its own group, so the remembered tracker slot exists
                // only under the else-branch group.
                if (settings != null) {
                    composer.startGroup(-1604682242);
                    indication = null;
                } else {
                    composer.startGroup(-1604549624);
                    Object indicationObj = composer.remembered();
                    if (indicationObj == empty) {
                        indicationObj = new interactions.InteractionTracker();
                        composer.remember(indicationObj);
                    }
                    indication = (interactions.InteractionTracker) indicationObj;
                }
                // This closes whichever branch group was opened. The endGroup further down closes
                // the group opened at the start of this case.
                composer.endGroup(false);
                functions.Callback onClick = (functions.Callback) captured;
                modifiers.UiModifier clickableModifier = androidx.compose.foundation.a_2.d(modifiers.UiModifiers.EMPTY, indication, settings, true, null, onClick);
                composer.endGroup(false);
                return clickableModifier;
            }
            case 5: {
                MenuScope resultLauncher = (MenuScope) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    ((functions.ComposableBody) captured).invoke(composer, 0);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                modifiers.UiModifier modifier = (modifiers.UiModifier) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                ((Number) p2).intValue();
                composer.startGroup(-1498516085);
                MotionSpec fastSpatialSpec = MotionSpecs.forToken(tokens.MotionToken.FastSpatial, composer);
                MotionSpec fastEffectsSpec = MotionSpecs.forToken(tokens.MotionToken.FastEffects, composer);
                StateTransition transition = (StateTransition) captured;
                FloatSpec springSpec = app.geometry.AnimationSpecs.floatSpec;
                Object targetState = transition.currentState();
                ObservedValue targetStateFlow = transition.targetState;
                boolean activeState = (Boolean) targetState;
                composer.startGroup(-1553362193);
                // An inactive item sits at 0.8 scale and an active one at 1.0. The same mapping
                // runs under the same group key for both the current and the target state.
                float initialScale = activeState ? 1.0f : 0.8f;
                composer.endGroup(false);
                Float boxedInitialScale = initialScale;
                boolean activeTarget = ((Boolean) targetStateFlow.getValue()).booleanValue();
                composer.startGroup(-1553362193);
                float targetScale = activeTarget ? 1.0f : 0.8f;
                composer.endGroup(false);
                Float boxedTargetScale = targetScale;
                transition.segment();
                composer.startGroup(386845748);
                composer.endGroup(false);
                TransitionAnimation scaleTransition = TransitionAnimations.animate(transition, boxedInitialScale, boxedTargetScale, fastSpatialSpec, springSpec, composer, 196608);
                boolean activeStateAlpha = (Boolean) transition.currentState();
                composer.startGroup(2073045083);
                // Alpha goes from 0 when inactive to 1 when active, and uses the effects spec
                // rather than the spatial spec.
                float initialAlpha = activeStateAlpha ? 1.0f : 0.0f;
                composer.endGroup(false);
                Float boxedInitialAlpha = initialAlpha;
                boolean activeTargetAlpha = ((Boolean) targetStateFlow.getValue()).booleanValue();
                composer.startGroup(2073045083);
                float targetAlpha = activeTargetAlpha ? 1.0f : 0.0f;
                composer.endGroup(false);
                Float boxedTargetAlpha = targetAlpha;
                transition.segment();
                composer.startGroup(-281714272);
                composer.endGroup(false);
                TransitionAnimation alphaTransition = TransitionAnimations.animate(transition, boxedInitialAlpha, boxedTargetAlpha, fastEffectsSpec, springSpec, composer, 196608);
                // The scale value is passed twice, so X and Y always scale together.
                modifiers.UiModifier graphicsLayerModifier = androidx.compose.ui.graphics.a_2.b(modifier, ((Number) scaleTransition.valueState.getValue()).floatValue(), ((Number) scaleTransition.valueState.getValue()).floatValue(), ((Number) alphaTransition.valueState.getValue()).floatValue(), 0.0f, null, 131064);
                composer.endGroup(false);
                return graphicsLayerModifier;
            }
            case 7: {
                modifiers.UiModifier modifier = (modifiers.UiModifier) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                ((Number) p2).intValue();
                composer.startGroup(788931215);
                layouts.VerticalSpacing verticalArrangement = (layouts.VerticalSpacing) captured;
                boolean verticalChanged = composer.changed(verticalArrangement);
                Object verticalValue = composer.remembered();
                Object newVerticalValue;
                // The RowPolicy is rebuilt only when the arrangement changes. Otherwise the
                // remembered one is returned.
                if (verticalChanged || verticalValue == empty) {
                    newVerticalValue = new RowPolicy(verticalArrangement);
                    composer.remember(newVerticalValue);
                } else {
                    newVerticalValue = verticalValue;
                }
                RowPolicy rowVerticalAlignment = (RowPolicy) newVerticalValue;
                composer.endGroup(false);
                return rowVerticalAlignment;
            }
            case 8: {
                modifiers.UiModifier modifier = (modifiers.UiModifier) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                ((Number) p2).intValue();
                composer.startGroup(-1415685722);
                HorizontalSpacing horizontalArrangement = (HorizontalSpacing) captured;
                boolean horizontalChanged = composer.changed(horizontalArrangement);
                Object horizontalValue = composer.remembered();
                Object newHorizontalValue;
                // The ColumnPolicy is rebuilt only when the arrangement changes. Otherwise the
                // remembered one is returned.
                if (horizontalChanged || horizontalValue == empty) {
                    newHorizontalValue = new ColumnPolicy(horizontalArrangement);
                    composer.remember(newHorizontalValue);
                } else {
                    newHorizontalValue = horizontalValue;
                }
                ColumnPolicy columnVerticalAlignment = (ColumnPolicy) newHorizontalValue;
                composer.endGroup(false);
                return columnVerticalAlignment;
            }
            default: {
                modifiers.UiModifier modifier = (modifiers.UiModifier) p0;
                runtime.UiComposer composer = (runtime.UiComposer) p1;
                ((Number) p2).intValue();
                composer.startGroup(1582736677);
                units.ScreenDensity density = (units.ScreenDensity) composer.consume(ServiceKeys.localDensity);
                fonts.FontResolver fontFamilyResolver = (fonts.FontResolver) composer.consume(ServiceKeys.localFontFamilyResolver);
                units.Direction layoutDirection = (units.Direction) composer.consume(ServiceKeys.localLayoutDirection);
                TextAttributes parentStyle = (TextAttributes) captured;
                // The bitwise | runs both changed calls, so each one records its slot on every
                // composition.
                boolean parentStyleChanged = composer.changed(parentStyle) | composer.changedInt(layoutDirection.ordinal());
                Object resolvedStyleValue = composer.remembered();
                Object newResolvedStyleValue;
                if (parentStyleChanged || resolvedStyleValue == empty) {
                    newResolvedStyleValue = TextStyles.resolveDefaults(parentStyle, layoutDirection);
                    composer.remember(newResolvedStyleValue);
                } else {
                    newResolvedStyleValue = resolvedStyleValue;
                }
                TextAttributes mergedTextStyle = (TextAttributes) newResolvedStyleValue;
                // The | makes both comparisons record on every composition, as above.
                boolean styleAndFontChanged = composer.changed(fontFamilyResolver) | composer.changed(mergedTextStyle);
                Object cachedFontValue = composer.remembered();
                Object newFontValue;
                if (styleAndFontChanged || cachedFontValue == empty) {
                    SpanAttributes platformMergedStyle = mergedTextStyle.spanAttributes;
                    fonts.FontFamilyValue fontFamily = platformMergedStyle.fontFamily;
                    fonts.FontWeightValue fontWeight = platformMergedStyle.fontWeight;
                    // A missing weight falls back to DEFAULT, a missing style to 0, and a missing
                    // synthesis to 65535 before resolving.
                    if (fontWeight == null) fontWeight = fonts.FontWeightValue.DEFAULT;
                    fonts.FontStyleValue fontStyle = platformMergedStyle.fontStyle;
                    int fontStyleTag = fontStyle != null ? fontStyle.value : 0;
                    fonts.FontSynthesisValue fontSynthesis = platformMergedStyle.fontSynthesis;
                    int fontSynthesisTag = fontSynthesis != null ? fontSynthesis.value : 65535;
                    fonts.PlatformFontResolver platformFontFamilyResolver = (fonts.PlatformFontResolver) fontFamilyResolver;
                    newFontValue = platformFontFamilyResolver.resolve(fontFamily, fontWeight, fontStyleTag, fontSynthesisTag);
                    composer.remember(newFontValue);
                } else {
                    newFontValue = cachedFontValue;
                }
                StateValue typeface = (StateValue) newFontValue;
                Object textMeasurerValue = composer.remembered();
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
                    composer.remember(newTextMeasurerValue);
                } else {
                    newTextMeasurerValue = textMeasurerValue;
                }
                MinSizeCache textMeasurer = (MinSizeCache) newTextMeasurerValue;
                Object typefaceValue = typeface.getValue();
                // If any of the five inputs differs from what was last measured, every field is
                // overwritten and the size is measured again.
                if (layoutDirection != textMeasurer.layoutDirection || !internal.Intrinsics.areEqual(density, textMeasurer.density) || !internal.Intrinsics.areEqual(fontFamilyResolver, textMeasurer.fontResolver) || !internal.Intrinsics.areEqual(mergedTextStyle, textMeasurer.style) || !internal.Intrinsics.areEqual(typefaceValue, textMeasurer.typeface)) {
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
                Object measurePolicyValue = composer.remembered();
                Object measurePolicyObj;
                if (measurerChanged || measurePolicyValue == empty) {
                    measurePolicyObj = new measuring.MeasureLambda(13, textMeasurer);
                    composer.remember(measurePolicyObj);
                } else {
                    measurePolicyObj = measurePolicyValue;
                }
                Function3 measurePolicy = (Function3) measurePolicyObj;
                modifiers.UiModifier layoutModifier = androidx.compose.ui.layout.a_2.b(modifiers.UiModifiers.EMPTY, measurePolicy);
                composer.endGroup(false);
                return layoutModifier;
            }
        }
    }
}
