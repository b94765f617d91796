/*
 * One two-argument callback whose behavior is fixed at construction by an integer case. Case 0
 * turns a RememberedSavedState's cache of saveable registries into a saved map by walking the
 * scatter map's control words directly. Cases 1 to 4 are small value functions that return an
 * argument, Unit or a character. Cases 6 to 25 are composable content blocks that ask the Composer
 * whether to run and otherwise skip to the end of their group. Cases 26 to 28 call other
 * composables with refreshed changed flags. Each instance holds only the case number.
 */
package app.dispatch;

import androidx.collection.MutableScatterMap;

import app.cybetra.ui.MarkdownRenderer;
import app.cybetra.ui.NotesScreensKt;
// import app.cybetra.ui.AboutScreens;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import kotlin.Unit;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

/**
 * Several function bodies share one Function2. caseIndex selects the body, and f's two arguments are
 * cast per case.
 */
public final class UiBlocks implements Function2 {
    /**
     * Picks the branch in invoke; set once by either constructor and never changed afterwards.
     */
    public final int caseIndex;

    public UiBlocks(int i) {
        this.caseIndex = i;
    }

    /**
     * Both arguments arrive untyped and each case casts them itself, so wrong types for the chosen
     * case fail with a ClassCastException, and a null where an Integer is unboxed throws a
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                // Only the second argument is read in this case; first is ignored.
                RememberedSavedState savedState = (RememberedSavedState) second;
                // map is the result being built: keys are added, replaced or removed on this same
                // object, which is returned unless it ends up empty.
                Map map = savedState.map;
                MutableScatterMap entries = savedState.cache;
                // keys, values and metadata are the scatter map's parallel backing arrays; slot n
                // of keys and values is described by byte n of the metadata words.
                Object[] keys = entries.keys;
                Object[] values = entries.values;
                long[] metadata = entries.metadata;
                // Metadata packs eight one-byte control codes into each long, and the scan stops
                // at index length - 2, so the final word is never read; with a single word
                // lastGroup is -1, nothing is visited and map is returned as it was or as null.
                int lastGroup = metadata.length - 2;
                // Visit every full slot of the map, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The masked value has 0x80 in each byte whose high bit is set and low bit
                        // clear, which marks an empty or deleted slot; the right-hand constant is
                        // 0x8080808080808080 as a signed long, so a group is skipped only when all
                        // eight of its slots are empty or deleted.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Yields 8 for every group before the last and 7 for the last: with
                            // lastGroup 3, group 2 gives ~(-1) = 0 and a shift result of 0, while
                            // group 3 gives ~0 = -1 and -1 >>> 31 = 1.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // The low byte is the current slot's control code; a value below
                                // 128 has its high bit clear, meaning the slot holds a live entry.
                                if ((0xffL & word) < 128L) {
                                    // Slot 5 of group 2, for example, maps to index 21 in keys and
                                    // values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    // The cast assumes every value in the cache is a
                                    // SaveableStateRegistry; each one is asked for its current
                                    // values.
                                    Map saved = ((SaveableStateRegistry) values[index]).performSave();
                                    // An empty save removes any earlier entry for the key, so
                                    // stale state from a previous save is not kept.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                // Moves the next slot's control byte into the low position; the
                                // sign bits shifted in are never examined because at most eight
                                // bytes are read per word.
                                word >>= 8;
                            }
                            // Only the last group has fewer than eight slots, so this ends the
                            // scan right after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        // Groups whose slots were all empty or deleted bypass the inner loop and
                        // its break, so this check is what stops them at the last group.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is reported as null instead of an empty map.
                return map.isEmpty() ? null : map;
            }
            case 1:
                // Returns the second argument unchanged; the first is ignored.
                return second;
            case 2:
                // Ignores both arguments and returns Unit.
                return Unit.INSTANCE;
            case 3: {
                CharSequence s = (CharSequence) first;
                int index = (Integer) second;
                // Returns the boxed character, so "abc" with 1 gives 'b'; an index outside 0 to
                // length - 1 throws from charAt.
                return s.charAt(index);
            }
            case 4: {
                AnnotatedString m = (AnnotatedString) first;
                int index = (Integer) second;
                // Reads only the AnnotatedString's plain text, so styles play no part; text "Hi"
                // with index 1 gives 'i'.
                return m.getText().charAt(index);
            }
            case 5: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer = (Composer) first;
                // Cases 5 and 26 to 29 call straight through without the R check, always passing
                // RecomposeScopeImplKt.updateChangedFlags(1).
                AboutScreens.body(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
                */
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The first argument to shouldExecute is false only when the low two bits of
                // changed are exactly 2 (changed 2 or 6, say), and bit 0 is passed as the second;
                // this case emits nothing either way and only skips to the group end when told not
                // to execute.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Same check as case 6: changed 3 passes true and 1, changed 2 passes false and 0,
                // and the composer decides whether the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Between the Text calls in cases 7 to 16 and 19 to 25 only the string
                    // differs; every other argument is the same fixed set.
                    compose.jvm.Material3.Text("Which computer?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    // Skipping leaves this group's previously composed content in place instead of
                    // emitting it again.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Notebridge on your computer opens a coding agent there, listening for you. Already have it? Open it, then try again.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Thanks \u2014 we'll review it.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("You won't see this idea again.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Report", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Report this idea", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Anything we should know? (optional)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Delete this idea?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Make this idea public?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Written with the check inverted and an early return, yet it behaves like its
                // neighbours: skip, or show one fixed text.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                compose.jvm.Material3.Text("You decide this on notebridge.example, signed in, so no app or agent can ever publish for you. Anyone with its link will be able to read it; its thread with your agents stays private.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the filled close icon with Close as its content description, tinted
                    // with compose.jvm.Ui's white; its fixed trailing arguments differ from the
                    // Text calls'.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Close", null, compose.jvm.Ui.getWhite(), composer, 3120, 4);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Delegates to MarkdownRenderer with changed flags 0 once the composer agrees
                    // to run; case 26 calls the same renderer without this check.
                    MarkdownRenderer.render(composer, 0);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Sign out of this device?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Delete your account?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Type DELETE to confirm", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Blocked people", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Email", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Password", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Text("Your key (notebridge_live_\u2026)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 26: {
                Composer composer = (Composer) first;
                // Cases 26 to 28 skip the shouldExecute check and call straight through, passing
                // updateChangedFlags(1) instead of the second argument, which is never read.
                MarkdownRenderer.render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) first;
                // Same pattern as case 26, but ListeningDot takes the flags first and the composer
                // second, the reverse of MarkdownRenderer.render.
                NotesScreensKt.ListeningDot(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) first;
                // Same as case 27, calling WorkingSpinner.
                NotesScreensKt.WorkingSpinner(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer = (Composer) first;
                AboutScreens.footer(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
                */
            }
        }
    }

    /**
     * The first int is ignored and only i2 becomes caseIndex, so UiBlocks(9, 3) behaves exactly
     * like UiBlocks(3).
     */
    public UiBlocks(int i, int i2) {
        this.caseIndex = i2;
    }
}
