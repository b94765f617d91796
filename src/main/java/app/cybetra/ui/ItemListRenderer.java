package app.cybetra.ui;

import app.cybetra.core.Attachment;
import app.cybetra.core.Idea;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Composable item lambdas for the app's lazy lists and cards; {@code kind} picks which one runs.
 */
public final class ItemListRenderer implements functions.QuadFunction {
    /**
     * Selects the branch: 0 draws mode rows, 1 attachment tiles, 2 a selectable idea card, and any
     * other value a list card. The Object fields are cast differently in each branch, so a
     * renderer built with a mismatched kind fails with ClassCastException.
     */
    public final int kind;
    public final Object items;
    public final Object extra;
    public final Object captured;

    /**
     * Arguments arrive as receiver, an index or modifier, the composer, and the changed flags.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object second, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                lazylist.ShapeKey shapeKey = (lazylist.ShapeKey) receiver;
                int index = ((Number) second).intValue();
                composition.Composer composer = (composition.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                app.cybetra.notes.ModeStore store = (app.cybetra.notes.ModeStore) this.captured;
                int dirty;
                // Bits 1-2 of changed describe the first argument. When neither bit is set, the
                // composer is asked, giving 4 for changed and 2 for same.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(shapeKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The second argument is handled the same way in bits 4-5: 32 means changed and 16
                // means same.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The mask keeps bit 0, the "same" bits of both slots, and 128. Only the exact
                // value 146 = 2|16|128 lets the body be skipped, so any changed argument makes it
                // run.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // index comes from the lazy list and must lie within items.
                    app.cybetra.notes.Mode mode = (app.cybetra.notes.Mode) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(1149814061);
                    int ordinal = mode.ordinal();
                    vector.VectorIcon icon;
                    // Ordinals 0 to 3 map to the four mode icons. Any further Mode constant throws
                    // here, so a new constant needs its own icon branch.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new androidx.datastore.preferences.protobuf.e1_2(0);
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
                    String label = mode.label;
                    String description = mode.description;
                    // A row counts as selected only when its mode is the same constant held in
                    // extra.
                    boolean selected = mode == (app.cybetra.notes.Mode) this.extra;
                    // The click handler is rebuilt only when the mode ordinal or the store
                    // instance changes. Otherwise the remembered one is reused across
                    // recompositions.
                    boolean invalid = composer.changedInt(mode.ordinal()) | composer.changedInstance(store);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composition.Remembered.EMPTY) {
                        onClick = new FrameReadTask(mode, store, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ModeOptions.modeRow(icon, label, description, selected, (functions.Action) onClick, composer, 0);
                    // Closes the replace group opened above; each start must keep its matching
                    // end.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return lang.Unit.INSTANCE;
            }
            case 1: {
                lazylist.ShapeKey shapeKey = (lazylist.ShapeKey) receiver;
                int index = ((Number) second).intValue();
                composition.Composer composer = (composition.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Function1 callback = (Function1) this.captured;
                Palette palette = (Palette) this.extra;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(shapeKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    Attachment attachment = (Attachment) ((List) this.items).get(index);
                    composer.startReplaceGroup(-2063094211);
                    modifier.EmptyModifier base = modifier.EmptyModifier.INSTANCE;
                    // The tile is a 64 square with corners of radius 14, filled with the field
                    // background.
                    app.glance.actions.Modifier sized = androidx.compose.foundation.layout.c_2.k(base, 64);
                    float radius = 14;
                    app.glance.actions.Modifier clipped = draw.ClipModifier.clip(sized, shapes.RoundedShapes.rounded(radius));
                    long background = palette.fieldBackground;
                    graphics.RectangleShape rectangle = app.lambda.ShapeDefaults.RECTANGLE;
                    app.glance.actions.Modifier tile = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
                    app.lambda.MeasurePolicy boxPolicy = arrange.BoxLayout.measurePolicy(modifier.Alignments.start, false);
                    // Emits the tile box node in a fixed order. The node is created on first
                    // insert or reused, then policy, locals, key hash and modifier are set. The
                    // key hash is written only on insert or when the stored one differs.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    composition.LocalsMap locals = composer.currentLocals();
                    app.glance.actions.Modifier tileModifier = app.glance.actions.Materializer.materialize(tile, composer);
                    node.NodeOwner.companion.getClass();
                    node.NodeConstructor create = node.NodeFactory.create;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setPolicy = node.NodeFactory.setMeasurePolicy;
                    composition.ComposeUtil.set(setPolicy, boxPolicy, composer);
                    node.NodeSetter setLocals = node.NodeFactory.setLocals;
                    composition.ComposeUtil.set(setLocals, locals, composer);
                    node.NodeSetter setKeyHash = node.NodeFactory.setKeyHash;
                    if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeFactory.setModifier;
                    composition.ComposeUtil.set(setModifier, tileModifier, composer);
                    attach.AttachmentType type = attachment.type;
                    attach.AttachmentType image = attach.AttachmentType.Image;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // Only Image attachments get a photo thumbnail. Every other type gets a glyph
                    // and a text label.
                    if (type == image) {
                        composer.startReplaceGroup(368107977);
                        media.PhotoImage.draw(ImageSources.from(attachment.path), "Attached photo", boxScope.b(), layout.ContentScales.THUMBNAIL, composer, 1572912);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(368422937);
                        app.glance.actions.Modifier fill = boxScope.b();
                        app.glance.actions.HorizontalAlignment centerHorizontally = modifier.Alignments.centerHorizontally;
                        arrange.ColumnMeasurePolicy columnPolicy = arrange.ColumnLayout.measurePolicy(arrange.Arrangements.centered, centerHorizontally, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        composition.LocalsMap columnLocals = composer.currentLocals();
                        app.glance.actions.Modifier columnModifier = app.glance.actions.Materializer.materialize(fill, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        composition.ComposeUtil.set(setPolicy, columnPolicy, composer);
                        composition.ComposeUtil.set(setLocals, columnLocals, composer);
                        if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ai.onnxruntime.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        composition.ComposeUtil.set(setModifier, columnModifier, composer);
                        material.IconView.render(symbols.MediaGlyph.vector(), null, null, palette.accentText, composer, 48, 4);
                        // Any type that is not Video is labelled Voice.
                        String kindLabel = attachment.type == attach.AttachmentType.Video ? "Video" : "Voice";
                        long fontSize = units.TextUnits.sp(11);
                        app.widgets.TextComposable.render(kindLabel, null, palette.muted, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        // endGroup(true) closes the column node, and endGroup(false) closes the
                        // replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // The badge is a 22 circle in the top corner, inset by 4, filled with ink at
                    // 72% alpha.
                    app.glance.actions.Modifier badge = androidx.compose.foundation.a_2.b(draw.ClipModifier.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.l(boxScope.a(base,
                            modifier.Alignments.topCorner), 4), 22), shapes.RoundedShapes.CIRCLE), graphics.Colors.withAlpha(0.72F, palette.ink), rectangle);
                    // Remembered slots are read in call order. The click handler is keyed on
                    // callback and attachment, and the description below is keyed on attachment
                    // alone. Reordering these reads would pair a key with the wrong cached value.
                    boolean invalid = composer.changed(callback) | composer.changed(attachment);
                    Object onClick = composer.rememberedValue();
                    composition.EmptySlot empty = composition.Remembered.EMPTY;
                    if (invalid || onClick == empty) {
                        onClick = new FrameReadTask(callback, attachment, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    app.glance.actions.Modifier clickable = androidx.compose.foundation.a_2.f(15, badge, (functions.Action) onClick, null, false);
                    boolean attachmentChanged = composer.changed(attachment);
                    Object describe = composer.rememberedValue();
                    if (attachmentChanged || describe == empty) {
                        describe = new DescriptionSetter(0, attachment);
                        composer.updateRememberedValue(describe);
                    }
                    app.glance.actions.Modifier described = semantics.SemanticsModifier.apply(clickable, false, (Function1) describe);
                    app.lambda.MeasurePolicy badgePolicy = arrange.BoxLayout.measurePolicy(modifier.Alignments.center, false);
                    int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    composition.LocalsMap badgeLocals = composer.currentLocals();
                    app.glance.actions.Modifier badgeModifier = app.glance.actions.Materializer.materialize(described, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    composition.ComposeUtil.set(setPolicy, badgePolicy, composer);
                    composition.ComposeUtil.set(setLocals, badgeLocals, composer);
                    if (composer.inserting || !internal.Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                        ai.onnxruntime.a_2.w(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                    }
                    composition.ComposeUtil.set(setModifier, badgeModifier, composer);
                    vector.VectorIcon badgeIcon = glyphs.BadgeGlyph.vector();
                    long tint = palette.fieldBackground;
                    // The badge icon reuses radius, so it is drawn at 14.
                    material.IconView.render(badgeIcon, null, androidx.compose.foundation.layout.c_2.k(base, radius), tint, composer, 432, 0);
                    // Closes, in order, the badge node, the tile box node and the replace group.
                    // Each startReusableNode needs an endGroup(true).
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return lang.Unit.INSTANCE;
            }
            case 2: {
                functions.Action onLong = (functions.Action) receiver;
                app.glance.actions.Modifier drag = (app.glance.actions.Modifier) second;
                composition.Composer composer = (composition.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Idea idea = (Idea) this.items;
                selection.SelectionState selectionState = (selection.SelectionState) this.extra;
                // Both arguments are required; a null fails here before any composition work.
                internal.Checks.checkArgument(onLong, "onLong");
                internal.Checks.checkArgument(drag, "drag");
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
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Selection is a membership test on the idea id, so selectedIds is scanned on
                    // every run.
                    boolean contains = ((List) selectionState.selectedIds).contains(idea.id);
                    // The same 158 is passed to both size parameters of the card.
                    float size = 158;
                    // The click handler is rebuilt when the selection state or the idea instance
                    // changes.
                    boolean invalid = composer.changedInstance(selectionState) | composer.changedInstance(idea);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composition.Remembered.EMPTY) {
                        onClick = new FrameReadTask(selectionState, idea, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    // dirty << 12 moves the first argument's bits 1-3 to bits 13-15 (0xe000). That
                    // is the slot of onLong as the fifth card argument, so its changed state
                    // reaches the card. This branch opens no replace group of its own.
                    IdeaCards.selectableCard(idea, contains, size, (functions.Action) onClick, onLong, lazylist.ShapeKey.itemModifier((lazylist.ShapeKey) this.captured, drag), size, composer,
                            dirty << 12 & 0xe000 | 0x180180);
                } else {
                    composer.skipToGroupEnd();
                }
                return lang.Unit.INSTANCE;
            }
            default: {
                lazylist.ShapeKey shapeKey = (lazylist.ShapeKey) receiver;
                int index = ((Number) second).intValue();
                composition.Composer composer = (composition.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Function1 callback = (Function1) this.extra;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(shapeKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    Idea idea = (Idea) ((List) this.items).get(index);
                    composer.startReplaceGroup(602285811);
                    // Reading the state's value here ties this item to that state, so a change to
                    // it recomposes the card.
                    String value = (String) ((composition.MutableState) this.captured).getValue();
                    // The click handler is rebuilt when the callback or the idea instance changes.
                    boolean invalid = composer.changed(callback) | composer.changedInstance(idea);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composition.Remembered.EMPTY) {
                        onClick = new IdeaCallback(callback, idea, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    IdeaCards.listCard(idea, value, false, (functions.Action) onClick, null, lazylist.ShapeKey.itemModifier(shapeKey, modifier.EmptyModifier.INSTANCE), composer, 24960);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return lang.Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public ItemListRenderer(Object items, Object extra, Object captured, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.captured = captured;
    }
}
