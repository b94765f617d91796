/*
 * Links an activity's result launchers to callbacks and to a suspending permission request. The
 * constructor registers three launchers, for multiple permissions, start-activity-for-result and
 * open-document. Each is paired with a PickerResultCallback that passes the result to the matching
 * nullable callback field and then clears it. The Activity Result API requires registration before
 * the activity is started, so an instance must be created before then.
 */
package app.cybetra.background;

import android.os.Build;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.core.content.ContextCompat;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public final class PermissionRequester {
    public Function1 audioCallback;
    public final ActivityResultLauncher audioLauncher;
    public final ActivityResultLauncher intentLauncher;
    public Function1 intentCallback;
    public final ComponentActivity owner;
    public final ActivityResultLauncher uriLauncher;
    public Function1 uriCallback;

    public PermissionRequester(ComponentActivity activity) {
        this.owner = activity;
        this.audioLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PickerResultCallback(this, 0));
        this.intentLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickerResultCallback(this, 1));
        this.uriLauncher = activity.registerForActivityResult(new ActivityResultContracts.OpenDocument(), new PickerResultCallback(this, 2));
    }

    /**
     * Suspends until the microphone question is settled, then resumes with true or with the answer
     * given for RECORD_AUDIO.
     */
    public final Object requestPermissions(Continuation continuation) {
        CancellableContinuationImpl kVar = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        kVar.initCancellability();
        List permissions = CollectionsKt.createListBuilder();
        permissions.add("android.permission.RECORD_AUDIO");
        // Notification permission is requested only on API 33 and later, where it is a runtime
        // permission.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        ArrayList needed = new ArrayList();
        for (Object permission : CollectionsKt.build(permissions)) {
            // 0 is PERMISSION_GRANTED. With the microphone granted and notifications denied,
            // needed holds only POST_NOTIFICATIONS.
            if (ContextCompat.checkSelfPermission(this.owner, (String) permission) != 0) {
                needed.add(permission);
            }
        }
        boolean contains = needed.contains("android.permission.RECORD_AUDIO");
        ActivityResultLauncher launcher = this.audioLauncher;
        if (contains) {
            // The answer for the microphone resumes the request
            this.audioCallback = granted -> { kVar.resumeWith(granted); return kotlin.Unit.INSTANCE; };
            launcher.launch(needed.toArray(new String[0]));
        } else {
            // When only notifications are missing, the prompt is shown, but the request resumes
            // with true at once without waiting for the answer.
            if (!needed.isEmpty()) {
                launcher.launch(needed.toArray(new String[0]));
            }
            kVar.resumeWith(Boolean.TRUE);
        }
        // Returns the suspension marker, or the value when the continuation was already resumed.
        return kVar.getResult();
    }
}
