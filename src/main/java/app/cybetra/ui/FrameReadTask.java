package app.cybetra.ui;

import app.dispatch.LambdaDispatcher3;

import app.cybetra.core.Attachment;
import app.cybetra.core.Idea;

import shared.IdeaCallbacks;
import app.ads.PublicIdea;
import app.cybetra.notes.IdeaFilter;
import app.cybetra.notes.NotesController;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
// import okhttp3.internal._UtilCommonKt;
// import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Runs one of several small captured actions; kind selects which one.
public final class FrameReadTask implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Like SwitchTask, first and second are cast per kind, so the argument order must match the
     * branch.
     */
    public FrameReadTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    MutableState selectedState = (MutableState) this.second;
                    PublicIdea publicIdea = (PublicIdea) this.first;
                    // List entries = IdeaFeed.entries; (an unused read; no IdeaFeed class stands in the tree)
                    selectedState.setValue(publicIdea);
                    break;
                case 1:
                    NotesController notesController = (NotesController) this.second;
                    IdeaFilter src = (IdeaFilter) this.first;
                    // The File filter goes through the picker; every other filter starts its
                    // source directly.
                    if (src == IdeaFilter.File) {
                        notesController.pickFile(new LambdaDispatcher3(21), false);
                    } else {
                        notesController.startSource(src, false);
                    }
                    break;
                case 2:
                    Function1 callback = (Function1) this.first;
                    Attachment it = (Attachment) this.second;
                    callback.invoke(it);
                    break;
                case 3:
                    Function1 callback2 = (Function1) ((IdeaCallbacks) this.first).onIdeaClick;
                    Idea it2 = (Idea) this.second;
                    callback2.invoke(it2);
                    break;
                default:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    Http2Connection connection = (Http2Connection) this.second;
                    Http2Reader reader = (Http2Reader) this.first;
                    // These stay INTERNAL_ERROR if anything other than an IOException is thrown.
                    ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                    IOException errorException = null;
                    try {
                        // The first frame read must be the SETTINGS preface, otherwise the
                        // connection is failed as a protocol error.
                        if (!reader.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Keeps reading frames until the reader reports there are no more.
                        while (reader.nextFrame(false, this)) {
                        }
                        // Clean end of input closes the connection with NO_ERROR and cancels the
                        // open streams.
                        connectionErrorCode = ErrorCode.NO_ERROR;
                        streamErrorCode = ErrorCode.CANCEL;
                    } catch (IOException e) {
                        errorException = e;
                        connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                        streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // Always runs: the connection is told how it ended, and the reader is
                        // closed on every path.
                        connection.close$okhttp(connectionErrorCode, streamErrorCode, errorException);
                        _UtilCommonKt.closeQuietly(reader);
                    }
                    break;
                    */
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds kind 4, the frame-reading loop.
     */
    public FrameReadTask(Http2Connection connection, Http2Reader reader) {
        this.kind = 4;
        this.second = connection;
        this.first = reader;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
