@file:JvmName("WhisperLoading")

package app.speech.model

import app.speech.JsonUtilsKt
import app.speech.RecognizerConfig
import app.speech.SpeechRecognizer2
import app.speech.Tokenizer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File

/** Opens the quantized Whisper encoder and merged decoder of a downloaded model [directory]. */
fun newSpeechModel(directory: File): SpeechModel =
    SpeechModel(
        File(directory, "encoder_model_quantized.onnx"),
        File(directory, "decoder_model_merged_quantized.onnx"),
    )

/**
 * Builds the recognizer for [model] from generation_config.json and tokenizer.json in
 * [directory]. The model is closed if reading them fails.
 */
fun createSpeechRecognizer(model: SpeechModel, directory: File): SpeechRecognizer2 =
    try {
        val config = readRecognizerConfig(File(directory, "generation_config.json"))
        SpeechRecognizer2(model, config, readTokenizer(File(directory, "tokenizer.json"), config.endOfText))
    } catch (t: Throwable) {
        model.close()
        throw t
    }

/** The decoding settings of a Hugging Face style generation_config.json. */
fun readRecognizerConfig(file: File): RecognizerConfig {
    val json = Json.parseToJsonElement(file.readText()).jsonObject
    val languages = LinkedHashMap<String, Int>()
    // "<|en|>": 50259 becomes "en" -> 50259.
    json["lang_to_id"]?.jsonObject?.forEach { (token, id) ->
        languages[token.removePrefix("<|").removeSuffix("|>")] = id.jsonPrimitive.int
    }
    val tasks = json["task_to_id"]?.jsonObject
    return RecognizerConfig(
        JsonUtilsKt.getIntArrayField(json, "suppress_tokens"),
        JsonUtilsKt.getIntArrayField(json, "begin_suppress_tokens"),
        JsonUtilsKt.getIntField(json, "eos_token_id"),
        JsonUtilsKt.getIntField(json, "decoder_start_token_id"),
        tasks?.get("transcribe")?.jsonPrimitive?.int ?: (JsonUtilsKt.getIntField(json, "no_timestamps_token_id") - 4),
        JsonUtilsKt.getIntField(json, "no_timestamps_token_id"),
        if (json.containsKey("max_initial_timestamp_index")) JsonUtilsKt.getIntField(json, "max_initial_timestamp_index") else 50,
        languages,
    )
}

/**
 * The byte-level BPE vocabulary of tokenizer.json (model.vocab plus added_tokens) as an array by
 * id; ids at or above [textTokenLimit] are special and never decoded to text.
 */
fun readTokenizer(file: File, textTokenLimit: Int): Tokenizer {
    val json = Json.parseToJsonElement(file.readText()).jsonObject
    val byId = HashMap<Int, String>()
    (json["model"] as? JsonObject)?.get("vocab")?.jsonObject?.forEach { (piece, id) ->
        byId[id.jsonPrimitive.int] = piece
    }
    json["added_tokens"]?.jsonArray?.forEach { token ->
        val obj = token.jsonObject
        byId[obj.getValue("id").jsonPrimitive.int] = obj.getValue("content").jsonPrimitive.content
    }
    val size = (byId.keys.maxOrNull() ?: -1) + 1
    return Tokenizer(textTokenLimit, Array(size) { byId[it] ?: "" })
}
