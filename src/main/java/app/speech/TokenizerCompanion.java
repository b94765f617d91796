package app.speech;

/** The companion of {@link Tokenizer}; loading lives in app.speech.model.WhisperLoading. */
public final class TokenizerCompanion {
}
