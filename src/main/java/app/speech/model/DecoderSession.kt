/*
 * Runs step-by-step decoding over one encoder output, feeding token ids through the model's shared
 * decoder session and carrying the key/value cache between calls. The first decodeTokens call
 * sends every token in one pass with empty cache inputs. Its result is kept both as
 * encoderPresent, for the cross-attention entries, and as decoderPresent, for the self-attention
 * entries. Later calls send one token per run, reading both caches from those results and
 * replacing only decoderPresent. The session owns the encoder result and every decoder result it
 * keeps, and releases them in close.
 */
package app.speech.model

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtSession
import java.nio.FloatBuffer
import java.nio.LongBuffer
import kotlin.concurrent.withLock

/** Runs the merged decoder against the fixed encoder state with a KV cache. */
class DecoderSession(
    private val model: SpeechModel,
    private val encoderResult: OrtSession.Result,
) : AutoCloseable {
    private val encoderHiddenStates = encoderResult[0] as OnnxTensor

    private var encoderPresent: OrtSession.Result? = null
    private var decoderPresent: OrtSession.Result? = null

    override fun close() {
        // Several aliases can point at the same result after the first pass.
        if (decoderPresent != encoderPresent) decoderPresent?.close()
        encoderPresent?.close()
        // The encoder result is closed last, after the caches; encoderHiddenStates belongs to it
        // and can't be used afterwards.
        encoderResult.close()
    }

    /** Appends [tokens] and returns the logits of the final position. */
    fun decodeTokens(tokens: IntArray): FloatArray {
        // Every run happens under the model's read lock, after checking that the model hasn't been
        // closed.
        model.lock.readLock().withLock {
            check(!model.closed) { "The speech model was closed" }
            return if (encoderPresent == null) {
                // First pass: all tokens at once, without the cache.
                runDecoder(tokens, useCacheBranch = false)
            } else {
                // Cached passes feed one token at a time.
                var logits = FloatArray(0)
                // Only the last token's logits come back; an empty array skips the loop and
                // returns empty logits.
                for (token in tokens) logits = runDecoder(intArrayOf(token), useCacheBranch = true)
                logits
            }
        }
    }

    private fun runDecoder(
        tokens: IntArray,
        useCacheBranch: Boolean,
    ): FloatArray {
        // Tensors made here are closed right after the run; cache tensors read from earlier
        // results aren't listed, since those results own them.
        val created = mutableListOf<OnnxTensor>()
        val inputs = HashMap<String, OnnxTensor>()
        val environment = model.environment
        val inputIds =
            OnnxTensor.createTensor(
                environment,
                LongBuffer.wrap(LongArray(tokens.size) { tokens[it].toLong() }),
                longArrayOf(1, tokens.size.toLong()),
            )
        created += inputIds
        inputs["input_ids"] = inputIds
        inputs["encoder_hidden_states"] = encoderHiddenStates

        val branch = OnnxTensor.createTensor(environment, booleanArrayOf(useCacheBranch))
        created += branch
        inputs["use_cache_branch"] = branch

        // The zero-sized dimension matches the zero-length buffers used as cache inputs when the
        // cache branch is off.
        val emptyCacheShape = longArrayOf(1, 8, 0, 64)
        for (layer in 0 until model.pastKeyValueCount) {
            for (side in listOf("key", "value")) {
                val past =
                    if (useCacheBranch) {
                        // Self-attention entries come from the latest decoder result, while the
                        // cross-attention entries below always come from the first result.
                        decoderPresent!!["present.$layer.decoder.$side"].get() as OnnxTensor
                    } else {
                        OnnxTensor.createTensor(
                            environment,
                            FloatBuffer.allocate(0),
                            emptyCacheShape,
                        ).also { created += it }
                    }
                inputs["past_key_values.$layer.decoder.$side"] = past

                val cross =
                    if (useCacheBranch) {
                        encoderPresent!!["present.$layer.encoder.$side"].get() as OnnxTensor
                    } else {
                        OnnxTensor.createTensor(
                            environment,
                            FloatBuffer.allocate(0),
                            emptyCacheShape,
                        ).also { created += it }
                    }
                inputs["past_key_values.$layer.encoder.$side"] = cross
            }
        }

        val result =
            try {
                model.decoderSession.run(inputs)
            } finally {
                // The inputs are closed even when run throws.
                created.forEach { it.close() }
            }
        val logitsTensor = result["logits"].get() as OnnxTensor
        val shape = logitsTensor.info.shape
        val vocab = shape[2].toInt()
        val buffer = logitsTensor.floatBuffer
        val logits =
            FloatArray(vocab).also {
                // Logits are laid out as [1, positions, vocab]; with 3 positions and a vocab of
                // 10, the last row starts at index 20.
                buffer.position((shape[1].toInt() - 1) * vocab)
                buffer.get(it)
            }

        // Keep whichever result is still referenced by the cache, closing
        // the superseded one.
        val superseded = encoderPresent
        // The first result becomes both caches; after that, the previous decoder result is closed
        // unless it is that first result, which still holds the cross-attention entries.
        if (superseded == null) {
            encoderPresent = result
        } else {
            if (decoderPresent != superseded) decoderPresent?.close()
        }
        decoderPresent = result
        return logits
    }
}
