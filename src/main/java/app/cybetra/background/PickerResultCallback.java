/*
 * Routes each activity result to the PermissionRequester that registered it, by kind: 0 for
 * permission maps, 1 for activity results and any other kind for document URIs. In each case the
 * matching callback field is invoked if set and then cleared. A callback therefore fires at most
 * once per request, and a result that arrives with no callback is dropped.
 */
package app.cybetra.background;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.Map;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PickerResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PermissionRequester owner;

    public PickerResultCallback(PermissionRequester permissionRequester, int i) {
        this.kind = i;
        this.owner = permissionRequester;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "result");
                PermissionRequester permissionRequester = this.owner;
                Function1 audioCallback = permissionRequester.audioCallback;
                if (audioCallback != null) {
                    Boolean bool = (Boolean) map.get("android.permission.RECORD_AUDIO");
                    // A missing RECORD_AUDIO entry falls back to the current permission check. A
                    // map holding only POST_NOTIFICATIONS still reports whether the microphone is
                    // granted.
                    audioCallback.invoke(Boolean.valueOf(bool != null ? bool.booleanValue() : ContextCompat.checkSelfPermission(permissionRequester.owner, "android.permission.RECORD_AUDIO") == 0));
                }
                permissionRequester.audioCallback = null;
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                PermissionRequester permissionRequester2 = this.owner;
                Function1 intentCallback = permissionRequester2.intentCallback;
                if (intentCallback != null) {
                    Intent intent = activityResult.getData();
                    Pair pair;
                    // Only a successful result with data is passed on
                    if (intent != null) {
                        int resultCode = activityResult.getResultCode();
                        // -1 is RESULT_OK; any other code, such as a cancel, gives null even when
                        // data is present.
                        if (resultCode != -1) {
                            intent = null;
                        }
                        if (intent != null) {
                            // The pair holds the result code, which is always -1 here, and the
                            // returned intent.
                            pair = new Pair(Integer.valueOf(resultCode), intent);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                    intentCallback.invoke(pair);
                }
                permissionRequester2.intentCallback = null;
                return;
            default:
                // OpenDocument gives null when the picker is dismissed, and that null is passed on
                // unchanged.
                Uri uri = (Uri) obj;
                PermissionRequester permissionRequester3 = this.owner;
                Function1 switchAction = permissionRequester3.uriCallback;
                if (switchAction != null) {
                    switchAction.invoke(uri);
                }
                permissionRequester3.uriCallback = null;
                return;
        }
    }
}
