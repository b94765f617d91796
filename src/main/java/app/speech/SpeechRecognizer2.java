/*
 * Turns model logits into token sequences, text chunks and a language choice. The constructor
 * builds a fixed suppression mask from the config, which greedyDecode applies at every step
 * alongside timestamp rules before picking the highest-scoring token. toChunks splits a decoded
 * sequence at timestamp pairs and uses the Tokenizer for text, detectLanguage scores the
 * configured language tokens, and close releases the model.
 */
package app.speech;

import app.speech.model.DecoderSession;
import app.speech.model.SpeechModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.cybetra.notes.WindowChunk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class SpeechRecognizer2 implements AutoCloseable {

    public static final RecognizerCompanion Companion = new RecognizerCompanion();

    public final SpeechModel model;

    public final RecognizerConfig config;

    public final boolean[] suppressed;

    public final Tokenizer tokenizer;

    public SpeechRecognizer2(SpeechModel speechModel, RecognizerConfig recognizerConfig, Tokenizer tokenizer) {
        this.model = speechModel;
        this.config = recognizerConfig;
        this.tokenizer = tokenizer;
        // The mask covers ids 0 through 51864. greedyDecode indexes it by logit position, so the
        // logits must not be longer than this.
        boolean[] mask = new boolean[51865];
        for (int token : recognizerConfig.suppressTokens) {
            if (token >= 0 && token < 51865) {
                mask[token] = true;
            }
        }
        // Every id from suppressRangeStart up to, but not including, timestampBegin is masked as
        // well. If start is at or past timestampBegin, this adds nothing.
        int start = this.config.suppressRangeStart;
        int end = this.config.timestampBegin;
        while (start < end) {
            mask[start] = true;
            start++;
        }
        this.suppressed = mask;
    }

    public final int languageToken(String language) {
        LinkedHashMap languages = this.config.languageTokens;
        Integer token = (Integer) languages.get(language);
        if (token != null) {
            return token;
        }
        // Unknown languages fall back to English; getValue throws NoSuchElementException if "en"
        // is not configured either.
        return ((Number) MapsKt.getValue(languages, "en")).intValue();
    }

    /**
     * Closes the model, or shuts down and awaits an executor-backed model.
     */
    @Override
    public final void close() {
        SpeechModel speechModel = this.model;
        if (speechModel instanceof AutoCloseable) {
            speechModel.close();
            return;
        }
        // A model that is neither closeable nor an executor is rejected with
        // IllegalArgumentException.
        if (!((Object) speechModel instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        ExecutorService service = (ExecutorService) (Object) speechModel;
        // The shared common pool is never shut down, and an executor that has already terminated
        // is left as is.
        if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // The wait repeats in one-day slices until termination. The first
                        // interrupt escalates to shutdownNow, and the thread's interrupt flag is
                        // restored once waiting ends.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final ArrayList toChunks(ArrayList tokens) {
        RecognizerConfig recognizerConfig = this.config;
        int timestampBegin = recognizerConfig.timestampBegin;
        ArrayList chunks = new ArrayList();
        ArrayList text = new ArrayList();
        int size = tokens.size();
        Double start = null;
        for (int i = 0; i < size; i++) {
            int token = ((Number) tokens.get(i)).intValue();
            // Timestamp tokens alternate between opening and closing a chunk. A closing timestamp
            // emits a chunk even if no text came between the pair.
            if (token >= timestampBegin) {
                // timestamp tokens are 0.02 apart
                double time = (token - timestampBegin) * 0.02d;
                if (start == null) {
                    start = Double.valueOf(time);
                } else {
                    chunks.add(new WindowChunk(start.doubleValue(), Double.valueOf(time), this.tokenizer.decode(text)));
                    text.clear();
                    start = null;
                }
            } else if (token < recognizerConfig.endOfText) {
                text.add(Integer.valueOf(token));
            }
        }
        if (!text.isEmpty()) {
            // Trailing text with no closing timestamp becomes a chunk with a null end, starting at
            // its opening timestamp or at 0.0 if there was none.
            chunks.add(new WindowChunk(start != null ? start.doubleValue() : 0.0d, null, this.tokenizer.decode(text)));
        }
        return chunks;
    }

    /**
     * Feeds the whole prompt once, then only the chosen token each step, so the session must carry
     * the decoding state between calls. The loop stops at maxTokens or when endOfText wins;
     * endOfText itself is not added to the result. onText receives the growing token list after
     * each text token.
     */
    public final ArrayList greedyDecode(DecoderSession session, int[] prompt, boolean withTimestamps, int maxTokens, Function1 onText) {
        RecognizerConfig recognizerConfig = this.config;
        int endOfText = recognizerConfig.endOfText;
        ArrayList tokens = new ArrayList();
        float[] logits = session.decodeTokens(prompt);
        while (tokens.size() < maxTokens) {
            // Masking works on a copy so the session's logits array is never modified.
            float[] scores = Arrays.copyOf(logits, logits.length);
            int timestampBegin = recognizerConfig.timestampBegin;
            for (int i = 0; i < scores.length; i++) {
                if (this.suppressed[i]) {
                    scores[i] = Float.NEGATIVE_INFINITY;
                }
            }
            if (tokens.isEmpty()) {
                // These ids are banned only on the first step.
                for (int token : recognizerConfig.beginSuppressTokens) {
                    if (token >= 0 && token < scores.length) {
                        scores[token] = Float.NEGATIVE_INFINITY;
                    }
                }
            }
            int best;
            if (!withTimestamps) {
                for (int i = timestampBegin; i < scores.length; i++) {
                    scores[i] = Float.NEGATIVE_INFINITY;
                }
                best = 0;
                // Ties go to the lowest id.
                for (int i = 1; i < scores.length; i++) {
                    if (scores[i] > scores[best]) {
                        best = i;
                    }
                }
            } else {
                boolean lastWasTimestamp = !tokens.isEmpty() && ((Number) CollectionsKt.last(tokens)).intValue() >= timestampBegin;
                // With fewer than two tokens this counts as true, so a single opening timestamp is
                // treated like a completed pair and text must follow it.
                boolean penultimateWasTimestamp = tokens.size() < 2 || ((Number) tokens.get(tokens.size() - 2)).intValue() >= timestampBegin;
                // timestamps come in pairs: after a pair expect text, after a single one expect a timestamp
                if (lastWasTimestamp) {
                    if (penultimateWasTimestamp) {
                        for (int i = timestampBegin; i < scores.length; i++) {
                            scores[i] = Float.NEGATIVE_INFINITY;
                        }
                    } else {
                        for (int i = 0; i < endOfText; i++) {
                            scores[i] = Float.NEGATIVE_INFINITY;
                        }
                    }
                }
                ArrayList timestamps = new ArrayList();
                int size = tokens.size();
                for (int i = 0; i < size; i++) {
                    Object token = tokens.get(i);
                    if (((Number) token).intValue() >= timestampBegin) {
                        timestamps.add(token);
                    }
                }
                // timestamps must not go backwards
                if (!timestamps.isEmpty()) {
                    // Bans every timestamp below the latest one, and also the latest itself unless
                    // a lone timestamp after text is waiting for its closing partner. For example,
                    // with the latest at timestampBegin+40, the limit is timestampBegin+41, but in
                    // the waiting case it is timestampBegin+40, so an equal close stays allowed.
                    int limit = Math.min(lastWasTimestamp && !penultimateWasTimestamp
                            ? ((Number) CollectionsKt.last(timestamps)).intValue()
                            : ((Number) CollectionsKt.last(timestamps)).intValue() + 1, scores.length);
                    for (int i = timestampBegin; i < limit; i++) {
                        scores[i] = Float.NEGATIVE_INFINITY;
                    }
                }
                if (tokens.isEmpty()) {
                    for (int i = 0; i < timestampBegin; i++) {
                        scores[i] = Float.NEGATIVE_INFINITY;
                    }
                    // The first token must be a timestamp between timestampBegin and
                    // timestampBegin + maxInitialTimestamp inclusive.
                    for (int i = recognizerConfig.maxInitialTimestamp + timestampBegin + 1; i < scores.length; i++) {
                        scores[i] = Float.NEGATIVE_INFINITY;
                    }
                }
                if (scores.length == 0) {
                    throw new NoSuchElementException();
                }
                float max = scores[0];
                for (int i = 1; i < scores.length; i++) {
                    max = Math.max(max, scores[i]);
                }
                double sum = 0.0d;
                for (float score : scores) {
                    if (score != Float.NEGATIVE_INFINITY) {
                        sum += Math.exp(score - max);
                    }
                }
                // Log-sum-exp over the unmasked scores, shifted by the maximum to avoid overflow,
                // gives the log-softmax normalizer.
                double logSum = Math.log(sum) + max;
                double timestampMass = 0.0d;
                for (int i = timestampBegin; i < scores.length; i++) {
                    float score = scores[i];
                    if (score != Float.NEGATIVE_INFINITY) {
                        timestampMass += Math.exp(score - logSum);
                    }
                }
                double bestText = Double.NEGATIVE_INFINITY;
                // Everything below timestampBegin counts as text here, including special tokens;
                // if all of them are masked, bestText stays negative infinity.
                for (int i = 0; i < timestampBegin; i++) {
                    float score = scores[i];
                    if (score != Float.NEGATIVE_INFINITY) {
                        bestText = Math.max(bestText, score - logSum);
                    }
                }
                // force a timestamp when all timestamps together outweigh the best text token
                if (timestampMass > 0.0d && Math.log(timestampMass) > bestText) {
                    for (int i = 0; i < timestampBegin; i++) {
                        scores[i] = Float.NEGATIVE_INFINITY;
                    }
                }
                best = 0;
                for (int i = 1; i < scores.length; i++) {
                    if (scores[i] > scores[best]) {
                        best = i;
                    }
                }
            }
            if (best == endOfText) {
                break;
            }
            tokens.add(Integer.valueOf(best));
            // Special tokens between endOfText and timestampBegin are kept in the sequence but do
            // not trigger onText.
            if (best < endOfText) {
                onText.invoke(tokens);
            }
            logits = session.decodeTokens(new int[]{best});
        }
        return tokens;
    }

    public final String detectLanguage(float[] logits) {
        String language = "en";
        float bestScore = Float.NEGATIVE_INFINITY;
        // Keeps the first language with the strictly highest score in map order, and returns "en"
        // if the map is empty or every score is negative infinity.
        for (Map.Entry entry : (Set<Map.Entry>) this.config.languageTokens.entrySet()) {
            String key = (String) entry.getKey();
            float score = logits[((Number) entry.getValue()).intValue()];
            if (score > bestScore) {
                bestScore = score;
                language = key;
            }
        }
        return language;
    }
}
