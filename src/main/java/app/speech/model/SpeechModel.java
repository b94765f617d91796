/*
 * Wraps an ONNX encoder and decoder session pair that share one environment and one set of session
 * options. encode runs the encoder under the read lock and passes the raw result to a new
 * DecoderSession. close takes the write lock, so it waits for running encodes, then closes the
 * sessions and options once. The closed flag is only read or written under this lock, and it makes
 * any encode after close fail with IllegalStateException.
 */
package app.speech.model;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Pair;

public final class SpeechModel implements AutoCloseable {
    public boolean closed;
    public final OrtSession decoderSession;
    public final OrtEnvironment environment;
    public final OrtSession encoderSession;
    public final ReentrantReadWriteLock lock;
    public final int pastKeyValueCount;
    public final OrtSession.SessionOptions sessionOptions;

    public SpeechModel(File encoderFile, File decoderFile) {
        try {
            OrtEnvironment environment = OrtEnvironment.getEnvironment();
            this.environment = environment;
            OrtSession.SessionOptions options = new OrtSession.SessionOptions();
            // The intra-op thread count is the processor count clamped to 1..4, so 8 cores give 4
            // threads and 2 cores give 2.
            options.setIntraOpNumThreads(RangesKt.coerceIn(Runtime.getRuntime().availableProcessors(), 1, 4));
            options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
            this.sessionOptions = options;
            this.encoderSession = environment.createSession(encoderFile.getAbsolutePath(), options);
            OrtSession decoder;
            try {
                decoder = environment.createSession(decoderFile.getAbsolutePath(), options);
            } catch (Throwable th) {
                // If the decoder cannot be created, the encoder session and the options are closed
                // first, with any close failure added to th as suppressed, and then th is
                // rethrown.
                AutoCloseableKt.closeFinally(this.encoderSession, th);
                AutoCloseableKt.closeFinally(options, th);
                throw th;
            }
            this.decoderSession = decoder;
            // Counts the decoder's cached key inputs, one per decoder layer.
            int count = 0;
            for (String name : this.decoderSession.getInputNames()) {
                // Only names that start with "past_key_values." and end with ".decoder.key" are
                // counted, case-sensitively, so "past_key_values.0.decoder.key" counts and
                // "past_key_values.0.decoder.value" does not. The "< 0" test throws if the count
                // wraps past Integer.MAX_VALUE.
                if (StringsKt.startsWith(name, "past_key_values.", false) && StringsKt.endsWith(name, ".decoder.key", false) && (count = count + 1) < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            this.pastKeyValueCount = count;
            this.lock = new ReentrantReadWriteLock();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final DecoderSession encode(float[] features) {
        try {
            ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
            readLock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("The speech model was closed");
                }
                // The shape fixes the input at 1 × 80 × 3000 = 240,000 floats, so features is
                // expected to hold that many values.
                OnnxTensor tensor = OnnxTensor.createTensor(this.environment, FloatBuffer.wrap(features), new long[]{1L, 80L, 3000L});
                OrtSession.Result result;
                try {
                    result = this.encoderSession.run(MapsKt.mapOf(new Pair("input_features", tensor)));
                } catch (Throwable th) {
                    AutoCloseableKt.closeFinally(tensor, th);
                    throw th;
                }
                // The input tensor is closed on both the success and the failure path. The encoder
                // result is not closed here, because its ownership passes to the DecoderSession.
                AutoCloseableKt.closeFinally(tensor, null);
                return new DecoderSession(this, result);
            } finally {
                readLock.unlock();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            // Gives up this thread's read holds while the write lock is held, then takes them back.
            ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
            // A ReentrantReadWriteLock cannot upgrade a read hold to the write lock, so a thread
            // that holds only read locks would deadlock here. If the thread already owns the write
            // lock, it can reenter it, and no read holds are released.
            int readHoldCount = this.lock.getWriteHoldCount() == 0 ? this.lock.getReadHoldCount() : 0;
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
            writeLock.lock();
            try {
                if (!this.closed) {
                    this.closed = true;
                    this.decoderSession.close();
                    this.encoderSession.close();
                    this.sessionOptions.close();
                }
            } finally {
                // Read holds are taken back before the write lock is released, which the lock
                // allows as a downgrade, so the caller's lock state is the same as on entry.
                for (int i = 0; i < readHoldCount; i++) {
                    readLock.lock();
                }
                writeLock.unlock();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
