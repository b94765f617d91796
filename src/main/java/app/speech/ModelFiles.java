/*
 * Fixes the six files the speech feature needs: four for streaming recognition and two for
 * punctuation. Each entry carries a local file name, a download location, an expected byte size
 * and a 64-character hex digest that a downloaded copy can be checked against.
 */
package app.speech;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ModelFiles {

    /**
     * The list is built once at class load and is read-only; the local names here are what other
     * code must use to find each file on disk. Sizes and digests must change together with the
     * download location, or a download will not match them.
     */
    public static final List<ModelFile> files = CollectionsKt.listOf(new ModelFile[]{new ModelFile("encoder.int8.onnx", "https://huggingface.co/speech-models/sherpa-onnx-streaming-zipformer-en-2023-06-26/resolve/672fbf1b30579d6585301139bb363f42a0ad4a24/encoder-epoch-99-avg-1-chunk-16-left-128.int8.onnx", 71083163L, "563fde436d16cf7607cf408cd6b30909819d03162652ef389c2450ced3f45ac1"), new ModelFile("decoder.int8.onnx", "https://huggingface.co/speech-models/sherpa-onnx-streaming-zipformer-en-2023-06-26/resolve/672fbf1b30579d6585301139bb363f42a0ad4a24/decoder-epoch-99-avg-1-chunk-16-left-128.int8.onnx", 1307236L, "98da299f471e38bb4e1a8df579b8cc9122d6039576a77e357b3c60f17dd83b02"), new ModelFile("joiner.int8.onnx", "https://huggingface.co/speech-models/sherpa-onnx-streaming-zipformer-en-2023-06-26/resolve/672fbf1b30579d6585301139bb363f42a0ad4a24/joiner-epoch-99-avg-1-chunk-16-left-128.int8.onnx", 259335L, "d944208d660d67c8d72cd2acaeac971fa5ceb8c80e76c1968148846fedd6e297"), new ModelFile("tokens.txt", "https://huggingface.co/speech-models/sherpa-onnx-streaming-zipformer-en-2023-06-26/resolve/672fbf1b30579d6585301139bb363f42a0ad4a24/tokens.txt", 5048L, "49e3c2646595fd907228b3c6787069658f67b17377c60aeb8619c4551b2316fb"), new ModelFile("punct.int8.onnx", "https://huggingface.co/punct-models/sherpa-onnx-online-punct-en-2024-08-06/resolve/29a49a07620ef067e6fa40580da620c11db07b83/model.int8.onnx", 7490500L, "9d611f445fe4a46186080fe161be6059d87d72eb88d3a8cb00c1a06e83a6067e"), new ModelFile("punct-bpe.vocab", "https://huggingface.co/punct-models/sherpa-onnx-online-punct-en-2024-08-06/resolve/29a49a07620ef067e6fa40580da620c11db07b83/bpe.vocab", 149430L, "e118b7ad88c54db562517df49e1cffd4836d166c34fb190fd311d7f34eb238f5")});

    static {
        Iterator it = files.iterator();
        while (it.hasNext()) {
            long size = ((ModelFile) it.next()).size;
        }
    }
}
