package app.ui.lambdas;

import app.geometry.Dimensions;
import app.cybetra.export.IntValueBox;
import app.widgets.DefaultDp;
import app.widgets.ToolbarStyle;

import composable.ComposableLambda;

import functions.BinaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeInstance;

import app.lambda.MeasurePolicy;

import node.ApplierNodeFactory;
import node.ComposeNodeFactories;
import node.NodeSetter;

import runtime.Composer;
import runtime.LocalValueMap;
import runtime.MutableState;
import runtime.Remembered;
import runtime.Updater;

import scroll.ScrollModifiers;

import app.glance.actions.Alignment;
import app.glance.actions.Modifier;
import app.glance.actions.ModifierCompanion;
import ui.Modifiers;

/**
 * Builds one of three layout nodes chosen by index. The Dimensions constructor fixes index 2. Any
 * index other than 0 or 1 takes the default branch, which needs Dimensions and ToolbarStyle.
 */
public final class ComposeContentLambda implements BinaryFunction {
  public final int index;
  public final Object data;
  public final Object extra;
  public final ComposableLambda content;

  public ComposeContentLambda(Modifier modifier, Object extra, ComposableLambda content, int index) {
    this.index = index;
    this.data = modifier;
    this.extra = extra;
    this.content = content;
  }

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
        // Low two bits equal to 2 mean the inputs are unchanged, so the body may be skipped unless
        // the composer forces it.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          Modifier modifier = (Modifier) this.data;
          MutableState coordinatesState = (MutableState) this.extra;
          // The callback is remembered so the same instance survives recompositions. EMPTY appears
          // only on the first pass.
          Object onPositioned = composer.rememberedValue();
          if (onPositioned == Remembered.EMPTY) {
            onPositioned = new StateUpdateLambda(coordinatesState, 0);
            composer.updateRememberedValue(onPositioned);
          }

          Modifier positioned = androidx.compose.ui.layout.a_2.d(modifier, (Function1) onPositioned);
          MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, true);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          LocalValueMap locals = composer.currentLocals();
          Modifier materialized = Modifiers.materialize(positioned, composer);
          ApplierNodeFactory factory = ComposeNodeFactories.constructor;
          // A node is created when inserting and reused otherwise. The setters after it apply to
          // that node until end(true) closes it.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          Updater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
          Updater.set(ComposeNodeFactories.setLocalMap, locals, composer);
          NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
          // The key hash is written only on insert or when the stored value differs. This avoids
          // redundant updates.
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
          }

          Updater.set(ComposeNodeFactories.setModifier, materialized, composer);
          this.content.invoke(composer, 0);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          // extra must be an IntValueBox here, or the cast throws.
          Modifier modifier = ScrollModifiers.scroll(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.n((Modifier) this.data,
                  0.0F, DefaultDp.verticalPadding, 1)), (IntValueBox) this.extra, 14);
          ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          LocalValueMap locals = composer.currentLocals();
          Modifier materialized = Modifiers.materialize(modifier, composer);
          ApplierNodeFactory factory = ComposeNodeFactories.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          Updater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
          Updater.set(ComposeNodeFactories.setLocalMap, locals, composer);
          NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
          }

          Updater.set(ComposeNodeFactories.setModifier, materialized, composer);
          // 6 is passed as the changed flags for the scope argument.
          this.content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          Dimensions dimensions = (Dimensions) this.data;
          ComposeLambda sizeLambda = new ComposeLambda(6, dimensions);
          Modifier modifier = Modifiers.composed(ModifierCompanion.INSTANCE, sizeLambda);
          ToolbarStyle toolbarStyle = (ToolbarStyle) this.extra;
          MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          LocalValueMap locals = composer.currentLocals();
          Modifier materialized = Modifiers.materialize(modifier, composer);
          ApplierNodeFactory factory = ComposeNodeFactories.constructor;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }

          Updater.set(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer);
          Updater.set(ComposeNodeFactories.setLocalMap, locals, composer);
          NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
          }

          Updater.set(ComposeNodeFactories.setModifier, materialized, composer);
          this.content.invoke(toolbarStyle, composer, 6);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
