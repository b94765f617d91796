/*
 * An EditorController that does nothing, shared through INSTANCE. Every query reports false, an
 * empty string, PowerKeyMode.None or one shared empty UpdateSource. Every callback-taking method
 * calls its callback at once, before returning, instead of waiting for a result. Callers therefore
 * proceed straight away: authentication succeeds, audio permission is refused, and picks and
 * captures come back empty or null.
 */
package app.cybetra.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.dispatch.ActionRunner;
import app.ads.UpdateSource;

import kotlin.jvm.functions.Function1;

public final class NoOpBridge implements EditorController {
    public static final NoOpBridge INSTANCE = new NoOpBridge();

    @Override
    public void stopPlayback() {
    }

    @Override
    public boolean isSpeechRecognitionAvailable() {
        return false;
    }

    @Override
    public void discardRecording() {
    }

    @Override
    public boolean hasCamera() {
        return false;
    }

    @Override
    public boolean isAttachmentsEnabled() {
        return false;
    }

    @Override
    public boolean isVoiceOverEnabled() {
        return false;
    }

    @Override
    public boolean isAndroid12OrNewer() {
        return false;
    }

    @Override
    public boolean isCaptureEnabled() {
        return false;
    }

    /**
     * Reports success without checking anything, so code gated on this callback always runs.
     */
    @Override
    public void authenticate(String str, Function1 function1) {
        function1.invoke(Boolean.TRUE);
    }

    @Override
    public void withRecordAudioPermission(Function1 function1) {
        // Always reports the permission as refused.
        function1.invoke(Boolean.FALSE);
    }

    @Override
    public void stopVoiceRecording(AttachmentActions attachmentActions) {
        // Hands null to the actions in place of a recording.
        attachmentActions.invoke(null);
    }

    @Override
    public void setOverlayEnabled(boolean z) {
    }

    @Override
    public void vibrate() {
    }

    @Override
    public String getBiometricLabel() {
        return "";
    }

    @Override
    public String getEncryptionNotice() {
        return "";
    }

    /**
     * A null url throws from the check before the runner is called. Otherwise the runner finishes
     * before this method returns.
     */
    @Override
    public void startPlayback(String url, ActionRunner actionRunner) {
        Intrinsics.checkNotNullParameter(url, "url");
        actionRunner.invoke();
    }

    @Override
    public void pickImages(Function1 function1) {
        // Passes the shared Kotlin empty list, so no images are added.
        function1.invoke(EmptyList.INSTANCE);
    }

    @Override
    public void takePhoto(Function1 dispatchLambda) {
        // Passes null, as stopVoiceRecording does.
        dispatchLambda.invoke(null);
    }

    // The members below have no counterpart among the ones above: each does nothing, says false
    // or gives an empty value.
    private static final UpdateSource NO_UPDATES = new UpdateSource() {
    };

    @Override
    public void setLightSystemBars(boolean dark) {
    }

    /**
     * Returns the same anonymous UpdateSource on each call, and that object overrides nothing.
     */
    @Override
    public UpdateSource getTheme() {
        return NO_UPDATES;
    }

    @Override
    public void setKeepScreenOn(boolean enabled) {
    }

    @Override
    public void openBubbleNotes() {
    }

    @Override
    public boolean isBubbleOn() {
        return false;
    }

    @Override
    public boolean canAuthenticateWeak() {
        return false;
    }

    @Override
    public void openReaction() {
    }

    @Override
    public boolean hasMicrophone() {
        return false;
    }

    @Override
    public boolean isAutoDismissEnabled() {
        return false;
    }

    @Override
    public boolean canUndo() {
        return false;
    }

    @Override
    public boolean isReplyEnabled() {
        return false;
    }

    @Override
    public PowerKeyMode getTriggerButton() {
        // Reports no trigger button.
        return PowerKeyMode.None;
    }

    @Override
    public String getVersionName() {
        return "";
    }

    @Override
    public boolean shareText(String text) {
        return false;
    }
}
