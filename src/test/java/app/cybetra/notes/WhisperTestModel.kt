package app.cybetra.notes

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The smallest Whisper model the app's decoder path runs: the four files of WhisperModelStore's
 * manifest, at the manifest's sizes (JSON padded with spaces, ONNX with a doc string). The encoder
 * passes the log-mel features through; the merged decoder has one layer of past and present keys
 * and values (passed through) and gives, for each input id, a fixed row of logits, so that after
 * the prompt it emits: timestamp 0.00, "Hello", " world", timestamp 1.00, end of text.
 */
object WhisperTestModel {
    const val TEXT = "Hello world"
    private const val EOT = 10
    private const val SOT = 11
    private const val EN = 12
    private const val TRANSCRIBE = 13
    private const val NO_TIMESTAMPS = 14
    private const val TIMESTAMP = NO_TIMESTAMPS + 1
    private const val VOCAB = TIMESTAMP + 55

    /** Writes the JSON files to [dir] and the ONNX files to [dir]/[onnxDir]. */
    fun write(dir: File, onnxDir: String = "") {
        val config = """{"eos_token_id":$EOT,"decoder_start_token_id":$SOT,"no_timestamps_token_id":$NO_TIMESTAMPS,""" +
            """"lang_to_id":{"<|en|>":$EN},"task_to_id":{"transcribe":$TRANSCRIBE},"suppress_tokens":[],"begin_suppress_tokens":[$EOT]}"""
        val tokenizer = """{"model":{"vocab":{"Hello":0,"\u0120world":1}},"added_tokens":[{"id":$EOT,"content":"<|endoftext|>"}]}"""
        dir.mkdirs()
        File(dir, "generation_config.json").writeText(config.padEnd(3_832))
        File(dir, "tokenizer.json").writeText(tokenizer.padEnd(2_480_466))
        val onnx = File(dir, onnxDir).apply { mkdirs() }
        writeModel(File(onnx, "encoder_model_quantized.onnx"), encoder(), 23_201_314)
        writeModel(File(onnx, "decoder_model_merged_quantized.onnx"), decoder(), 53_693_315)
    }

    private fun encoder() = graph(
        listOf(node("Identity", listOf("input_features"), "last_hidden_state")),
        emptyList(),
        listOf(value("input_features", FLOAT, "batch", 80, 3000)),
        listOf(value("last_hidden_state", FLOAT, "batch", "frames", "features")),
    )

    private fun decoder(): ByteArray {
        // Row t holds the logits after token t: high for the next token, 0 elsewhere.
        val next = mapOf(SOT to EN, TRANSCRIBE to TIMESTAMP, TIMESTAMP to 0, 0 to 1, 1 to TIMESTAMP + 50, TIMESTAMP + 50 to EOT)
        val table = ByteBuffer.allocate(VOCAB * VOCAB * 4).order(ByteOrder.LITTLE_ENDIAN)
        for ((from, to) in next) table.putFloat((from * VOCAB + to) * 4, 20f)
        val cache = listOf("decoder.key", "decoder.value", "encoder.key", "encoder.value")
        return graph(
            listOf(node("Gather", listOf("logits_table", "input_ids"), "logits")) +
                cache.map { node("Identity", listOf("past_key_values.0.$it"), "present.0.$it") },
            listOf(tensor("logits_table", FLOAT, longArrayOf(VOCAB.toLong(), VOCAB.toLong()), table.array())),
            listOf(value("input_ids", INT64, "batch", "tokens"), value("encoder_hidden_states", FLOAT, "batch", "frames", "features")) +
                cache.map { value("past_key_values.0.$it", FLOAT, "batch", 8, "past", 64) } +
                value("use_cache_branch", BOOL, 1),
            listOf(value("logits", FLOAT, "batch", "tokens", VOCAB)) +
                cache.map { value("present.0.$it", FLOAT, "batch", 8, "past", 64) },
        )
    }

    // ONNX protobuf, written by hand: field numbers and types from onnx.proto.
    private const val FLOAT = 1
    private const val INT64 = 7
    private const val BOOL = 9

    /** ModelProto (IR 8, opset 17) padded with a doc string to exactly [size] bytes. */
    private fun writeModel(file: File, graph: ByteArray, size: Int) {
        val model = Proto().varint(1, 8).bytes(2, "cybetra-test".toByteArray()).bytes(7, graph)
            .bytes(8, Proto().varint(2, 17).out.toByteArray()).out.toByteArray()
        var pad = size - model.size - 2
        while (1 + varintSize(pad.toLong()) + pad > size - model.size) pad--
        file.outputStream().buffered().use { out ->
            out.write(model)
            out.write(0x32) // field 6 (doc_string), length-delimited
            var length = pad.toLong()
            while (length >= 0x80) { out.write((length and 0x7f or 0x80).toInt()); length = length ushr 7 }
            out.write(length.toInt())
            repeat(pad) { out.write(' '.code) }
        }
        check(file.length() == size.toLong()) { "${file.name}: ${file.length()} bytes" }
    }

    private fun graph(nodes: List<ByteArray>, initializers: List<ByteArray>, inputs: List<ByteArray>, outputs: List<ByteArray>) =
        Proto().apply {
            nodes.forEach { bytes(1, it) }
            bytes(2, "whisper".toByteArray())
            initializers.forEach { bytes(5, it) }
            inputs.forEach { bytes(11, it) }
            outputs.forEach { bytes(12, it) }
        }.out.toByteArray()

    private fun node(op: String, inputs: List<String>, output: String) = Proto().apply {
        inputs.forEach { bytes(1, it.toByteArray()) }
        bytes(2, output.toByteArray())
        bytes(4, op.toByteArray())
    }.out.toByteArray()

    private fun tensor(name: String, type: Int, dims: LongArray, raw: ByteArray) = Proto().apply {
        dims.forEach { varint(1, it) }
        varint(2, type.toLong())
        bytes(8, name.toByteArray())
        bytes(9, raw)
    }.out.toByteArray()

    /** ValueInfoProto of a tensor; a dimension is a size (Int) or a symbolic name (String). */
    private fun value(name: String, type: Int, vararg dims: Any): ByteArray {
        val shape = Proto().apply {
            dims.forEach { dim ->
                bytes(1, if (dim is Int) Proto().varint(1, dim.toLong()).out.toByteArray() else Proto().bytes(2, dim.toString().toByteArray()).out.toByteArray())
            }
        }.out.toByteArray()
        val tensorType = Proto().varint(1, type.toLong()).bytes(2, shape).out.toByteArray()
        return Proto().bytes(1, name.toByteArray()).bytes(2, Proto().bytes(1, tensorType).out.toByteArray()).out.toByteArray()
    }

    private fun varintSize(value: Long): Int {
        var size = 1
        var rest = value ushr 7
        while (rest != 0L) { size++; rest = rest ushr 7 }
        return size
    }

    private class Proto {
        val out = ByteArrayOutputStream()

        private fun raw(value: Long) {
            var rest = value
            while (rest and 0x7fL.inv() != 0L) { out.write((rest and 0x7f or 0x80).toInt()); rest = rest ushr 7 }
            out.write(rest.toInt())
        }

        fun varint(field: Int, value: Long) = apply { raw((field shl 3).toLong()); raw(value) }

        fun bytes(field: Int, value: ByteArray) = apply { raw((field shl 3 or 2).toLong()); raw(value.size.toLong()); out.write(value) }
    }
}
