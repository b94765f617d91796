/*
 * Builds a streaming speech recognizer and a punctuation model from files in a ModelManifest's
 * directory, using the sherpa-onnx library. Both are created in the constructor and kept in final
 * fields, so each instance loads them once.
 */
package app.cybetra.background;

import com.k2fsa.sherpa.onnx.EndpointConfig;
import com.k2fsa.sherpa.onnx.EndpointRule;
import com.k2fsa.sherpa.onnx.FeatureConfig;
import com.k2fsa.sherpa.onnx.OnlineModelConfig;
import com.k2fsa.sherpa.onnx.OnlinePunctuation;
import com.k2fsa.sherpa.onnx.OnlinePunctuationConfig;
import com.k2fsa.sherpa.onnx.OnlinePunctuationModelConfig;
import com.k2fsa.sherpa.onnx.OnlineRecognizer;
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig;
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig;

import app.speech.model.ModelManifest;

import java.io.File;

public final class OfflineSpeechEngine {
    public final OnlineRecognizer recognizer;
    public final OnlinePunctuation punctuation;

    public OfflineSpeechEngine(ModelManifest files) {
        FeatureConfig featureConfig = new FeatureConfig(16000, 80, 0.0f);
        File dir = files.getDirectory();
        // The transducer's encoder, decoder and joiner are looked up by fixed names inside the
        // manifest's directory and passed as absolute paths.
        String encoder = new File(dir, "encoder.int8.onnx").getAbsolutePath();
        String decoder = new File(dir, "decoder.int8.onnx").getAbsolutePath();
        String joiner = new File(dir, "joiner.int8.onnx").getAbsolutePath();
        OnlineTransducerModelConfig onlineTransducerModelConfig = new OnlineTransducerModelConfig(encoder, decoder,
                joiner);
        String tokens = new File(dir, "tokens.txt").getAbsolutePath();
        // Only the transducer slot and the tokens.txt path are filled in. The other model kinds
        // are passed as null.
        OnlineModelConfig onlineModelConfig = new OnlineModelConfig(onlineTransducerModelConfig, null, null, null, null,
                tokens, 2, false, null, null, null, null);
        // Of the three endpoint rules, only the second has its first flag set to true, and only
        // the third has a nonzero last value, 20.
        EndpointRule rule1 = new EndpointRule(false, 2.4f, 0.0f);
        EndpointRule rule2 = new EndpointRule(true, 0.8f, 0.0f);
        EndpointRule rule3 = new EndpointRule(false, 0.0f, 20.0f);
        EndpointConfig endpointConfig = new EndpointConfig(rule1, rule2, rule3);
        // The endpoint rules above go into the recognizer config together with the greedy_search
        // decoding method.
        OnlineRecognizerConfig onlineRecognizerConfig = new OnlineRecognizerConfig(featureConfig, onlineModelConfig,
                null, null, null, endpointConfig, true, "greedy_search", 0, null, 0.0f, null, null, 0.0f);
        this.recognizer = new OnlineRecognizer(null, onlineRecognizerConfig);
        // The punctuation model reads its own model and vocabulary files from the same directory.
        String punctModel = new File(dir, "punct.int8.onnx").getAbsolutePath();
        String punctVocab = new File(dir, "punct-bpe.vocab").getAbsolutePath();
        OnlinePunctuationModelConfig onlinePunctuationModelConfig = new OnlinePunctuationModelConfig(punctModel,
                punctVocab, 1, false, null);
        OnlinePunctuationConfig onlinePunctuationConfig = new OnlinePunctuationConfig(onlinePunctuationModelConfig);
        this.punctuation = new OnlinePunctuation(null, onlinePunctuationConfig);
    }
}
