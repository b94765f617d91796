/*
 * Supplies composable item bodies for lazy lists, each a Function4 that takes an item scope, an
 * index, the Composer and a changed-flags int; kind picks the body. Kinds 0 and 1 and the default
 * branch read an item from items at the given index. They draw, in turn, a filter-mode row, an
 * attachment tile with a remove badge, and an idea card. Each branch turns the scope and index
 * into dirty flags, lets the composer skip the body when nothing changed, and remembers its click
 * handler so it is rebuilt only when its inputs change.
 */
package app.cybetra.ui;

import app.cybetra.core.Attachment;
import app.cybetra.core.Idea;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Composable item lambdas for the app's lazy lists and cards; {@code kind} picks which one runs.
 */
public final class ItemListRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * 0 draws filter-mode rows and 1 draws attachment tiles; any value not matched by a case falls
     * to the default idea-card branch.
     */
    public final int kind;
    /**
     * Per kind, this holds an ArrayList of IdeaFilter (0), a List of Attachment (1) or a List of
     * Idea (default). Each branch reads it at the index it receives, so that index must be inside
     * the list.
     */
    public final Object items;
    /**
     * Holds the selected IdeaFilter that each row is compared against (0), the PadColors palette
     * (1), or the Function1 wrapped into each card's click handler (default).
     */
    public final Object extra;
    /**
     * Holds the NotesController given to each row's click task (0), the Function1 wrapped with the
     * attachment into the badge's click task (1), or a MutableState whose String value goes to
     * every idea card (default).
     */
    public final Object captured;

    @Override
    public final Object invoke(Object receiver, Object second, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope shapeKey = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) second).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                app.cybetra.notes.NotesController store = (app.cybetra.notes.NotesController) this.captured;
                int dirty;
                // Bits 1-2 (mask 6) carry what the caller knows about the first argument. When
                // both bits are 0, the composer is asked instead, giving 4 if the scope changed
                // and 2 if it is the same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(shapeKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index is handled the same way in bits 4-5 (mask 0x30), giving 32 for changed
                // and 16 for same. With changed = 0 and both arguments unchanged, dirty = 2 | 16 =
                // 18.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when dirty & 0x93 equals 146: both arguments
                // are marked same, bit 0x80 is set and bit 0 is clear. For dirty = 18, 18 & 0x93 =
                // 18, so it is true. dirty & 1 is passed alongside it.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    app.cybetra.notes.IdeaFilter mode = (app.cybetra.notes.IdeaFilter) ((ArrayList) this.items).get(index);
                    // The replace group with a fixed key wraps everything this row emits, so the
                    // composer can match it across recompositions. skipToGroupEnd takes its place
                    // when the body does not run.
                    composer.startReplaceGroup(1149814061);
                    // Ordinals 0-3 map to the four mode icons in order, and any other ordinal
                    // throws NoWhenBranchMatchedException. An IdeaFilter constant with a higher
                    // ordinal therefore needs its own branch here.
                    int ordinal = mode.ordinal();
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                icon = AppIcons.fourthModeIcon;
                            } else {
                                icon = AppIcons.thirdModeIcon;
                            }
                        } else {
                            icon = AppIcons.secondModeIcon;
                        }
                    } else {
                        icon = AppIcons.firstModeIcon;
                    }
                    String label = mode.label();
                    String description = mode.getDescription();
                    // The comparison is by reference, so only the constant held in extra is
                    // highlighted, and a null extra selects no row.
                    boolean selected = mode == (app.cybetra.notes.IdeaFilter) this.extra;
                    // The handler is rebuilt when the mode's ordinal or the store instance
                    // changes. Both checks always run because | does not short-circuit, which
                    // keeps the composer's slot reads in step.
                    boolean invalid = composer.changed(mode.ordinal()) | composer.changedInstance(store);
                    Object onClick = composer.rememberedValue();
                    // Empty marks a slot with nothing stored yet, as on the first composition.
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new FrameReadTask(mode, store, 1);
                        // The stored task is returned by rememberedValue on later passes, so
                        // modeRow gets the same handler object while mode and store are unchanged.
                        composer.updateRememberedValue(onClick);
                    }
                    PadList.modeRow(icon, label, description, selected, (kotlin.jvm.functions.Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope shapeKey = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) second).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // In this branch captured is the callback and extra is the palette, the reverse of
                // the default branch, where extra holds the callback.
                Function1 callback = (Function1) this.captured;
                PadColors palette = (PadColors) this.extra;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(shapeKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    Attachment attachment = (Attachment) ((List) this.items).get(index);
                    // One replace group covers the tile, its content and the badge.
                    composer.startReplaceGroup(-2063094211);
                    androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                    // The tile is a 64 square clipped to rounded corners of radius 14 and then
                    // filled with palette.surface; because the clip comes first, the fill follows
                    // the rounded shape.
                    androidx.compose.ui.Modifier sized = compose.jvm.Foundation.size(base, 64);
                    float radius = 14;
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, compose.jvm.Foundation.RoundedCornerShape(radius));
                    long background = palette.surface;
                    androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier tile = compose.jvm.Foundation.background(clipped, background, rectangle);
                    // A top-start box lays out the tile; the media or the play column goes in
                    // first, and the badge is placed on top of it.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier tileModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tile);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 create = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A new ComposeUiNode is created while inserting, otherwise the existing one
                    // is reused; then the measure policy, composition locals, key hash and
                    // modifier are written to it. The same factory and setters serve all three
                    // nodes in this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    compose.jvm.Runtime.set(setPolicy, boxPolicy, composer);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    compose.jvm.Runtime.set(setLocals, locals, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash reaches the node only on insertion or when it differs from the
                    // remembered value, so an unchanged hash causes no node update.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    compose.jvm.Runtime.set(setModifier, tileModifier, composer);
                    app.ads.MediaType type = attachment.kind;
                    app.ads.MediaType image = app.ads.MediaType.Image;
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Any kind other than Image draws a play icon and a text label instead of a
                    // photo.
                    if (type == image) {
                        composer.startReplaceGroup(368107977);
                        // The photo fills the tile through matchParentSize and is cropped to it,
                        // so images of any aspect ratio cover the square.
                        PadList.localPhoto(attachment.path, "Attached photo", boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(368422937);
                        androidx.compose.ui.Modifier fill = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        // A centered column holds the play icon above the label; it is its own
                        // node, closed by the endNode right after the text.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fill);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        compose.jvm.Runtime.set(setPolicy, columnPolicy, composer);
                        compose.jvm.Runtime.set(setLocals, columnLocals, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                        compose.jvm.Runtime.set(setModifier, columnModifier, composer);
                        compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, palette.accentText, composer, 48, 4);
                        // Only Video gets its own name; every other kind that is not Image is
                        // labelled Voice.
                        String kindLabel = attachment.kind == app.ads.MediaType.Video ? "Video" : "Voice";
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                        compose.jvm.Material3.Text(kindLabel, null, palette.muted, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                24576, 0, 262122);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The badge is aligned to the tile's top-end, inset by 4, sized 22, clipped to
                    // a circle and filled with palette.ink at 0.72 alpha. Because padding comes
                    // before size, the 22 circle sits inside the inset.
                    androidx.compose.ui.Modifier badge = compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.size(compose.jvm.Foundation.padding(boxScope.align(base,
                            androidx.compose.ui.Alignment.Companion.getTopEnd()), 4), 22), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), compose.jvm.Ui.copy(0.72F, palette.ink), rectangle);
                    // changed compares by equality, so an equal Attachment keeps the old click
                    // task; a new callback or a different attachment rebuilds it.
                    boolean invalid = composer.changed(callback) | composer.changed(attachment);
                    Object onClick = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (invalid || onClick == empty) {
                        onClick = new FrameReadTask(callback, attachment, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    androidx.compose.ui.Modifier clickable = compose.jvm.Foundation.clickable(badge, true, null, (kotlin.jvm.functions.Function0) onClick);
                    boolean attachmentChanged = composer.changed(attachment);
                    Object describe = composer.rememberedValue();
                    // The semantics block depends only on the attachment, so it is cached in its
                    // own slot and rebuilt when the attachment changes.
                    if (attachmentChanged || describe == empty) {
                        describe = new DescriptionSetter(0, attachment);
                        composer.updateRememberedValue(describe);
                    }
                    // With false as the merge flag, the badge's semantics stay on its own node
                    // rather than absorbing its children's.
                    androidx.compose.ui.Modifier described = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, (Function1) describe);
                    // A center-aligned box places the close icon in the middle of the circle.
                    androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier badgeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, described);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    compose.jvm.Runtime.set(setPolicy, badgePolicy, composer);
                    compose.jvm.Runtime.set(setLocals, badgeLocals, composer);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(badgeKeyHash)); composer.apply(Integer.valueOf(badgeKeyHash), setKeyHash);
                    }
                    compose.jvm.Runtime.set(setModifier, badgeModifier, composer);
                    androidx.compose.ui.graphics.vector.ImageVector badgeIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = palette.surface;
                    // The close icon reuses radius as its size, 14, and is tinted with
                    // palette.surface.
                    compose.jvm.Material3.Icon(badgeIcon, null, compose.jvm.Foundation.size(base, radius), tint, composer, 432, 0);
                    // The first endNode closes the badge box and the second closes the tile box.
                    // Both paths reach here, because the non-image column has already closed its
                    // own node.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                kotlin.jvm.functions.Function0 onLong = (kotlin.jvm.functions.Function0) receiver;
                androidx.compose.ui.Modifier drag = (androidx.compose.ui.Modifier) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Idea idea = (Idea) this.items;
                selection.SelectionState selectionState = (selection.SelectionState) this.extra;
                // Both arguments are required; a null fails here before any composition work.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLong, "onLong");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drag, "drag");
                int dirty;
                if ((changed & 6) == 0) {
                    // In this branch the slot flags come from the callback instance and the drag
                    // modifier, not from a key and an index.
                    dirty = (composer.changedInstance(onLong) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(drag) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Selection is a membership test on the idea id, so selectedIds is scanned on
                    // every run.
                    boolean contains = ((List) selectionState.selectedIds).contains(idea.id);
                    // The same 158 is passed to both size parameters of the card.
                    float size = 158;
                    // The click handler is rebuilt when the selection state or the idea instance
                    // changes.
                    boolean invalid = composer.changedInstance(selectionState) | composer.changedInstance(idea);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new FrameReadTask(selectionState, idea, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    // dirty << 12 moves the first argument's bits 1-3 to bits 13-15 (0xe000). That
                    // is the slot of onLong as the fifth card argument, so its changed state
                    // reaches the card. This branch opens no replace group of its own.
                    IdeaCards.selectableCard(idea, contains, size, (kotlin.jvm.functions.Function0) onClick, onLong, lazylist.ShapeKey.itemModifier((androidx.compose.foundation.lazy.LazyItemScope) this.captured, drag), size, composer,
                            dirty << 12 & 0xe000 | 0x180180);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
                */
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope shapeKey = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                int index = ((Number) second).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Here extra is the click callback and captured is the text state.
                Function1 callback = (Function1) this.extra;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(shapeKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    Idea idea = (Idea) ((List) this.items).get(index);
                    composer.startReplaceGroup(602285811);
                    // Reading the state's value during composition makes a change to it recompose
                    // this item; the same string goes to every card.
                    String value = (String) ((androidx.compose.runtime.MutableState) this.captured).getValue();
                    // changed compares the callback by equality, but changedInstance compares the
                    // idea by identity. A new Idea object therefore rebuilds the handler even when
                    // it equals the old one.
                    boolean invalid = composer.changed(callback) | composer.changedInstance(idea);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new IdeaCallback(callback, idea, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // animateItem ties the card's placement animation to this item scope; false
                    // and null are the same for every card.
                    IdeaCards.IdeaCard(idea, value, false, (kotlin.jvm.functions.Function0) onClick, null, compose.jvm.Foundation.animateItem(shapeKey, androidx.compose.ui.Modifier.Companion), composer, 24960);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The arguments come in the order items, extra, captured, kind. What the first three must hold
     * depends on kind, as noted on the fields, and a wrong type fails only with a
     * ClassCastException when invoke runs.
     */
    public ItemListRenderer(Object items, Object extra, Object captured, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.captured = captured;
    }
}
