package app.ui.lambdas;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

// import animation.SemanticsLambda;

import app.cybetra.R;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

// import contextmenu.MenuLabel;

import androidx.compose.ui.Alignment;

// import handlers.PathHandler;

import kotlin.jvm.functions.Function1;

// import material.DialogDefaults;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


// import panels.PanelSpec;


// import resources.Strings;








/**
 * kind selects the behaviour. Kinds 0 to 2 return a label string from inside a group. Kinds 3 and
 * 4 emit a box layout node. Kind 5 shows text, and kind 6 runs column content.
 */
public final class ContentLambda implements Function2 {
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
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // The group start and end bracket the read, so this call keeps a stable group
                // under its key. The value is computed before endGroup, so the group is always
                // closed before returning.
                composer.startReplaceGroup(666084174);
                String str = ((MenuLabel) this.source).label;
                composer.endReplaceGroup();
                return str;
                */
            }
            case 1: {
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                composer2.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the string "null" instead of throwing.
                String string = String.valueOf(((TextClassification) this.source).getLabel());
                composer2.endReplaceGroup();
                return string;
            }
            case 2: {
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                composer3.startReplaceGroup(-1376593684);
                String string2 = ((RemoteAction) this.source).getTitle().toString();
                composer3.endReplaceGroup();
                return string2;
            }
            case 3: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composerImpl = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                PanelSpec panelSpec = (PanelSpec) this.source;
                // The panel is emitted when shouldSkip returns true, and the group is skipped only
                // when it returns false.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = Strings.stringResource(R.string.m3c_dialog, composerImpl);
                    Modifier paddedModifier = compose.jvm.Foundation.padding((Modifier) panelSpec.modifier,
                            DialogDefaults.startInset, 0.0f, DialogDefaults.endInset, 0.0f);
                    // The semantics lambda is kept in the slot and rebuilt only on first
                    // composition or when the dialog title string changes.
                    boolean changed = composerImpl.changed(title);
                    Object nextSlot = composerImpl.rememberedValue();
                    if (changed || nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = new PathHandler(title, 6);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    Function1 function = (Function1) nextSlot;
                    Modifier semanticModifier = paddedModifier.then(
                            androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, function));
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap scope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, semanticModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The order matters. The node is started, then created when inserting or
                    // reused otherwise. Next come the measure policy, locals, key hash and
                    // modifier, then the content, which runs before endGroup so that it attaches
                    // as children of this node.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composerImpl);
                    compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope, composerImpl);
                    kotlin.jvm.functions.Function2 keySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current one.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), keySetter);
                    }
                    compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
                    ((Function2) panelSpec.content).invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                */
            }
            case 4: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer4 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Object nextSlot2 = composer4.rememberedValue();
                    // The lambda captures nothing, so it is created once, on first composition,
                    // and reused afterwards.
                    if (nextSlot2 == Composer.Companion.getEmpty()) {
                        nextSlot2 = new SemanticsLambda(11);
                        composer4.updateRememberedValue(nextSlot2);
                    }
                    Function1 function2 = (Function1) nextSlot2;
                    Modifier semanticModifier2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, false, function2);
                    State content = (MutableState) this.source;
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap scope2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer4, semanticModifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2, composer4);
                    compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope2, composer4);
                    kotlin.jvm.functions.Function2 keySetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        composer4.updateRememberedValue(Integer.valueOf(keyHash2)); composer4.apply(Integer.valueOf(keyHash2), keySetter2);
                    }
                    compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized2, composer4);
                    ((Function2) content.getValue()).invoke(composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                */
            }
            case 5: {
                Composer composer5 = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    compose.jvm.Material3.Text((String) this.source, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) arg1;
                int flags2 = ((Number) arg2).intValue();
                if (composer6.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    ((kotlin.jvm.functions.Function3) this.source).invoke(ColumnScopeInstance.INSTANCE, composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer7 = (Composer) arg1;
                int flags3 = ((Number) arg2).intValue();
                if (composer7.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    throw null;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
