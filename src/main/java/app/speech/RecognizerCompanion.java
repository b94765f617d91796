package app.speech;

/** The companion of {@link SpeechRecognizer2}; loading lives in app.speech.model.WhisperLoading. */
public final class RecognizerCompanion {
}
