package app.cybetra.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.datastore.preferences.protobuf.e1_2;
import app.cybetra.core.Appearance;
import app.animation.r0_2;
import app.cybetra.notes.LazyInit;
import g0.f_2;
import ge.l_2;
import k3.e0_2;
import app.ui.lambdas.SceneLambda;
import app.widgets.a0_2;
import app.widgets.b0_2;
import app.widgets.s5_2;
import app.widgets.u2_2;
import n4.o0_2;
import qd.m_2;
import r2.b_2;
import r2.k2;
import r2.q_2;
import r4.u_2;
import x.a_2;
import z2.c_2;
import z2.d_2;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the built-in palettes and the themed wrapper that turns an Appearance into a resolved
 * AppColors, a color set and text styles for its content.
 */
public abstract class ThemeColors {

    public static final k2 themeLocal = new k2(new LazyInit(24));

    /**
     * Order matters: findScheme returns the first entry with a matching id, and its fallback is
     * m_2.j0 of this list. Each scheme carries an 8-color light set and a 9-color dark set flagged
     * true. The id strings are what appearance.palette is matched against, so renaming one sends
     * that palette value to the fallback.
     */
    public static final List schemes = f_2.I(new ThemeScheme[]{
            new ThemeScheme("official", "Official",
                    new AppColors(
                            e0_2.d(4294901502L),
                            e0_2.d(4294112503L),
                            e0_2.d(4281415236L),
                            e0_2.d(4284442229L),
                            e0_2.d(4293060331L),
                            e0_2.d(4278630100L),
                            e0_2.d(4279137424L),
                            e0_2.d(4278918950L)
                    ),
                    new AppColors(
                            e0_2.d(4279440924L),
                            e0_2.d(4280099114L),
                            e0_2.d(4293717746L),
                            e0_2.d(4288324014L),
                            e0_2.d(4281020475L),
                            e0_2.d(4280472558L),
                            e0_2.d(4284999929L),
                            e0_2.d(4278592042L),
                            e0_2.d(4294537318L),
                            true
                    )
            ),
            new ThemeScheme("cayenne", "Cayenne",
                    new AppColors(
                            e0_2.d(4294835708L),
                            e0_2.d(4294178037L),
                            e0_2.d(4278204271L),
                            e0_2.d(4283786618L),
                            e0_2.d(4292731622L),
                            e0_2.d(4293678081L),
                            e0_2.d(4289806080L),
                            e0_2.d(4294967295L)
                    ),
                    new AppColors(
                            e0_2.d(4279047456L),
                            e0_2.d(4279705902L),
                            e0_2.d(4293849846L),
                            e0_2.d(4288654008L),
                            e0_2.d(4280693055L),
                            e0_2.d(4294933043L),
                            e0_2.d(4294941276L),
                            e0_2.d(4280027904L),
                            e0_2.d(4294537318L),
                            true
                    )
            ),
            new ThemeScheme("navy", "Navy",
                    new AppColors(
                            e0_2.d(4294835708L),
                            e0_2.d(4294112502L),
                            e0_2.d(4278204271L),
                            e0_2.d(4283786618L),
                            e0_2.d(4292731622L),
                            e0_2.d(4278204271L),
                            e0_2.d(4278204271L),
                            e0_2.d(4294967295L)
                    ),
                    new AppColors(
                            e0_2.d(4278916128L),
                            e0_2.d(4279509040L),
                            e0_2.d(4293849846L),
                            e0_2.d(4288654008L),
                            e0_2.d(4280562246L),
                            e0_2.d(4287477996L),
                            e0_2.d(4289317874L),
                            e0_2.d(4278196271L),
                            e0_2.d(4294537318L),
                            true
                    )
            ),
            new ThemeScheme("alabaster", "Alabaster",
                    new AppColors(
                            e0_2.d(4294835708L),
                            e0_2.d(4294244087L),
                            e0_2.d(4278204271L),
                            e0_2.d(4283786618L),
                            e0_2.d(4292731622L),
                            e0_2.d(4292402912L),
                            e0_2.d(4278204271L),
                            e0_2.d(4278204271L)
                    ),
                    new AppColors(
                            e0_2.d(4279309849L),
                            e0_2.d(4279968294L),
                            e0_2.d(4293849846L),
                            e0_2.d(4288654008L),
                            e0_2.d(4280889914L),
                            e0_2.d(4282009170L),
                            e0_2.d(4291022550L),
                            e0_2.d(4293849846L),
                            e0_2.d(4294537318L),
                            true
                    )
            ),
            new ThemeScheme("paper", "White",
                    new AppColors(
                            e0_2.d(4294440951L),
                            e0_2.d(4294967295L),
                            e0_2.d(4278204271L),
                            e0_2.d(4283786618L),
                            e0_2.d(4293125865L),
                            e0_2.d(4278204271L),
                            e0_2.d(4278204271L),
                            e0_2.d(4294967295L)
                    ),
                    new AppColors(
                            e0_2.d(4279243028L),
                            e0_2.d(4279900959L),
                            e0_2.d(4294112245L),
                            e0_2.d(4288717995L),
                            e0_2.d(4280953905L),
                            e0_2.d(4294112245L),
                            e0_2.d(4294112245L),
                            e0_2.d(4279243028L),
                            e0_2.d(4294537318L),
                            true
                    )
            ),
            new ThemeScheme("snow", "Snow",
                    new AppColors(
                            e0_2.d(4294835708L),
                            e0_2.d(4294046708L),
                            e0_2.d(4278204271L),
                            e0_2.d(4283786618L),
                            e0_2.d(4292731622L),
                            e0_2.d(4293323500L),
                            e0_2.d(4278204271L),
                            e0_2.d(4278204271L)
                    ),
                    new AppColors(
                            e0_2.d(4279178006L),
                            e0_2.d(4279836708L),
                            e0_2.d(4293849846L),
                            e0_2.d(4288654008L),
                            e0_2.d(4280758326L),
                            e0_2.d(4281219135L),
                            e0_2.d(4291022550L),
                            e0_2.d(4293849846L),
                            e0_2.d(4294537318L),
                            true
                    )
            )
    });

    // Unknown ids fall back to the first scheme.
    public static final ThemeScheme findScheme(String id) {
        l_2.f(id, "id");
        ThemeScheme scheme;
        // Linear scan, and the first match wins. With duplicate ids, later entries are never
        // returned.
        Iterator iter = schemes.iterator();
        while (true) {
            if (!iter.hasNext()) {
                scheme = null;
                break;
            }
            scheme = (ThemeScheme) iter.next();
            if (l_2.b(scheme.id, id)) {
                break;
            }
        }

        // Null only when the scan ended without a match, including for "device" on releases below
        // API 31.
        if (scheme == null) {
            return (ThemeScheme) m_2.j0(schemes);
        }
        return scheme;
    }

    public static final void applyTheme(Appearance appearance, c_2 content, q_2 c, int changed) {
        int i;
        c.d0(-55743274);
        // Becomes 4 or 2 depending on c.f(appearance), then is merged with the caller's bits.
        // content never contributes a bit here.
        if (c.f(appearance)) {
            i = 4;
        } else {
            i = 2;
        }
        i |= changed;
        // Example: with changed = 0x10 and the 2 branch taken above, i is 0b10010. The masked bits
        // then equal 0b10010, so the second argument is false. Any set bit 0 or 2 (for instance
        // changed = 1) makes the second argument true.
        if (!c.R(i & 1, (i & 0b10011) != 0b10010)) {
            c.U();
        } else {
            c.W();
            // Bit 0 of the caller's flags together with a false c.A() still routes into c.U after
            // c.W, even though the body below then runs.
            if ((changed & 1) != 0 && !c.A()) {
                c.U();
            }

            c.q();

            // Only mode and palette are read from appearance. Both are resolved before any colors
            // are chosen.
            var mode = appearance.mode;
            String palette = appearance.palette;
            boolean dark;

            // Branches on the declaration order of the mode enum, so reordering or inserting its
            // constants silently changes which branch runs. Ordinal 0 follows the system setting,
            // 1 forces light and 2 forces dark.
            switch (mode.ordinal()) {

                case 0:
                    c.b0(-2029673653);
                    // In Android's Configuration, 0b110000 is UI_MODE_NIGHT_MASK and 32 is
                    // UI_MODE_NIGHT_YES. Only an explicit night setting gives dark; undefined (0)
                    // and "not night" (16) both give light.
                    dark = (((Configuration) c.j(r0_2.a)).uiMode & 0b110000) == 32;
                    c.p(false);
                    break;

                case 1:
                    c.b0(1504675546);
                    dark = false;
                    c.p(false);
                    break;

                case 2:
                    c.b0(1504707253);
                    dark = true;
                    c.p(false);
                    break;

                default:
                    c.b0(-2029675226);
                    c.p(false);
                    // Reached only if the mode enum has more than three constants. The group is
                    // closed before the throw so the open/close count matches on the way out.
                    throw new e1_2(0);
            }

            // Stays null unless the device path below builds it.
            AppColors colors = null;
            // The "device" palette follows the system's dynamic colors on Android 12 and later.
            if (l_2.b(palette, "device")) {

                // Opens two groups before the SDK check. Below API 31 the inner one is closed
                // right away and the outer one after the if. On newer releases both are closed
                // after the AppColors is built. Every path has to close exactly as many groups as
                // it opens.
                c.b0(-2029668951);
                c.b0(-2024347244);
                // Below API 31, colors stays null, so "device" goes through findScheme like any
                // other id. No built-in scheme uses that id, so it lands on the fallback.
                if (Build.VERSION.SDK_INT < 31) {
                    // Closes only the inner group on this path. The outer one is closed after the
                    // palette branch.
                    c.p(false);
                } else {

                    a0_2 d;
                    if (dark) {
                        c.b0(222488000);
                        Context context = (Context) c.j(r0_2.b);
                        int sdk = Build.VERSION.SDK_INT;
                        // The individual system_* color resources read in this branch exist only
                        // from API 34. Releases 31 to 33 take the same slots from the fields of
                        // u2_2.k instead.
                        if (sdk >= 34) {
                            // Arguments five, 21 and 22 read light-mode resources even though this
                            // is the dark branch. The light branch below mirrors this with the
                            // dark counterparts, so the two lists are not simple suffix swaps of
                            // each other.
                            d = b0_2.b(
                                    u2_2.l(context, android.R.color.system_primary_dark),
                                    u2_2.l(context, android.R.color.system_on_primary_dark),
                                    u2_2.l(context, android.R.color.system_primary_container_dark),
                                    u2_2.l(context, android.R.color.system_on_primary_container_dark),
                                    u2_2.l(context, android.R.color.system_primary_light),
                                    u2_2.l(context, android.R.color.system_secondary_dark),
                                    u2_2.l(context, android.R.color.system_on_secondary_dark),
                                    u2_2.l(context, android.R.color.system_secondary_container_dark),
                                    u2_2.l(context, android.R.color.system_on_secondary_container_dark),
                                    u2_2.l(context, android.R.color.system_tertiary_dark),
                                    u2_2.l(context, android.R.color.system_on_tertiary_dark),
                                    u2_2.l(context, android.R.color.system_tertiary_container_dark),
                                    u2_2.l(context, android.R.color.system_on_tertiary_container_dark),
                                    u2_2.l(context, android.R.color.system_background_dark),
                                    u2_2.l(context, android.R.color.system_on_background_dark),
                                    u2_2.l(context, android.R.color.system_surface_dark),
                                    u2_2.l(context, android.R.color.system_on_surface_dark),
                                    u2_2.l(context, android.R.color.system_surface_variant_dark),
                                    u2_2.l(context, android.R.color.system_on_surface_variant_dark),
                                    u2_2.l(context, android.R.color.system_primary_dark),
                                    u2_2.l(context, android.R.color.system_surface_light),
                                    u2_2.l(context, android.R.color.system_on_surface_light),
                                    0L,
                                    u2_2.l(context, android.R.color.system_outline_dark),
                                    u2_2.l(context, android.R.color.system_outline_variant_dark),
                                    0L,
                                    u2_2.l(context, android.R.color.system_surface_bright_dark),
                                    u2_2.l(context, android.R.color.system_surface_container_dark),
                                    u2_2.l(context, android.R.color.system_surface_container_high_dark),
                                    u2_2.l(context, android.R.color.system_surface_container_highest_dark),
                                    u2_2.l(context, android.R.color.system_surface_container_low_dark),
                                    u2_2.l(context, android.R.color.system_surface_container_lowest_dark),
                                    u2_2.l(context, android.R.color.system_surface_dim_dark),
                                    u2_2.l(context, android.R.color.system_primary_fixed),
                                    u2_2.l(context, android.R.color.system_primary_fixed_dim),
                                    u2_2.l(context, android.R.color.system_on_primary_fixed),
                                    u2_2.l(context, android.R.color.system_on_primary_fixed_variant),
                                    u2_2.l(context, android.R.color.system_secondary_fixed),
                                    u2_2.l(context, android.R.color.system_secondary_fixed_dim),
                                    u2_2.l(context, android.R.color.system_on_secondary_fixed),
                                    u2_2.l(context, android.R.color.system_on_secondary_fixed_variant),
                                    u2_2.l(context, android.R.color.system_tertiary_fixed),
                                    u2_2.l(context, android.R.color.system_tertiary_fixed_dim),
                                    u2_2.l(context, android.R.color.system_on_tertiary_fixed),
                                    u2_2.l(context, android.R.color.system_on_tertiary_fixed_variant),
                                    0x13c00000,
                                    0
                            );
                        } else {
                            var dyn = u2_2.k(context);

                            d = b0_2.b(
                                    dyn.x,
                                    dyn.A,
                                    dyn.z,
                                    dyn.w,
                                    dyn.y,
                                    dyn.E,
                                    dyn.H,
                                    dyn.G,
                                    dyn.D,
                                    dyn.L,
                                    dyn.O,
                                    dyn.N,
                                    dyn.K,
                                    dyn.s,
                                    dyn.g,
                                    dyn.s,
                                    dyn.g,
                                    dyn.l,
                                    dyn.i,
                                    dyn.x,
                                    dyn.g,
                                    dyn.o,
                                    0L,
                                    dyn.j,
                                    dyn.l,
                                    dyn.u,
                                    dyn.m,
                                    dyn.q,
                                    dyn.p,
                                    dyn.n,
                                    dyn.r,
                                    dyn.t,
                                    dyn.s,
                                    dyn.w,
                                    dyn.x,
                                    dyn.B,
                                    dyn.z,
                                    dyn.D,
                                    dyn.E,
                                    dyn.I,
                                    dyn.G,
                                    dyn.K,
                                    dyn.L,
                                    dyn.P,
                                    dyn.N,
                                    0x3c00000,
                                    0
                            );
                        }

                    } else {
                        c.b0(222489601);
                        Context context = (Context) c.j(r0_2.b);
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 34) {
                            // As in the dark branch, arguments five, 21 and 22 come from the
                            // opposite mode's resources.
                            d = b0_2.e(
                                    u2_2.l(context, android.R.color.system_primary_light),
                                    u2_2.l(context, android.R.color.system_on_primary_light),
                                    u2_2.l(context, android.R.color.system_primary_container_light),
                                    u2_2.l(context, android.R.color.system_on_primary_container_light),
                                    u2_2.l(context, android.R.color.system_primary_dark),
                                    u2_2.l(context, android.R.color.system_secondary_light),
                                    u2_2.l(context, android.R.color.system_on_secondary_light),
                                    u2_2.l(context, android.R.color.system_secondary_container_light),
                                    u2_2.l(context, android.R.color.system_on_secondary_container_light),
                                    u2_2.l(context, android.R.color.system_tertiary_light),
                                    u2_2.l(context, android.R.color.system_on_tertiary_light),
                                    u2_2.l(context, android.R.color.system_tertiary_container_light),
                                    u2_2.l(context, android.R.color.system_on_tertiary_container_light),
                                    u2_2.l(context, android.R.color.system_background_light),
                                    u2_2.l(context, android.R.color.system_on_background_light),
                                    u2_2.l(context, android.R.color.system_surface_light),
                                    u2_2.l(context, android.R.color.system_on_surface_light),
                                    u2_2.l(context, android.R.color.system_surface_variant_light),
                                    u2_2.l(context, android.R.color.system_on_surface_variant_light),
                                    u2_2.l(context, android.R.color.system_primary_light),
                                    u2_2.l(context, android.R.color.system_surface_dark),
                                    u2_2.l(context, android.R.color.system_on_surface_dark),
                                    0L,
                                    u2_2.l(context, android.R.color.system_outline_light),
                                    u2_2.l(context, android.R.color.system_outline_variant_light),
                                    0L,
                                    u2_2.l(context, android.R.color.system_surface_bright_light),
                                    u2_2.l(context, android.R.color.system_surface_container_light),
                                    u2_2.l(context, android.R.color.system_surface_container_high_light),
                                    u2_2.l(context, android.R.color.system_surface_container_highest_light),
                                    u2_2.l(context, android.R.color.system_surface_container_low_light),
                                    u2_2.l(context, android.R.color.system_surface_container_lowest_light),
                                    u2_2.l(context, android.R.color.system_surface_dim_light),
                                    u2_2.l(context, android.R.color.system_primary_fixed),
                                    u2_2.l(context, android.R.color.system_primary_fixed_dim),
                                    u2_2.l(context, android.R.color.system_on_primary_fixed),
                                    u2_2.l(context, android.R.color.system_on_primary_fixed_variant),
                                    u2_2.l(context, android.R.color.system_secondary_fixed),
                                    u2_2.l(context, android.R.color.system_secondary_fixed_dim),
                                    u2_2.l(context, android.R.color.system_on_secondary_fixed),
                                    u2_2.l(context, android.R.color.system_on_secondary_fixed_variant),
                                    u2_2.l(context, android.R.color.system_tertiary_fixed),
                                    u2_2.l(context, android.R.color.system_tertiary_fixed_dim),
                                    u2_2.l(context, android.R.color.system_on_tertiary_fixed),
                                    u2_2.l(context, android.R.color.system_on_tertiary_fixed_variant),
                                    0x13c00000,
                                    0
                            );
                        } else {
                            var dyn = u2_2.k(context);

                            d = b0_2.e(
                                    dyn.y,
                                    dyn.v,
                                    dyn.w,
                                    dyn.B,
                                    dyn.x,
                                    dyn.F,
                                    dyn.C,
                                    dyn.D,
                                    dyn.I,
                                    dyn.M,
                                    dyn.J,
                                    dyn.K,
                                    dyn.P,
                                    dyn.b,
                                    dyn.r,
                                    dyn.b,
                                    dyn.r,
                                    dyn.g,
                                    dyn.l,
                                    dyn.y,
                                    dyn.o,
                                    dyn.d,
                                    0L,
                                    dyn.k,
                                    dyn.i,
                                    dyn.u,
                                    dyn.b,
                                    dyn.e,
                                    dyn.f,
                                    dyn.g,
                                    dyn.c,
                                    dyn.a,
                                    dyn.h,
                                    dyn.w,
                                    dyn.x,
                                    dyn.B,
                                    dyn.z,
                                    dyn.D,
                                    dyn.E,
                                    dyn.I,
                                    dyn.G,
                                    dyn.K,
                                    dyn.L,
                                    dyn.P,
                                    dyn.N,
                                    0x3c00000,
                                    0
                            );
                        }
                    }

                    // Closes the dark or light group opened inside the SDK 31+ branch. The next
                    // close ends the group opened just before the SDK check.
                    c.p(false);

                    // d.a fills two consecutive slots. The trailing flag is the resolved dark
                    // value, matching the built-in dark sets, which pass true there.
                    colors = new AppColors(
                            d.p,
                            d.G,
                            d.q,
                            d.s,
                            d.B,
                            d.a,
                            d.a,
                            d.b,
                            d.w,
                            dark
                    );
                    // Ends the group opened just before the SDK check on API 31 and later.
                    c.p(false);
                }
            } else c.b0(1504796295);

            // Closes the outer group opened by whichever palette branch ran: the first device
            // group, or the single group opened in the else.
            c.p(false);

            // Null here means either the palette is not "device" or the device runs below API 31.
            if (colors == null) {
                var found = findScheme(palette);
                // The light or dark half is chosen by the mode resolved above, never by the
                // palette. The same palette id therefore switches halves when the system night
                // setting changes under mode 0.
                colors = dark ? found.dark : found.light;
            }

            a0_2 cs;

            // The dark and light calls differ only in the fifth argument: dark passes accentText,
            // while light reuses accent there. All other AppColors fields land in the same slots
            // in both.
            if (dark) cs = b0_2.b(
                    colors.accent,
                    colors.onAccent,
                    0L,
                    0L,
                    colors.accentText,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    colors.canvas,
                    colors.ink,
                    colors.canvas,
                    colors.ink,
                    colors.surface,
                    0L,
                    0L,
                    colors.ink,
                    colors.canvas,
                    colors.danger,
                    colors.faint,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    -0x473e014,
                    0xffff
            );

            else cs = b0_2.e(
                    colors.accent,
                    colors.onAccent,
                    0L,
                    0L,
                    colors.accent,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    colors.canvas,
                    colors.ink,
                    colors.canvas,
                    colors.ink,
                    colors.surface,
                    0L,
                    0L,
                    colors.ink,
                    colors.canvas,
                    colors.danger,
                    colors.faint,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    -0x473e014,
                    0xffff
            );

            // Six text styles with sizes 30, 22, 17, 17, 15 and 12. The paired heights are 36, 28,
            // 22, 24 and 21, and the last style passes 0L for its height. They are rebuilt every
            // time the body runs.
            var textStyles = new s5_2(
                    new o0_2(0L, a_2.e(30), u_2.V, a_2.d(-0.6), 0, a_2.e(36), 16646009),
                    new o0_2(0L, a_2.e(22), u_2.V, a_2.d(-0.3), 0, a_2.e(28), 16646009),
                    new o0_2(0L, a_2.e(17), u_2.V, 0L, 0, a_2.e(22), 16646137),
                    new o0_2(0L, a_2.e(17), null, 0L, 0, a_2.e(24), 16646141),
                    new o0_2(0L, a_2.e(15), null, 0L, 0, a_2.e(21), 16646141),
                    new o0_2(0L, a_2.e(12), u_2.V, a_2.d(0.8), 0, 0L, 16777081),
                    0x593b
            );

            // colors is bound to themeLocal around the nested content, while cs and textStyles
            // travel inside the lambda.
            b_2.a(
                    themeLocal.a(colors),
                    d_2.e(
                            -0x2f663e6a,
                            new ComposeLambda(cs, textStyles, content, 12), c
                    ),
                    c,
                    0x38
            );

        }

        // Reached whether the body ran or was skipped. The registered lambda re-enters with the
        // original changed flags, appearance and content.
        var scopeUpdate = c.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SceneLambda(changed, 18, appearance, content);
        }
    }
}
