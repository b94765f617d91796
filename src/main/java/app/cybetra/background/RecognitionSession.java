/*
 * Pairs a recognizer with one of its streams so they can be used together and freed with
 * try-with-resources. close releases only the stream and leaves the recognizer untouched.
 */
package app.cybetra.background;

import com.k2fsa.sherpa.onnx.OnlineRecognizer;
import com.k2fsa.sherpa.onnx.OnlineStream;

public final class RecognitionSession implements AutoCloseable {
    public final OnlineRecognizer recognizer;
    public final OnlineStream stream;

    public RecognitionSession(OnlineRecognizer onlineRecognizer, OnlineStream onlineStream) {
        this.recognizer = onlineRecognizer;
        this.stream = onlineStream;
    }

    @Override
    public final void close() {
        this.stream.release();
    }
}
