package app.cybetra.ui;

// import android.content.Context;

import app.cybetra.core.Idea;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode selects one of several unrelated behaviours, and each case casts its argument to a
 * different type. Passing the wrong argument type for a mode throws ClassCastException.
 */
public final class ModeLambda implements Function1 {
    public final int mode;

    public ModeLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return ((Idea) obj).ideaId;
            case 1:
                return "related-" + ((Idea) obj).ideaId;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                return unit;
            case 3:
                compose.jvm.Ui.setLiveRegion((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "Search your pad");
                return unit;
            case 5:
                compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 2);
                return unit;
            case 6:
                compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 6);
                return unit;
            case 7:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                return unit;
            case 8:
                compose.jvm.Ui.setLiveRegion((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 9: {
                Object offset = obj;
                long packed = compose.jvm.Ui.getPackedValue(offset);
                // A packed pair of NaN floats marks an unspecified offset, which maps to the shared fallback
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new androidx.compose.animation.core.AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)),
                                Float.intBitsToFloat((int) (compose.jvm.Ui.getPackedValue(offset) & 0xffffffffL)))
                        : new androidx.compose.animation.core.AnimationVector2D(Float.NaN, Float.NaN);
            }
            case 10: {
                androidx.compose.animation.core.AnimationVector2D vector = (androidx.compose.animation.core.AnimationVector2D) obj;
                float f1 = vector.getV1();
                float f2 = vector.getV2();
                // x goes into the high 32 bits, y into the low 32 bits
                long cord = (long) Float.floatToRawIntBits(f1) << 32 | 0xffffffffL & Float.floatToRawIntBits(f2);
                return compose.jvm.Ui.Offset(cord);
            }
            case 11:
                return 0.0F;
            case 12:
                compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 13:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "Done");
                return unit;
            case 14:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "Small picture size");
                return unit;
            case 15:
                compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 0);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "Save to Cybetra");
                return unit;
            case 16:
                compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 17:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((c4.l0_2) obj).a();
                return unit;
                */
            case 18:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "Your screenshot");
                compose.jvm.Ui.setRole((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, 5);
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                androidx.compose.runtime.CompositionLocalMap composer = (androidx.compose.runtime.CompositionLocalMap) obj;
                Context context = (Context) composer.get(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                androidx.compose.ui.unit.Density themeResolver = (androidx.compose.ui.unit.Density) composer.get(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                k1.a1_2 spec = (k1.a1_2) composer.get(k1.b1_2.a);
                // Yields null when the composition provides no spec.
                return spec == null ? null : new k1.j_2(context, themeResolver, spec.a, spec.b);
                */
            }
            case 22: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                k4.w_2 property = k4.t_2.c;
                property.a((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, k4.g_2.c);
                return unit;
                */
            }
            case 23: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                // Unboxes the argument, so a null input throws NullPointerException.
                int start = (Integer) obj;
                return new k1.m1_2(start);
                */
            }
            case 24: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                gf.a_2 element = (gf.a_2) obj;
                k1.p0_2 primitive = new k1.p0_2(5);
                // Registers five names, each with its own p0_2 mode from 5 to 9.
                gf.a_2.a(element, "JsonPrimitive", new kf.p_2(primitive));
                k1.p0_2 object = new k1.p0_2(6);
                gf.a_2.a(element, "JsonNull", new kf.p_2(object));
                k1.p0_2 primitive2 = new k1.p0_2(7);
                gf.a_2.a(element, "JsonLiteral", new kf.p_2(primitive2));
                k1.p0_2 builder4 = new k1.p0_2(8);
                gf.a_2.a(element, "JsonObject", new kf.p_2(builder4));
                k1.p0_2 builder5 = new k1.p0_2(9);
                gf.a_2.a(element, "JsonArray", new kf.p_2(builder5));
                return unit;
                */
            }
            case 25: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            }
            case 26: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                androidx.compose.runtime.CompositionLocalMap scope = (androidx.compose.runtime.CompositionLocalMap) obj;
                Context contextKey2 = (Context) scope.get(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                Object feature;
                // Leanback marks a TV device
                if (!contextKey2.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    feature = m1.c_2.c;
                } else {
                    feature = m1.f_2.b;
                }
                return feature;
                */
            }
            case 27:
                return unit;
            case 28:
                return Boolean.TRUE;
            default:
                // Every mode not listed above lands here. It yields false only when i equals 2.
                return !(compose.jvm.Ui.getType((androidx.compose.ui.input.pointer.PointerInputChange) obj) == 2);
        }
    }
}
