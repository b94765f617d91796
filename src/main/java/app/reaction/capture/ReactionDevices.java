/*
 * Enumerates capture sources for the reaction screen and resolves which camera to open.
 * listCameraChoices reads CameraX's available cameras and labels each one that has a Camera2 id.
 * listMicChoices labels input audio devices and drops repeats of a label. getStoredCameraSelector
 * matches the id saved under "reaction.camera" against the listed cameras and falls back to the
 * default front, then back, selector. Three static Compose lambdas for the camera, mic and screen
 * request content are also held here.
 */
package app.reaction.capture;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Trace;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraInfo;
import kotlin.jvm.internal.Intrinsics;
import app.cybetra.ui.ReactionComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Lists the camera and microphone sources and picks the capture camera. */
public abstract class ReactionDevices {
  /** Camera sources labelled Front, Back or USB camera; further front and back cameras are numbered. */
  public static ArrayList listCameraChoices(ProcessCameraProvider provider) {
    // The trace section wraps only the provider query, and the finally ends it even if iteration
    // throws.
    Trace.beginSection("CX:getAvailableCameraInfos");
    ArrayList infos;
    try {
      infos = new ArrayList();
      Iterator iterator = provider.getAvailableCameraInfos().iterator();
      while (iterator.hasNext()) {
        CameraInfo cameraInfo = (CameraInfo) iterator.next();
        Intrinsics.checkNotNullExpressionValue(cameraInfo, "camera.cameraInfo");
        infos.add(cameraInfo);
      }
    } finally {
      Trace.endSection();
    }

    ArrayList choices = new ArrayList();

    // Separate counters number front and back cameras independently, so the second back camera is
    // "Back 2" even if front cameras came between.
    int front = 0;
    int back = 0;
    int size = infos.size();
    for (int index = 0; index < size; index++) {
      CameraInfo info = (CameraInfo) infos.get(index);
      // Camera2 camera id, or a failure result when the info has no Camera2 implementation
      Object cameraIdResult;
      try {
        // Throws "CameraInfo doesn't contain Camera2 implementation." when there is no Camera2 id.
        cameraIdResult =
            Camera2CameraInfo.from(info).getCameraId();
      } catch (Throwable e) {
        cameraIdResult = ResultKt.createFailure(e);
      }
      // A failure maps to a null id; such a camera is skipped and does not use up a Front or Back
      // number.
      String cameraId = (String) (cameraIdResult instanceof Result.Failure ? null : cameraIdResult);

      CameraChoice choice = null;
      if (cameraId != null) {
        String label;
        // Lens facing 1 is CameraX's back and 0 its front; any other value, including external, is
        // labelled USB camera.
        switch (info.getLensFacing()) {
          case 1:
            {
              int next = back + 1;
              // Example: three back cameras become Back, Back 2 and Back 3; the counter is read
              // before it is raised, so only the first has no number.
              label = back == 0 ? "Back" : "Back " + next;
              back = next;
              break;
            }
          case 0:
            {
              int next = front + 1;
              label = front == 0 ? "Front" : "Front " + next;
              front = next;
              break;
            }
          default:
            {
              label = "USB camera";
              break;
            }
        }
        choice = new CameraChoice(cameraId, label, info);
      }

      if (choice != null) {
        choices.add(choice);
      }
    }

    return choices;
  }

  /** Input devices of supported types, one per distinct label. */
  public static ArrayList listMicChoices(ContextWrapper context) {
    // Insertion-ordered set of labels already used; add returns false for a repeat, so two
    // built-in mics both labelled Phone yield only the first.
    Set seen = new LinkedHashSet();

    AudioManager audioManager = context.getSystemService(AudioManager.class);
    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
    Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");

    ArrayList choices = new ArrayList();
    for (AudioDeviceInfo device : devices) {
      String name;
      // Only wired headset, Bluetooth SCO or LE headset, USB device or headset, and built-in mic
      // types are kept; any other type gets a null name and is dropped.
      switch (device.getType()) {
        case AudioDeviceInfo.TYPE_WIRED_HEADSET:
          name = "Headset";
          break;
        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
        case AudioDeviceInfo.TYPE_BLE_HEADSET:
          // Bluetooth and USB labels include the product name, so two devices of the same type
          // stay separate unless their product names match.
          name = "Bluetooth \u00b7 " + device.getProductName();
          break;
        case AudioDeviceInfo.TYPE_USB_DEVICE:
        case AudioDeviceInfo.TYPE_USB_HEADSET:
          name = "USB \u00b7 " + device.getProductName();
          break;
        case AudioDeviceInfo.TYPE_BUILTIN_MIC:
          name = "Phone";
          break;
        default:
          name = null;
          break;
      }

      MicChoice choice = null;
      if (name != null && seen.add(name)) {
        choice = new MicChoice(device.getId(), name, device);
      }
      if (choice != null) {
        choices.add(choice);
      }
    }
    return choices;
  }

  /** Selector for the stored camera, else the front camera if there is one, else the back camera. */
  public static final CameraSelector getStoredCameraSelector(Context context, ProcessCameraProvider provider) {
    boolean front = false;
    // Null when nothing was stored; equals against null never matches, so the fallback runs.
    String stored =
        context.getSharedPreferences("reaction", Context.MODE_PRIVATE).getString("reaction.camera", null);

    ArrayList choices = listCameraChoices(provider);

    CameraChoice choice = null;

    // Find stored
    int size = choices.size();
    for (int index = 0; index < size; index++) {
      CameraChoice candidate = (CameraChoice) choices.get(index);
      // cameraId is never null here because listCameraChoices keeps only cameras with an id.
      if (candidate.cameraId.equals(stored)) {
        choice = candidate;
        break;
      }
    }

    CameraChoice camera = choice;

    if (camera != null) {
      // The selector comes from the matched camera's own info, so it picks that camera rather than
      // a lens direction.
      CameraSelector cameraSelector = camera.info.getCameraSelector();

      Intrinsics.checkNotNullExpressionValue(cameraSelector, "getCameraSelector(...)");
      return cameraSelector;
    }

    Object hasFront;
    try {
      CameraSelector defaultCameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
      Intrinsics.checkNotNullExpressionValue(defaultCameraSelector, "DEFAULT_FRONT_CAMERA");

      Trace.beginSection("CX:hasCamera");
      try {
        // hasCamera is false when no camera matches; that is how a missing front camera is
        // detected.
        front = provider.hasCamera(defaultCameraSelector);
      } catch (IllegalArgumentException e) {
        // No front camera
      } finally {
        Trace.endSection();
      }
      hasFront = front;
    } catch (Throwable th) {
      hasFront = ResultKt.createFailure(th);
    }

    CameraSelector cameraSelector;

    // Example: with no stored id and only a back camera present, DEFAULT_BACK_CAMERA is returned.
    if ((Boolean) (hasFront instanceof Result.Failure ? Boolean.FALSE : hasFront)) {
      cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
      Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_FRONT_CAMERA");
    } else {
      cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
      Intrinsics.checkNotNullExpressionValue(cameraSelector, "DEFAULT_BACK_CAMERA");
    }

    return cameraSelector;
  }

  /**
   * Static composable lambdas built once when the class loads, each created untracked with a fixed
   * key.
   */
  public static final ComposableLambda cameraRequest = ComposableLambdaKt.composableLambdaInstance(-1233697919, false, new ReactionComposables(14));
  public static final ComposableLambda micRequest = ComposableLambdaKt.composableLambdaInstance(1817559668, false, new ReactionComposables(15));
  public static final ComposableLambda screenRequest = ComposableLambdaKt.composableLambdaInstance(593924335, false, new ReactionComposables(16));
}
