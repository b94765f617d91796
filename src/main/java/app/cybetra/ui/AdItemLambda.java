package app.cybetra.ui;

import app.cybetra.core.AppAd;

import kotlin.jvm.functions.Function3;
import app.ads.MediaSourceProvider;

/**
 * All four variants run the same code, so the variant only tells instances apart.
 */
public final class AdItemLambda implements Function3 {
    public final int variant;
    public final AppAd ad;
    public final MediaSourceProvider provider;

    public AdItemLambda(AppAd ad, MediaSourceProvider provider, int variant) {
        this.variant = variant;
        this.ad = ad;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                s1.b_2 item = (s1.b_2) obj;
                r2.q_2 composer = (r2.q_2) obj2;
                int i = (Integer) obj3;
                ge.l_2.f(item, "$this$item");
                // The second argument is false only when bits 0x11 of i equal exactly 16. For
                // example, 0x10 gives false.
                if (composer.R(i & 1, (i & 0x11) != 16)) {
                    // The values 6.0f, 0.0f and 2 are repeated in every branch. A change to one
                    // branch must be made in all four to keep them identical.
                    d3.r_2 m = androidx.compose.foundation.layout.a_2.n(d3.o_2.b, 6.0f, 0.0f, 2);
                    // 384 is a fixed mask, the same in every branch, and is not derived from i.
                    AboutScreens.ListItem(this.ad, this.provider, m, composer, 384);
                    return pd.y_2.a;
                }
                composer.U();
                return pd.y_2.a;
            case 1:
                s1.b_2 item2 = (s1.b_2) obj;
                r2.q_2 composer2 = (r2.q_2) obj2;
                int i2 = (Integer) obj3;
                ge.l_2.f(item2, "$this$item");
                if (composer2.R(i2 & 1, (i2 & 0x11) != 16)) {
                    d3.r_2 m2 = androidx.compose.foundation.layout.a_2.n(d3.o_2.b, 6.0f, 0.0f, 2);
                    AboutScreens.ListItem(this.ad, this.provider, m2, composer2, 384);
                    return pd.y_2.a;
                }
                composer2.U();
                return pd.y_2.a;
            case 2:
                s1.b_2 item3 = (s1.b_2) obj;
                r2.q_2 composer3 = (r2.q_2) obj2;
                int i3 = (Integer) obj3;
                ge.l_2.f(item3, "$this$item");
                if (composer3.R(i3 & 1, (i3 & 0x11) != 16)) {
                    d3.r_2 m3 = androidx.compose.foundation.layout.a_2.n(d3.o_2.b, 6.0f, 0.0f, 2);
                    AboutScreens.ListItem(this.ad, this.provider, m3, composer3, 384);
                    return pd.y_2.a;
                }
                composer3.U();
                return pd.y_2.a;
            default:
                s1.b_2 item4 = (s1.b_2) obj;
                r2.q_2 composer4 = (r2.q_2) obj2;
                int i4 = (Integer) obj3;
                ge.l_2.f(item4, "$this$item");
                if (composer4.R(i4 & 1, (i4 & 0x11) != 16)) {
                    d3.r_2 m4 = androidx.compose.foundation.layout.a_2.n(d3.o_2.b, 6.0f, 0.0f, 2);
                    AboutScreens.ListItem(this.ad, this.provider, m4, composer4, 384);
                    return pd.y_2.a;
                }
                composer4.U();
                return pd.y_2.a;
        }
    }
}
