/*
 * Emits one Compose layout node per call and then runs a wrapped composable lambda inside it. The
 * index picks the node: 0 is a Box whose modifier reports its global position into a MutableState,
 * 1 is a vertically padded, scrollable Column, and any other index is a Box built from a
 * Dimensions-based composed modifier. Each branch follows the same order: decide whether to run,
 * build the modifier and measure policy, open a reusable node, then create or reuse it. It then
 * sets the measure policy, composition locals, key hash and modifier, invokes the content and
 * closes the node.
 */
package app.ui.lambdas;

import app.geometry.Dimensions;
import androidx.compose.runtime.internal.ComposableLambda;
import app.widgets.DefaultDp;
import app.widgets.ToolbarStyle;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;





/**
 * The fields are read differently per index: data is a Modifier for 0 and 1 and a Dimensions
 * otherwise, and extra is a MutableState for 0, a ScrollState for 1 and a ToolbarStyle otherwise.
 */
public final class ComposeContentLambda implements Function2 {
  public final int index;
  public final Object data;
  public final Object extra;
  public final ComposableLambda content;

  /**
   * Used for indexes 0 and 1. The caller must pass an extra of the type that index casts to,
   * because invoke casts it without checking.
   */
  public ComposeContentLambda(Modifier modifier, Object extra, ComposableLambda content, int index) {
    this.index = index;
    this.data = modifier;
    this.extra = extra;
    this.content = content;
  }

  /**
   * Fixes index 2, which reaches the default branch, so data holds the Dimensions and extra the
   * ToolbarStyle later handed to the content.
   */
  public ComposeContentLambda(Dimensions dimensions, ComposableLambda content, ToolbarStyle toolbarStyle) {
    this.index = 2;
    this.data = dimensions;
    this.content = content;
    this.extra = toolbarStyle;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.index) {
      case 0: {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // When the low two bits of changed equal 2, the first argument is false and the composer
        // may take the skip branch. Values 0 or 1 pass true. Bit 0 is passed through as the second
        // argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          Modifier modifier = (Modifier) this.data;
          MutableState coordinatesState = (MutableState) this.extra;
          // The positioning callback is remembered, so one StateUpdateLambda instance survives
          // recompositions. It is built only while the slot still holds the empty marker, which
          // means on first composition.
          Object onPositioned = composer.rememberedValue();
          if (onPositioned == Composer.Companion.getEmpty()) {
            onPositioned = new StateUpdateLambda(coordinatesState, 0);
            composer.updateRememberedValue(onPositioned);
          }

          // StateUpdateLambda index 0 stores each reported LayoutCoordinates into
          // coordinatesState, so readers of that state see the latest placement after every layout
          // pass.
          Modifier positioned = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) onPositioned);
          // Passing true makes the Box forward its minimum constraints to the content; the default
          // branch passes false instead.
          MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
          // The 64-bit composite key hash is folded to an int because it is stored and applied as
          // an Integer below.
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, positioned);
          Function0 factory = ComposeUiNode.Companion.getConstructor();
          // startReusableNode must be matched by the endNode further down. createNode runs only
          // while new content is being inserted; otherwise the node already at this position is
          // reused.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The key hash is applied only on insertion or when it differs from the remembered
          // value, so unchanged recompositions make no setter call. Remembering it before applying
          // keeps the next comparison current.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
          }

          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
          // The content runs only after every node property is set, so its children attach to a
          // fully configured node.
          this.content.invoke(composer, 0);
          composer.endNode();
        } else {
          // Skipping leaves the previously emitted node and its children as they were.
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // extra must be a ScrollState here, or the cast throws.
          Modifier modifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.a_2.q(compose.jvm.Foundation.padding((Modifier) this.data,
                  0.0F, DefaultDp.verticalPadding)), (androidx.compose.foundation.ScrollState) this.extra, true, null, false);
          // The Column stacks children from the top, aligned to the start edge. The content then
          // receives ColumnScopeInstance as its scope, along with the literal 6.
          MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
          Function0 factory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
          }

          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
          this.content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          Dimensions dimensions = (Dimensions) this.data;
          ComposeLambda sizeLambda = new ComposeLambda(6, dimensions);
          // composed defers building this modifier until materializeModifier runs below, where
          // ComposeLambda with index 6 is given the Dimensions.
          Modifier modifier = ComposedModifierKt.composed(Modifier.Companion, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), sizeLambda);
          ToolbarStyle toolbarStyle = (ToolbarStyle) this.extra;
          MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
          Function0 factory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
          }

          compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
          // The ToolbarStyle is the content's first argument, so this content lambda must accept
          // three arguments, unlike index 0's two.
          this.content.invoke(toolbarStyle, composer, 6);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
