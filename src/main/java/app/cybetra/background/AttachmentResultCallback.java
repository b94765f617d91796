/*
 * Handles three kinds of activity results for a DevicePlatform, chosen by kind: picked image URIs,
 * a permission answer, and a camera shot written to a file. Each branch turns the raw result into
 * what the platform's stored callback expects and invokes that callback if one is set. It then
 * clears the callback so a later result cannot reach a callback meant for an earlier request.
 */
package app.cybetra.background;

import android.net.Uri;

import app.cybetra.core.Attachment;

import kotlin.jvm.functions.Function1;

import app.cybetra.layout.SwitchAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

public final class AttachmentResultCallback implements ActivityResultCallback {
    public final DevicePlatform owner;
    /**
     * Selects the branch in onActivityResult: 0 for a URI list, 1 for a permission Boolean, and
     * any other value for a capture Boolean.
     */
    public final int kind;

    public AttachmentResultCallback(DevicePlatform devicePlatform, int i) {
        this.kind = i;
        this.owner = devicePlatform;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) obj;
                Intrinsics.checkNotNullParameter(iterable, "uris");
                DevicePlatform devicePlatform = this.owner;
                Function1 function1 = devicePlatform.resultCallback;
                if (function1 != null) {
                    ArrayList arrayList = new ArrayList();
                    // Each URI is saved through savePhotoAttachment, and URIs it returns null for
                    // are dropped. Three picks with one failure yield a two-item list, and an
                    // empty pick yields an empty list.
                    for (Uri uri : (Iterable<Uri>) iterable) {
                        Attachment attachmentSavePhotoAttachment = devicePlatform.savePhotoAttachment(uri);
                        if (attachmentSavePhotoAttachment != null) {
                            arrayList.add(attachmentSavePhotoAttachment);
                        }
                    }
                    function1.invoke(arrayList);
                }
                devicePlatform.resultCallback = null;
                return;
            case 1:
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                DevicePlatform devicePlatform2 = this.owner;
                SwitchAction switchAction = devicePlatform2.permissionCallback;
                if (switchAction != null) {
                    switchAction.invoke(enabled);
                }
                devicePlatform2.permissionCallback = null;
                return;
            default:
                boolean z = ((Boolean) obj).booleanValue();
                DevicePlatform devicePlatform3 = this.owner;
                File file = devicePlatform3.pendingShotFile;
                // The pending file is taken and cleared before the callback check, so it is
                // detached from the platform even when no callback is waiting.
                devicePlatform3.pendingShotFile = null;
                Function1 dispatchLambda = devicePlatform3.pendingShotCallback;
                if (dispatchLambda != null) {
                    Attachment attachmentSavePhotoAttachment2 = null;
                    // A shot counts only if the camera reported success and the file is non-empty.
                    // Either way the temporary file is deleted, and a failed shot passes null.
                    if (z && file != null && file.length() > 0) {
                        Uri uri2 = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(uri2, "fromFile(...)");
                        attachmentSavePhotoAttachment2 = devicePlatform3.savePhotoAttachment(uri2);
                        file.delete();
                    } else if (file != null) {
                        file.delete();
                    }
                    dispatchLambda.invoke(attachmentSavePhotoAttachment2);
                }
                devicePlatform3.pendingShotCallback = null;
                return;
        }
    }
}
