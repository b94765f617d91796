package app.cybetra.background;

import android.os.Build;

import app.cybetra.layout.SwitchAction;

import java.util.ArrayList;

/**
 * Asks an activity for permissions and results. Each callback serves one pending request and is
 * cleared when its result arrives.
 */
public final class PermissionRequester {
    public te.u_2 audioCallback;
    public final f.g_2 audioLauncher;
    public final f.g_2 intentLauncher;
    public te.u_2 intentCallback;
    public final k6.p_2 owner;
    public final f.g_2 uriLauncher;
    public SwitchAction uriCallback;

    public PermissionRequester(k6.p_2 activity) {
        this.owner = activity;
        this.audioLauncher = activity.n(new PickerResultCallback(this, 0), new g.a_2(2));
        this.intentLauncher = activity.n(new PickerResultCallback(this, 1), new g.a_2(4));
        this.uriLauncher = activity.n(new PickerResultCallback(this, 2), new g.a_2(0));
    }

    public final Object requestPermissions(wd.c_2 continuation) {
        re.k kVar = new re.k(1, g0.f_2.E(continuation));
        kVar.v();
        rd.b_2 permissions = g0.f_2.r();
        permissions.add("android.permission.RECORD_AUDIO");
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        ArrayList needed = new ArrayList();
        for (Object permission : g0.f_2.h(permissions)) {
            // Only permissions not yet granted are requested (0 is PERMISSION_GRANTED).
            if (h7.c_2.w(this.owner, (String) permission) != 0) {
                needed.add(permission);
            }
        }
        boolean contains = needed.contains("android.permission.RECORD_AUDIO");
        f.g_2 launcher = this.audioLauncher;
        if (contains) {
            // The answer for the microphone resumes the request
            this.audioCallback = new te.u_2(kVar, 1);
            launcher.X(needed.toArray(new String[0]));
        } else {
            // Without the microphone in the list, a notifications request may still show, but the
            // call returns true at once without waiting for it.
            if (!needed.isEmpty()) {
                launcher.X(needed.toArray(new String[0]));
            }
            kVar.j(Boolean.TRUE);
        }
        return kVar.u();
    }
}
