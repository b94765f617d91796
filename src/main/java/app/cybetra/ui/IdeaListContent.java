/*
 * Supplies two Compose content bodies over one idea list and one shared.IdeaCallbacks, and the
 * constructor overload fixes which body runs. Variant 0 is a lazy-list item body that hands the
 * list and callbacks to PadList.IdeaGrid. Variant 1 is a BoxWithConstraints body that sizes a
 * column count from the available width. It then emits a column of rows, each holding up to that
 * many ideas wrapped in DraggableIdea with IdeaDragContent. Both bodies follow the Compose pattern
 * of testing the changed bits first and skipping when nothing changed.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class IdeaListContent implements Function3 {
    /**
     * Set only by the constructor chosen: 1 for (ideas, state) and 0 for (state, ideas). invoke
     * sends any value other than 0 to the grid-layout branch.
     */
    public final int variant;
    public final ArrayList ideas;
    public final shared.IdeaCallbacks state;

    /**
     * Only the argument order separates this overload from the next one, so swapping the arguments
     * at a call site silently switches the variant.
     */
    public IdeaListContent(ArrayList ideas, shared.IdeaCallbacks state) {
        this.variant = 1;
        this.ideas = ideas;
        this.state = state;
    }

    public IdeaListContent(shared.IdeaCallbacks state, ArrayList ideas) {
        this.variant = 0;
        this.state = state;
        this.ideas = ideas;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose calls this with the receiver scope, the Composer and the changed-bits int, in
        // that order, for both variants.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body runs unless the changed bits report stable parameters (changed & 17
                    // equals 16) and the composer allows skipping. When it skips, skipToGroupEnd
                    // keeps the group structure intact.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        PadList.IdeaGrid(this.state, this.ideas, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // When the caller has not yet reported whether boxScope changed (bits 1 and 2
                    // clear), the composer is asked. 4 is recorded for changed and 2 for
                    // unchanged, so the skip test below sees a definite state.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    // Skips only when bits 0, 1 and 4 together read as unchanged (changed & 19
                    // equals 18) and skipping is allowed.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        // Between 2 and 5 columns, one per 172 units of available width.
                        int columns = kotlin.ranges.RangesKt.coerceIn((int) (compose.jvm.Foundation.getMaxWidth(boxScope) / 172), 2, 5);
                        // Each cell gets its share of the full width minus 12. For a width of 600
                        // with 3 columns that is 600 / 3 - 12 = 188.
                        float cellWidth = compose.jvm.Foundation.getMaxWidth(boxScope) / columns - 12;
                        // The outer Column node stacks rows from the top with start alignment. It
                        // is opened by startReusableNode below and closed by the endNode after the
                        // row loop.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The hash and the composition locals are read before the node starts, so
                        // they belong to this position in the composition.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition a new UI node is built from factory; on
                        // recomposition the node already at this slot is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and locals are written on every pass; Runtime.set is what
                        // decides whether the node actually needs updating.
                        compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                        compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only when inserting or when the stored value differs
                        // from composer.getCompositeKeyHashCode()'s hash.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), setHash);
                        }
                        compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // Wraps the variable number of rows in one replace group, which must be
                        // closed by the matching endReplaceGroup before the column's endNode.
                        composer.startReplaceGroup(-238676744);
                        // Splits ideas into lists of at most columns items. For example, 7 ideas
                        // in 3 columns give rows of 3, 3 and 1, and an empty list gives no rows,
                        // leaving an empty column.
                        ArrayList rows = (ArrayList) kotlin.collections.CollectionsKt.chunked(this.ideas, columns);
                        int size = rows.size();
                        int i = 0;
                        while (i < size) {
                            Object row = rows.get(i);
                            i++;
                            Iterable rowIdeas = (List) row;
                            // Each row is its own Row node with start arrangement and top
                            // alignment, nested inside the column and closed by the endNode after
                            // its idea loop.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composer);
                            kotlin.jvm.functions.Function2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // Same rule as for the column: the row's hash is written only when
                            // inserting or when it differs from the remembered value.
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                                composer.updateRememberedValue(Integer.valueOf(rowHashCode)); composer.apply(Integer.valueOf(rowHashCode), rowSetHash);
                            }
                            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composer);
                            // A group around the ideas of one row, paired with the endReplaceGroup
                            // just before the row's endNode.
                            composer.startReplaceGroup(-365815840);
                            for (Idea idea : (Iterable<Idea>) rowIdeas) {
                                shared.IdeaCallbacks dragState = this.state;
                                // Every idea shares the same callbacks object. Its drag content is
                                // a remembered composable lambda built from the cell width, the
                                // idea and those callbacks, and it is passed to DraggableIdea
                                // along with them.
                                IdeaComposables.DraggableIdea(dragState, idea, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1143900634, true, new IdeaDragContent(cellWidth, idea, dragState), composer, 54), composer, 384);
                            }
                            composer.endReplaceGroup();
                            // Closes this row's node; without it the next row would nest inside
                            // this one.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened before the row loop.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
