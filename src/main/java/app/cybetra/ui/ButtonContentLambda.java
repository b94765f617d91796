/*
 * Renders the content slots of buttons and dialogs. Each instance is built with a PadColors and a
 * classId, and every call takes the Composer and change flags from its arguments and runs one
 * switch branch. Most branches draw a single label in one of four tints. One builds a full-width
 * box holding a small progress spinner, and two draw text carrying a remembered semantics block.
 * Each branch first asks the composer whether to run and otherwise skips to the group end.
 */
package app.cybetra.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TypographyKt;

/**
 * One Function3 backs many button labels and slot contents: classId picks the body and colors
 * supplies every tint. The first argument is never read. The second must be a Composer and the
 * third a boxed Integer of change flags. Every branch returns Unit.
 */
public final class ButtonContentLambda implements Function3 {
    /**
     * Set once at construction, so an instance always draws the same content. Values 0 to 19 pick
     * a case; any other value, including a negative one, falls to the default label.
     */
    public final int classId;
    /**
     * Read on every invocation, so tints follow the PadColors this instance holds. The field is
     * final, so showing other colors needs a new instance.
     */
    public final PadColors colors;

    public ButtonContentLambda(PadColors padColors, int i) {
        this.classId = i;
        this.colors = padColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 2, 5, 6, 7, 15 and 17 draw the same Cancel label in ink. Changing the wording in
        // one of them leaves the others as they were.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The first argument is true unless the bits at 0x11 are exactly 0x10. Example:
                // changed 16 gives 16 & 17 = 16, so it is false; changed 17 or 0 gives true. The
                // low bit is passed so the composer can still force the body to run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // accentText is shared by cases 0, 3, 9, 11, 19 and the default. Ink is used
                    // by the dismiss and neutral labels, danger by cases 8 and 16, and muted by
                    // case 13 and the secondary text in cases 12 and 14.
                    compose.jvm.Material3.Text("Get Quillnote for your computer", null, this.colors.accentText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    // Skipping keeps what the last composition drew. The group still has to be
                    // passed over so the composer stays aligned with its slots.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Not now", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Cancel", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("OK", null, this.colors.accentText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // Fill width comes before the padding, so the 16 padding sits inside the full
                    // row width rather than widening it.
                    Modifier boxModifier = compose.jvm.Foundation.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit composite key into the int stored on the
                    // node. It is compared further down to decide whether to reapply it.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Box layout node: create it on first composition, reuse it afterwards
                    composer.startReusableNode();
                    // getInserting is true only when this group is new to the composition;
                    // otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node is created or reused and before endNode, so
                    // they update this box and not a neighbour. The measure policy places children
                    // at the top start, and false leaves minimum constraints unpropagated.
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Example: on first composition inserting is true, so the hash is stored and
                    // applied. On later passes with the same key the remembered Integer matches
                    // and nothing is reapplied.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        composer.updateRememberedValue(Integer.valueOf(hashCode));
                        composer.apply(Integer.valueOf(hashCode), setKeyHash);
                    }
                    // The modifier was materialized against this composer before the node began,
                    // so composed modifiers resolve with the current locals.
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    long accent = this.colors.accent;
                    // Emitted between node start and endNode, so the spinner becomes the box's
                    // only child: 22 in size, stroke 2, tinted accent.
                    compose.jvm.Material3.CircularProgressIndicator(compose.jvm.Foundation.size(companion, 22), accent, 2, 0L, 0, 0.0F, composer, 390, 56);
                    // Closes the node opened by startReusableNode; a missing or doubled call
                    // leaves the composer's node stack unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Cancel", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Cancel", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Cancel", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Delete pairs the danger tint with semibold weight, setting it apart from
                    // Sign out in case 16, which uses danger at normal weight.
                    compose.jvm.Material3.Text("Delete", null, this.colors.danger, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only the label is drawn here; any click handling belongs to the enclosing
                    // button.
                    compose.jvm.Material3.Text("Open quillnote.example", null, this.colors.accentText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Keep private", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Save is the only accentText label given semibold weight.
                    compose.jvm.Material3.Text("Save", null, this.colors.accentText, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The title style is read from the composition local on each run, so a
                    // typography change reaches this title on the next recomposition.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    PadColors padColors2 = this.colors;
                    long ink = padColors2.ink;
                    float f1 = 4;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier titleModifier = compose.jvm.Foundation.padding(companion, f1, f1, 0.0F, f1);
                    // Composer.Companion.getEmpty marks a slot with no value yet. The semantics
                    // lambda is therefore created on first composition and reused afterwards, so
                    // the semantics modifier gets the same instance each time.
                    Object semantics = composer.rememberedValue();
                    if (semantics == Composer.Companion.getEmpty()) {
                        semantics = new SemanticsLambdas(17);
                        composer.updateRememberedValue(semantics);
                    }
                    // The title gets semibold weight and the ink tint alongside the titleMedium
                    // style.
                    compose.jvm.Material3.Text("What are you listening to?", SemanticsModifierKt.semantics(titleModifier, false, (Function1) semantics), ink, null, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131000);
                    long muted = padColors2.muted;
                    long fontSize = TextUnitKt.getSp(15);
                    // Both texts use 4 as their first padding value, so they stay aligned on that
                    // edge. The subtitle adds 14 as its last value, separating it from what
                    // follows, and sets 15sp size explicitly.
                    compose.jvm.Material3.Text("Quillnote listens and writes the notes while you pay attention.", compose.jvm.Foundation.padding(companion, f1, 0.0F, 0.0F, 14), muted, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Discard is drawn in muted rather than ink, so it reads as weaker than the
                    // Cancel labels.
                    compose.jvm.Material3.Text("Discard", null, this.colors.muted, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long muted = this.colors.muted;
                    long fontSize = TextUnitKt.getSp(13);
                    // A 13sp muted label with 24 and 16 as its first two padding values, set apart
                    // as a section heading.
                    Modifier labelModifier = compose.jvm.Foundation.padding(Modifier.Companion, 24, 16, 0.0F, 4);
                    // The same remember-once pattern as case 12, here holding a ModeLambda built
                    // with 2.
                    Object semantics = composer.rememberedValue();
                    if (semantics == Composer.Companion.getEmpty()) {
                        semantics = new ModeLambda(2);
                        composer.updateRememberedValue(semantics);
                    }
                    compose.jvm.Material3.Text("Similar in meaning", SemanticsModifierKt.semantics(labelModifier, false, (Function1) semantics), muted, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Cancel", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Sign out", null, this.colors.danger, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Cancel", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Done uses ink like the dismiss labels rather than the accent tint.
                    compose.jvm.Material3.Text("Done", null, this.colors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Unlike the other accentText labels, this one fixes its size at 14sp.
                    compose.jvm.Material3.Text("Get a key from quillnote.example/everywhere", null, this.colors.accentText, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 19 lands here, so an unexpected id shows this label instead
            // of throwing.
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    compose.jvm.Material3.Text("Open the browser again", null, this.colors.accentText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
