package app.ui.lambdas;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import animation.SemanticsLambda;

import app.cybetra.R;

import boxes.BoxLayouts;
import boxes.ColumnScopeInstance;

import composables.ComposableBlock;

import contextmenu.MenuLabel;

import functions.SuspendFunction;

import handlers.PathHandler;

import kotlin.jvm.functions.Function1;

import material.DialogDefaults;
import app.widgets.TextComposable;

import app.lambda.MeasurePolicy;

import app.glance.actions.Alignment;
import modifier.EmptyModifier;
import app.glance.actions.Materializer;
import app.glance.actions.Modifier;

import nodes.ComposeNode;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;

import panels.PanelSpec;

import refs.Checks;

import resources.Strings;

import results.Unit;

import runtime.ComposeUtil;
import runtime.Composer;
import runtime.LocalMap;
import runtime.MutableStateValue;
import runtime.SlotMarkers;
import runtime.StateValue;

import semantics.SemanticsModifiers;

/**
 * kind selects the behaviour. Kinds 0 to 2 return a label string from inside a group. Kinds 3 and
 * 4 emit a box layout node. Kind 5 shows text, and kind 6 runs column content.
 */
public final class ContentLambda implements SuspendFunction {
    public final Object source;

    public ContentLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public final int kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The group start and end bracket the read, so this call keeps a stable group
                // under its key. The value is computed before endGroup, so the group is always
                // closed before returning.
                composer.startGroup(666084174);
                String str = ((MenuLabel) this.source).label;
                composer.endGroup(false);
                return str;
            }
            case 1: {
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                composer2.startGroup(950061013);
                // String.valueOf turns a null label into the string "null" instead of throwing.
                String string = String.valueOf(((TextClassification) this.source).getLabel());
                composer2.endGroup(false);
                return string;
            }
            case 2: {
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                composer3.startGroup(-1376593684);
                String string2 = ((RemoteAction) this.source).getTitle().toString();
                composer3.endGroup(false);
                return string2;
            }
            case 3: {
                Composer composerImpl = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                PanelSpec panelSpec = (PanelSpec) this.source;
                // The panel is emitted when shouldSkip returns true, and the group is skipped only
                // when it returns false.
                if (composerImpl.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                    String title = Strings.stringResource(R.string.m3c_dialog, composerImpl);
                    Modifier paddedModifier = androidx.compose.foundation.layout.c_2.n((Modifier) panelSpec.modifier,
                            DialogDefaults.startInset, 0.0f, DialogDefaults.endInset, 10);
                    // The semantics lambda is kept in the slot and rebuilt only on first
                    // composition or when the dialog title string changes.
                    boolean changed = composerImpl.changed(title);
                    Object nextSlot = composerImpl.nextSlot();
                    if (changed || nextSlot == SlotMarkers.empty) {
                        nextSlot = new PathHandler(title, 6);
                        composerImpl.updateValue(nextSlot);
                    }
                    Function1 function = (Function1) nextSlot;
                    Modifier semanticModifier = paddedModifier.then(
                            SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, function));
                    MeasurePolicy measurePolicy = BoxLayouts.policy(Alignment.topStart, true);
                    int keyHash = Long.hashCode(composerImpl.compoundKey);
                    LocalMap scope = composerImpl.currentLocals();
                    Modifier materialized = Materializer.materialize(semanticModifier, composerImpl);
                    ComposeNode.companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    // The order matters. The node is started, then created when inserting or
                    // reused otherwise. Next come the measure policy, locals, key hash and
                    // modifier, then the content, which runs before endGroup so that it attaches
                    // as children of this node.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtil.set(NodeSetters.setMeasurePolicy, measurePolicy, composerImpl);
                    ComposeUtil.set(NodeSetters.setLocals, scope, composerImpl);
                    NodeSetter keySetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current one.
                    if (composerImpl.inserting || !Checks.equal(composerImpl.nextSlot(), Integer.valueOf(keyHash))) {
                        ai.onnxruntime.a_2.w(keyHash, composerImpl, keyHash, keySetter);
                    }
                    ComposeUtil.set(NodeSetters.setModifier, materialized, composerImpl);
                    ((ComposableBlock) panelSpec.content).invoke(composerImpl, 0);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                if (composer4.shouldSkip(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object nextSlot2 = composer4.nextSlot();
                    // The lambda captures nothing, so it is created once, on first composition,
                    // and reused afterwards.
                    if (nextSlot2 == SlotMarkers.empty) {
                        nextSlot2 = new SemanticsLambda(11);
                        composer4.updateValue(nextSlot2);
                    }
                    Function1 function2 = (Function1) nextSlot2;
                    Modifier semanticModifier2 = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, function2);
                    StateValue content = (MutableStateValue) this.source;
                    MeasurePolicy measurePolicy2 = BoxLayouts.policy(Alignment.topStart, false);
                    int keyHash2 = Long.hashCode(composer4.compoundKey);
                    LocalMap scope2 = composer4.currentLocals();
                    Modifier materialized2 = Materializer.materialize(semanticModifier2, composer4);
                    ComposeNode.companion.getClass();
                    NodeFactory factory2 = NodeSetters.factory;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtil.set(NodeSetters.setMeasurePolicy, measurePolicy2, composer4);
                    ComposeUtil.set(NodeSetters.setLocals, scope2, composer4);
                    NodeSetter keySetter2 = NodeSetters.setKeyHash;
                    if (composer4.inserting || !Checks.equal(composer4.nextSlot(), Integer.valueOf(keyHash2))) {
                        ai.onnxruntime.a_2.w(keyHash2, composer4, keyHash2, keySetter2);
                    }
                    ComposeUtil.set(NodeSetters.setModifier, materialized2, composer4);
                    ((SuspendFunction) content.getValue()).invoke(composer4, 0);
                    composer4.endGroup(true);
                } else {
                    composer4.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if (composer5.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    TextComposable.text((String) this.source, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) arg1;
                int flags2 = ((Number) arg2).intValue();
                if (composer6.shouldSkip(flags2 & 1, (flags2 & 3) != 2)) {
                    ((ComposableBlock) this.source).invokeWith(ColumnScopeInstance.instance, composer6, 6);
                } else {
                    composer6.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) arg1;
                int flags3 = ((Number) arg2).intValue();
                if (composer7.shouldSkip(flags3 & 1, (flags3 & 3) != 2)) {
                    throw null;
                }
                composer7.skipGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
