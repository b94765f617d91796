/*
 * Returns the application object held in CybetraApplication.instance, or throws Kotlin's
 * uninitialized-property exception when it is not set yet, so callers never receive null.
 */
package app.cybetra.background;

import app.cybetra.android.CybetraApplication;
import kotlin.jvm.internal.Intrinsics;

public final class AppInstance {
    public static CybetraApplication current() {
        CybetraApplication cybetraApplication = CybetraApplication.instance;
        if (cybetraApplication != null) {
            return cybetraApplication;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
