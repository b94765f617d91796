package app.dispatch;

import f1.m0_2;

import app.cybetra.ui.MarkdownRenderer;
import app.cybetra.ui.NotesScreensKt;
import app.cybetra.ui.AboutScreens;

import java.util.Map;

import app.widgets.g5_2;
import app.widgets.v0_2;

import pd.y_2;

import text.StringHolder;

import fe.d_2;

/**
 * Several function bodies share one d_2. caseIndex selects the body, and f's two arguments are
 * cast per case.
 */
public final class UiBlocks implements d_2 {
    public final int caseIndex;

    public UiBlocks(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                // This case writes into savedState.map in place, so keys saved on an earlier call
                // stay unless removed below.
                RememberedSavedState savedState = (RememberedSavedState) second;
                Map map = savedState.map;
                m0_2 entries = savedState.cache;
                Object[] keys = entries.b;
                Object[] values = entries.c;
                long[] metadata = entries.a;
                // The final metadata word is never read as a group. With 3 words, lastGroup is 1
                // and only words 0 and 1 are scanned. A metadata array shorter than 2 gives a
                // lastGroup below 0 and skips the scan.
                int lastGroup = metadata.length - 2;
                // Visit every full slot of the map, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // -9187201950435737472L is 0x8080808080808080L. A byte matches when its
                        // top bit is set and its lowest bit is clear. A group whose eight bytes
                        // all match is skipped without visiting any slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // The last group has 7 slots. When group equals lastGroup, ~0 is -1
                            // and -1 >>> 31 is 1, so 8 - 1 = 7. For earlier groups the complement
                            // is non-negative, which gives 8.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Only slots whose byte has the top bit clear are visited. index
                                // is group * 8 + slot, so group 2, slot 3 gives 19.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((StateRegistry) values[index]).save();
                                    // An empty save removes the key, so an older snapshot does not
                                    // linger in the map.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the loop
                            // right after it. A skipped last group ends at the check below
                            // instead.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null rather than an empty map when nothing was saved.
                return map.isEmpty() ? null : map;
            }
            case 1:
                // Case 1 returns the second argument unchanged, and case 2 ignores both arguments.
                return second;
            case 2:
                return y_2.a;
            case 3: {
                CharSequence s = (CharSequence) first;
                // A null second argument throws on unboxing, and an index outside the text throws
                // from charAt.
                int index = (Integer) second;
                return s.charAt(index);
            }
            case 4: {
                StringHolder m = (StringHolder) first;
                int index = (Integer) second;
                return m.value.charAt(index);
            }
            case 5: {
                r2.q_2 composer = (r2.q_2) first;
                // Cases 5 and 26 to 29 call straight through without the R check, always passing
                // r2.b_2.D(1).
                AboutScreens.body(r2.b_2.D(1), composer);
                return y_2.a;
            }
            case 6: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                // In every composer case that checks R, content is drawn only when R returns true;
                // otherwise U() is called. R's second argument is false only when the low two bits
                // of changed are 2, so changed 6 gives false and 3 gives true. This case draws
                // nothing either way.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    return y_2.a;
                }
                return y_2.a;
            }
            case 7: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Which computer?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 8: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Notebridge on your computer opens a coding agent there, listening for you. Already have it? Open it, then try again.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 9: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Thanks \u2014 we'll review it.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 10: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("You won't see this idea again.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 11: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Report", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 12: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Report this idea", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 13: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Anything we should know? (optional)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 14: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Delete this idea?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 15: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Make this idea public?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 16: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    return y_2.a;
                }
                g5_2.b("You decide this on notebridge.example, signed in, so no app or agent can ever publish for you. Anyone with its link will be able to read it; its thread with your agents stays private.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return y_2.a;
            }
            case 17: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The same R check, but here the branch draws through v0_2.b instead of
                    // g5_2.b.
                    v0_2.b(g0.f_2.u(), "Close", null, k3.q_2.c, composer, 3120, 4);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 18: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    MarkdownRenderer.render(0, composer);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 19: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Sign out of this device?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 20: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Delete your account?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 21: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Type DELETE to confirm", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 22: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Blocked people", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 23: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 24: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Password", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 25: {
                r2.q_2 composer = (r2.q_2) first;
                int changed = (Integer) second;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    g5_2.b("Your key (notebridge_live_\u2026)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return y_2.a;
                } else {
                    composer.U();
                    return y_2.a;
                }
            }
            case 26: {
                r2.q_2 composer = (r2.q_2) first;
                MarkdownRenderer.render(r2.b_2.D(1), composer);
                return y_2.a;
            }
            case 27: {
                r2.q_2 composer = (r2.q_2) first;
                NotesScreensKt.list(r2.b_2.D(1), composer);
                return y_2.a;
            }
            case 28: {
                r2.q_2 composer = (r2.q_2) first;
                NotesScreensKt.detail(r2.b_2.D(1), composer);
                return y_2.a;
            }
            // Any caseIndex above 28 lands here.
            default: {
                r2.q_2 composer = (r2.q_2) first;
                AboutScreens.footer(r2.b_2.D(1), composer);
                return y_2.a;
            }
        }
    }

    /**
     * i is ignored, and only i2 is stored.
     */
    public UiBlocks(int i, int i2) {
        this.caseIndex = i2;
    }
}
