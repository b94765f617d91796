/*
 * Resolves the app's color theme and text styles for Compose content. A fixed list of named
 * palettes, each with a light and a dark color set, is searched by id, and unknown ids fall back
 * to the first entry. The themed wrapper reads an Appearance and decides dark or light from its
 * mode or from the system night flag. It then builds colors either from the device's system color
 * resources or from the matching built-in palette, publishes them through a static composition
 * local, and maps them into a Material color scheme and typography around the caller's content.
 */
package app.cybetra.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import app.cybetra.core.Appearance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.cybetra.notes.LazyInit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.lambdas.SceneLambda;
import androidx.compose.material3.ColorScheme;
import compose.jvm.Material3;
import androidx.compose.material3.Typography;
// import app.widgets.u2_2;
import compose.jvm.Ui;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the built-in palettes and the themed wrapper that turns an Appearance into a resolved
 * PadColors, a color set and text styles for its content.
 */
public abstract class ThemeColors {

    /**
     * Static composition local carrying the resolved PadColors; applyTheme provides it around its
     * content. Because it is static, providing a new value recomposes the whole provided subtree
     * rather than tracking individual readers. Readers outside any applyTheme get the value from
     * the LazyInit default factory.
     */
    public static final ProvidableCompositionLocal themeLocal = CompositionLocalKt.staticCompositionLocalOf(new LazyInit(24));

    /**
     * Built-in palettes in lookup order. Each entry holds an id used by findScheme and a display
     * label that need not match the id: paper is shown as White. It also holds a light PadColors
     * built from eight colors and a dark PadColors built from nine colors plus true, the same flag
     * the device branch stores as dark. Colors are 32-bit ARGB values widened to long. The first
     * entry is also the fallback for unknown ids, so moving it changes what any unmatched palette
     * id resolves to.
     */
    public static final List schemes = CollectionsKt.listOf(new Palette[]{
            new Palette("official", "Official",
                    new PadColors(
                            ColorKt.Color(4294901502L),
                            ColorKt.Color(4294112503L),
                            ColorKt.Color(4281415236L),
                            ColorKt.Color(4284442229L),
                            ColorKt.Color(4293060331L),
                            ColorKt.Color(4278630100L),
                            ColorKt.Color(4279137424L),
                            ColorKt.Color(4278918950L)
                    ),
                    new PadColors(
                            ColorKt.Color(4279440924L),
                            ColorKt.Color(4280099114L),
                            ColorKt.Color(4293717746L),
                            ColorKt.Color(4288324014L),
                            ColorKt.Color(4281020475L),
                            ColorKt.Color(4280472558L),
                            ColorKt.Color(4284999929L),
                            ColorKt.Color(4278592042L),
                            ColorKt.Color(4294537318L),
                            true
                    )
            ),
            new Palette("cayenne", "Cayenne",
                    new PadColors(
                            ColorKt.Color(4294835708L),
                            ColorKt.Color(4294178037L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4283786618L),
                            ColorKt.Color(4292731622L),
                            ColorKt.Color(4293678081L),
                            ColorKt.Color(4289806080L),
                            ColorKt.Color(4294967295L)
                    ),
                    new PadColors(
                            ColorKt.Color(4279047456L),
                            ColorKt.Color(4279705902L),
                            ColorKt.Color(4293849846L),
                            ColorKt.Color(4288654008L),
                            ColorKt.Color(4280693055L),
                            ColorKt.Color(4294933043L),
                            ColorKt.Color(4294941276L),
                            ColorKt.Color(4280027904L),
                            ColorKt.Color(4294537318L),
                            true
                    )
            ),
            new Palette("navy", "Navy",
                    new PadColors(
                            ColorKt.Color(4294835708L),
                            ColorKt.Color(4294112502L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4283786618L),
                            ColorKt.Color(4292731622L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4294967295L)
                    ),
                    new PadColors(
                            ColorKt.Color(4278916128L),
                            ColorKt.Color(4279509040L),
                            ColorKt.Color(4293849846L),
                            ColorKt.Color(4288654008L),
                            ColorKt.Color(4280562246L),
                            ColorKt.Color(4287477996L),
                            ColorKt.Color(4289317874L),
                            ColorKt.Color(4278196271L),
                            ColorKt.Color(4294537318L),
                            true
                    )
            ),
            new Palette("alabaster", "Alabaster",
                    new PadColors(
                            ColorKt.Color(4294835708L),
                            ColorKt.Color(4294244087L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4283786618L),
                            ColorKt.Color(4292731622L),
                            ColorKt.Color(4292402912L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4278204271L)
                    ),
                    new PadColors(
                            ColorKt.Color(4279309849L),
                            ColorKt.Color(4279968294L),
                            ColorKt.Color(4293849846L),
                            ColorKt.Color(4288654008L),
                            ColorKt.Color(4280889914L),
                            ColorKt.Color(4282009170L),
                            ColorKt.Color(4291022550L),
                            ColorKt.Color(4293849846L),
                            ColorKt.Color(4294537318L),
                            true
                    )
            ),
            new Palette("paper", "White",
                    new PadColors(
                            ColorKt.Color(4294440951L),
                            ColorKt.Color(4294967295L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4283786618L),
                            ColorKt.Color(4293125865L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4294967295L)
                    ),
                    new PadColors(
                            ColorKt.Color(4279243028L),
                            ColorKt.Color(4279900959L),
                            ColorKt.Color(4294112245L),
                            ColorKt.Color(4288717995L),
                            ColorKt.Color(4280953905L),
                            ColorKt.Color(4294112245L),
                            ColorKt.Color(4294112245L),
                            ColorKt.Color(4279243028L),
                            ColorKt.Color(4294537318L),
                            true
                    )
            ),
            new Palette("snow", "Snow",
                    new PadColors(
                            ColorKt.Color(4294835708L),
                            ColorKt.Color(4294046708L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4283786618L),
                            ColorKt.Color(4292731622L),
                            ColorKt.Color(4293323500L),
                            ColorKt.Color(4278204271L),
                            ColorKt.Color(4278204271L)
                    ),
                    new PadColors(
                            ColorKt.Color(4279178006L),
                            ColorKt.Color(4279836708L),
                            ColorKt.Color(4293849846L),
                            ColorKt.Color(4288654008L),
                            ColorKt.Color(4280758326L),
                            ColorKt.Color(4281219135L),
                            ColorKt.Color(4291022550L),
                            ColorKt.Color(4293849846L),
                            ColorKt.Color(4294537318L),
                            true
                    )
            )
    });

    // Unknown ids fall back to the first scheme.
    // material3's Android ColorResourceHelper.getColor, which the desktop artifact doesn't have.
    private static long getColor(Context context, int id) {
        // Context.getColor returns the resource color as an ARGB int for the current theme, and
        // ColorKt.Color converts it into Compose's packed color long. An id the platform does not
        // define makes getColor throw, so callers must pass only resources that exist on the
        // running API level.
        return ColorKt.Color(context.getColor(id));
    }

    /**
     * Searches schemes linearly for an exact, case-sensitive id match, and the first entry with
     * that id wins. The result is never null. findScheme("navy") returns the Navy palette, while
     * findScheme("Navy") or findScheme("device") matches nothing and returns the first palette,
     * Official.
     */
    public static final Palette findScheme(String id) {
        // Rejects a null id up front with an exception instead of letting the search treat it as a
        // miss.
        Intrinsics.checkNotNullParameter(id, "id");
        Palette scheme;
        // When the loop ends, scheme either holds the matching palette or was reset to null once
        // the iterator ran out, so the check below can tell a hit from a miss.
        Iterator iter = schemes.iterator();
        while (true) {
            if (!iter.hasNext()) {
                scheme = null;
                break;
            }
            scheme = (Palette) iter.next();
            if (Intrinsics.areEqual(scheme.id, id)) {
                break;
            }
        }

        if (scheme == null) {
            // schemes is a fixed non-empty list, so first cannot fail here.
            return (Palette) CollectionsKt.first(schemes);
        }
        return scheme;
    }

    /**
     * Composable entry point that themes content from an Appearance. It decides dark or light from
     * the appearance mode and resolves PadColors from system dynamic colors or a named palette. It
     * then derives a Material color scheme and six text styles, and renders content with the
     * colors provided through themeLocal. The composer c and the changed bitmask follow Compose's
     * calling convention, where changed carries the caller's knowledge of which arguments are
     * unchanged.
     */
    public static final void applyTheme(Appearance appearance, ComposableLambda content, Composer c, int changed) {
        int i;
        // This restart group pairs with endRestartGroup at the bottom. Both the skip path and the
        // full path reach that call, so the group always closes.
        c.startRestartGroup(-55743274);
        // Change state for appearance sits in bits 1 to 3: 4 marks it as changed since the last
        // composition and 2 marks it as the same. OR-ing in the caller's flags lets either source
        // report a change.
        if (c.changed(appearance)) {
            i = 4;
        } else {
            i = 2;
        }
        i |= changed;
        // Bit 0 forces execution, bit 1 reports appearance as the same, and bit 4 reports content
        // as the same. The body may be skipped only when the masked value is exactly 0b10010. For
        // example, an unchanged appearance gives 2; if the caller passes 16, i is 18, 18 & 19 is
        // 18, and the previous output is reused. If the caller passes 17 instead, the force bit
        // makes the masked value 19 and the body runs.
        if (!c.shouldExecute((i & 0b10011) != 0b10010, i & 1)) {
            c.skipToGroupEnd();
        } else {
            c.startDefaults();
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
            }

            c.endDefaults();

            // The mode is dispatched by ordinal: 0 follows the system night setting, 1 forces
            // light and 2 forces dark. Reordering the mode's enum constants would silently remap
            // these cases.
            var mode = appearance.mode;
            String palette = appearance.palette;
            boolean dark;

            // Each case wraps its work in a replace group with its own key, so one branch's slot
            // table is not reused by another when the mode changes. The default case closes its
            // group before throwing, which keeps the group count balanced.
            switch (mode.ordinal()) {

                case 0:
                    c.startReplaceGroup(-2029673653);
                    // Reads the current Configuration from the composition, so a change to the
                    // system night mode recomposes here. The mask 0b110000 is the uiMode night
                    // field (48) and 32 is its night-yes value; undefined and night-no both count
                    // as light.
                    dark = (((Configuration) c.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0b110000) == 32;
                    c.endReplaceGroup();
                    break;

                case 1:
                    c.startReplaceGroup(1504675546);
                    dark = false;
                    c.endReplaceGroup();
                    break;

                case 2:
                    c.startReplaceGroup(1504707253);
                    dark = true;
                    c.endReplaceGroup();
                    break;

                default:
                    c.startReplaceGroup(-2029675226);
                    c.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }

            // colors stays null unless the device branch fills it, which tells the fallback below
            // whether a built-in palette is still needed.
            PadColors colors = null;
            // The "device" palette follows the system's dynamic colors on Android 12 and later.
            if (Intrinsics.areEqual(palette, "device")) {

                // Opens two groups before the SDK check. Below API 31 the inner one is closed
                // right away and the outer one after the if. On newer releases both are closed
                // after the PadColors is built. Every path has to close exactly as many groups as
                // it opens.
                c.startReplaceGroup(-2029668951);
                c.startReplaceGroup(-2024347244);
                // Below API 31 no system dynamic colors are read. colors stays null, and the
                // fallback later resolves the id "device" through findScheme, which matches no
                // built-in id and yields the first palette's variant for the chosen dark value.
                if (Build.VERSION.SDK_INT < 31) {
                    c.endReplaceGroup();
                } else {

                    ColorScheme d;
                    // dark picks between the dark and light sets of system color resources. Each
                    // side opens its own replace group, which the single endReplaceGroup after the
                    // if closes.
                    if (dark) {
                        c.startReplaceGroup(222488000);
                        // The Context comes from the composition rather than from a parameter, so
                        // this branch relies on the host providing LocalContext, as Android
                        // Compose hosts do.
                        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        int sdk = Build.VERSION.SDK_INT;
                        // Reads every role straight from the platform's system color resources,
                        // and the surface-container and fixed resources are only touched when the
                        // device reports API 34 or higher. The inverse slots take the
                        // opposite-brightness resources: the fifth argument is
                        // system_primary_light, and the twenty-first and twenty-second are the
                        // light surface and on-surface. The twentieth argument repeats
                        // system_primary_dark.
                        if (sdk >= 34) {
                            d = Material3.darkColorScheme(
                                    getColor(context, android.R.color.system_primary_dark),
                                    getColor(context, android.R.color.system_on_primary_dark),
                                    getColor(context, android.R.color.system_primary_container_dark),
                                    getColor(context, android.R.color.system_on_primary_container_dark),
                                    getColor(context, android.R.color.system_primary_light),
                                    getColor(context, android.R.color.system_secondary_dark),
                                    getColor(context, android.R.color.system_on_secondary_dark),
                                    getColor(context, android.R.color.system_secondary_container_dark),
                                    getColor(context, android.R.color.system_on_secondary_container_dark),
                                    getColor(context, android.R.color.system_tertiary_dark),
                                    getColor(context, android.R.color.system_on_tertiary_dark),
                                    getColor(context, android.R.color.system_tertiary_container_dark),
                                    getColor(context, android.R.color.system_on_tertiary_container_dark),
                                    getColor(context, android.R.color.system_background_dark),
                                    getColor(context, android.R.color.system_on_background_dark),
                                    getColor(context, android.R.color.system_surface_dark),
                                    getColor(context, android.R.color.system_on_surface_dark),
                                    getColor(context, android.R.color.system_surface_variant_dark),
                                    getColor(context, android.R.color.system_on_surface_variant_dark),
                                    getColor(context, android.R.color.system_primary_dark),
                                    getColor(context, android.R.color.system_surface_light),
                                    getColor(context, android.R.color.system_on_surface_light),
                                    0L,
                                    0L,
                                    0L,
                                    0L,
                                    getColor(context, android.R.color.system_outline_dark),
                                    getColor(context, android.R.color.system_outline_variant_dark),
                                    0L,
                                    getColor(context, android.R.color.system_surface_bright_dark),
                                    getColor(context, android.R.color.system_surface_container_dark),
                                    getColor(context, android.R.color.system_surface_container_high_dark),
                                    getColor(context, android.R.color.system_surface_container_highest_dark),
                                    getColor(context, android.R.color.system_surface_container_low_dark),
                                    getColor(context, android.R.color.system_surface_container_lowest_dark),
                                    getColor(context, android.R.color.system_surface_dim_dark),
                                    getColor(context, android.R.color.system_primary_fixed),
                                    getColor(context, android.R.color.system_primary_fixed_dim),
                                    getColor(context, android.R.color.system_on_primary_fixed),
                                    getColor(context, android.R.color.system_on_primary_fixed_variant),
                                    getColor(context, android.R.color.system_secondary_fixed),
                                    getColor(context, android.R.color.system_secondary_fixed_dim),
                                    getColor(context, android.R.color.system_on_secondary_fixed),
                                    getColor(context, android.R.color.system_on_secondary_fixed_variant),
                                    getColor(context, android.R.color.system_tertiary_fixed),
                                    getColor(context, android.R.color.system_tertiary_fixed_dim),
                                    getColor(context, android.R.color.system_on_tertiary_fixed),
                                    getColor(context, android.R.color.system_on_tertiary_fixed_variant),
                                    0x13c00000,
                                    0
                            );
                        } else {
                            throw new UnsupportedOperationException("parked: see README");
                            /*
                            var dyn = u2_2.k(context);

                            d = Material3.darkColorScheme(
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
                                    0L,
                                    0L,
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
                            */
                        }

                    } else {
                        // Light counterpart of the branch above, with its own group key so the two
                        // branches keep separate slot tables.
                        c.startReplaceGroup(222489601);
                        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 34) {
                            // Uses the same slot order as the dark call, with each resource
                            // swapped for its light form. The inverse slots (fifth, twenty-first
                            // and twenty-second arguments) now read dark resources. The fixed
                            // roles at the end use the same unsuffixed resources in both calls.
                            d = Material3.lightColorScheme(
                                    getColor(context, android.R.color.system_primary_light),
                                    getColor(context, android.R.color.system_on_primary_light),
                                    getColor(context, android.R.color.system_primary_container_light),
                                    getColor(context, android.R.color.system_on_primary_container_light),
                                    getColor(context, android.R.color.system_primary_dark),
                                    getColor(context, android.R.color.system_secondary_light),
                                    getColor(context, android.R.color.system_on_secondary_light),
                                    getColor(context, android.R.color.system_secondary_container_light),
                                    getColor(context, android.R.color.system_on_secondary_container_light),
                                    getColor(context, android.R.color.system_tertiary_light),
                                    getColor(context, android.R.color.system_on_tertiary_light),
                                    getColor(context, android.R.color.system_tertiary_container_light),
                                    getColor(context, android.R.color.system_on_tertiary_container_light),
                                    getColor(context, android.R.color.system_background_light),
                                    getColor(context, android.R.color.system_on_background_light),
                                    getColor(context, android.R.color.system_surface_light),
                                    getColor(context, android.R.color.system_on_surface_light),
                                    getColor(context, android.R.color.system_surface_variant_light),
                                    getColor(context, android.R.color.system_on_surface_variant_light),
                                    getColor(context, android.R.color.system_primary_light),
                                    getColor(context, android.R.color.system_surface_dark),
                                    getColor(context, android.R.color.system_on_surface_dark),
                                    0L,
                                    0L,
                                    0L,
                                    0L,
                                    getColor(context, android.R.color.system_outline_light),
                                    getColor(context, android.R.color.system_outline_variant_light),
                                    0L,
                                    getColor(context, android.R.color.system_surface_bright_light),
                                    getColor(context, android.R.color.system_surface_container_light),
                                    getColor(context, android.R.color.system_surface_container_high_light),
                                    getColor(context, android.R.color.system_surface_container_highest_light),
                                    getColor(context, android.R.color.system_surface_container_low_light),
                                    getColor(context, android.R.color.system_surface_container_lowest_light),
                                    getColor(context, android.R.color.system_surface_dim_light),
                                    getColor(context, android.R.color.system_primary_fixed),
                                    getColor(context, android.R.color.system_primary_fixed_dim),
                                    getColor(context, android.R.color.system_on_primary_fixed),
                                    getColor(context, android.R.color.system_on_primary_fixed_variant),
                                    getColor(context, android.R.color.system_secondary_fixed),
                                    getColor(context, android.R.color.system_secondary_fixed_dim),
                                    getColor(context, android.R.color.system_on_secondary_fixed),
                                    getColor(context, android.R.color.system_on_secondary_fixed_variant),
                                    getColor(context, android.R.color.system_tertiary_fixed),
                                    getColor(context, android.R.color.system_tertiary_fixed_dim),
                                    getColor(context, android.R.color.system_on_tertiary_fixed),
                                    getColor(context, android.R.color.system_on_tertiary_fixed_variant),
                                    0x13c00000,
                                    0
                            );
                        } else {
                            throw new UnsupportedOperationException("parked: see README");
                            /*
                            var dyn = u2_2.k(context);

                            d = Material3.lightColorScheme(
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
                                    0L,
                                    0L,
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
                            */
                        }
                    }

                    // Closes whichever branch group was opened for dark or light.
                    c.endReplaceGroup();

                    // Reduces the system scheme to the nine colors a PadColors holds plus the dark
                    // flag, with primary filling two consecutive slots. The built-in light
                    // palettes pass only eight colors and no flag, so they rely on the shorter
                    // constructor.
                    colors = new PadColors(
                            Material3.getSurface(d),
                            Material3.getSurfaceContainerHighest(d),
                            Material3.getOnSurface(d),
                            Material3.getOnSurfaceVariant(d),
                            Material3.getOutlineVariant(d),
                            Material3.getPrimary(d),
                            Material3.getPrimary(d),
                            Material3.getOnPrimary(d),
                            Material3.getError(d),
                            dark
                    );
                    // Closes the inner group opened before the SDK check, matching the early close
                    // taken below API 31.
                    c.endReplaceGroup();
                }
            } else c.startReplaceGroup(1504796295);

            // Closes the outer group on every path. That is either the device branch's outer group
            // or the 1504796295 group opened for any other palette id.
            c.endReplaceGroup();

            // Reached when the palette is not "device" or the device is below API 31. For example,
            // palette "cayenne" with dark true yields Cayenne's dark set, and palette "device" on
            // API 30 with dark false yields Official's light set.
            if (colors == null) {
                var found = findScheme(palette);
                colors = dark ? found.dark : found.light;
            }

            // Maps PadColors into Material roles by position. Compared with the device calls
            // above, canvas lands in both the background and surface slots and ink in their
            // on-colors. surface goes into the surface-variant slot, and ink and canvas swap into
            // the two inverse slots. faint takes the twenty-seventh slot, which the device calls
            // give to outline, and danger takes the twenty-third. Slots left at 0L are not derived
            // from the palette, and the trailing two integers pass unchanged to the Material3
            // helper.
            ColorScheme cs;

            // The dark and light calls differ only in the fifth argument: dark passes accentText,
            // while light reuses accent there. All other PadColors fields land in the same slots
            // in both.
            if (dark) cs = Material3.darkColorScheme(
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
                    0L,
                    0L,
                    0L,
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

            else cs = Material3.lightColorScheme(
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
                    0L,
                    0L,
                    0L,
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

            // Builds six text styles, passed positionally to the Material3 helper from largest to
            // smallest: 30, 22 and 17 sp semibold, then 17 and 15 sp at regular weight, then 12 sp
            // semibold. Line heights run 36, 28, 22, 24 and 21 sp, with none set for the last
            // style. The two largest tighten letter spacing to -0.6 and -0.3 sp, and the smallest
            // widens it to 0.8 sp.
            var textStyles = Material3.Typography(
                    Ui.TextStyle(0L, TextUnitKt.getSp(30), FontWeight.Companion.getSemiBold(), TextUnitKt.getSp(-0.6), TextUnitKt.getSp(36), 16646009),
                    Ui.TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), TextUnitKt.getSp(-0.3), TextUnitKt.getSp(28), 16646009),
                    Ui.TextStyle(0L, TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, TextUnitKt.getSp(22), 16646137),
                    Ui.TextStyle(0L, TextUnitKt.getSp(17), null, 0L, TextUnitKt.getSp(24), 16646141),
                    Ui.TextStyle(0L, TextUnitKt.getSp(15), null, 0L, TextUnitKt.getSp(21), 16646141),
                    Ui.TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), TextUnitKt.getSp(0.8), 0L, 16777081)
            );

            // Provides the resolved PadColors to themeLocal, so readers inside content see these
            // colors. It renders content through a remembered composable lambda that captures the
            // Material color scheme and text styles. rememberComposableLambda keeps one lambda
            // instance across recompositions under its fixed key and updates the captured values.
            CompositionLocalKt.CompositionLocalProvider(
                    themeLocal.provides(colors),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(
                            -0x2f663e6a, true,
                            new ComposeLambda(cs, textStyles, content, 12), c, 54
                    ),
                    c,
                    0x38
            );

        }

        // endRestartGroup returns a scope only when this call read state that can invalidate it.
        // Compose uses the block passed to updateScope to recompose that scope, and the block is
        // built from the same changed flags, appearance and content.
        var scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SceneLambda(changed, 18, appearance, content));
        }
    }
}
