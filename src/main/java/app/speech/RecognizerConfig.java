package app.speech;

import java.util.LinkedHashMap;

/**
 * The Whisper decoding settings read from generation_config.json: special token ids, the tokens
 * to suppress, and the language tokens by language code ("en" -> id), in file order.
 */
public final class RecognizerConfig {
    /** Tokens never generated. */
    public final int[] suppressTokens;
    /** Tokens not allowed as the first generated token. */
    public final int[] beginSuppressTokens;
    /** End of text: generation stops on it; ids below it are text. */
    public final int endOfText;
    public final int startOfTranscript;
    public final int transcribe;
    public final int noTimestamps;
    /** The first timestamp token; timestamps are 0.02 s apart from here on. */
    public final int timestampBegin;
    /** Special tokens from here up to timestampBegin are never generated. */
    public final int suppressRangeStart;
    /** The latest timestamp (in steps) allowed as the first token. */
    public final int maxInitialTimestamp;
    public final LinkedHashMap languageTokens;

    public RecognizerConfig(int[] suppressTokens, int[] beginSuppressTokens, int endOfText, int startOfTranscript,
            int transcribe, int noTimestamps, int maxInitialTimestamp, LinkedHashMap languageTokens) {
        this.suppressTokens = suppressTokens;
        this.beginSuppressTokens = beginSuppressTokens;
        this.endOfText = endOfText;
        this.startOfTranscript = startOfTranscript;
        this.transcribe = transcribe;
        this.noTimestamps = noTimestamps;
        this.timestampBegin = noTimestamps + 1;
        this.suppressRangeStart = endOfText + 1;
        this.maxInitialTimestamp = maxInitialTimestamp;
        this.languageTokens = languageTokens;
    }
}
