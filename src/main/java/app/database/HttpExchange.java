/*
 * Holds the objects behind one exchange in owner, source and handler, and their types depend on
 * which constructor built it. The methods below cast owner to OverlayState and handler to
 * MessageCodec, so they need an instance from the call-and-codec constructor. Header reads and
 * explicit errors both go through reportFailure, which sets failed and hands the error to the
 * codec's carrier. finishExchange then reports completion back to the owning call.
 */
package app.database;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import callbacks.TaggedRunnable;

import codec.DropHandler;
import codec.MessageCodec;

import http.SentenceKind;

import java.io.IOException;

import net.OverlayState;
import net.PictureGridRenderer;
import net.PooledConnection;

import state.StateSource;

import storage.OpenCallback;

import support.Controller;
import support.ExportJob;

import tasks.TaskRunner;

public final class HttpExchange {

    public final Object owner;

    public final Object source;

    public Object handler;

    public boolean noBackupDirectory;

    /**
     * The first constructor stores its allowDataLoss argument here; for an exchange it becomes
     * true once reportFailure runs.
     */
    public boolean failed;

    public HttpExchange(Context context, String name, OpenCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        this.owner = context;
        this.source = name;
        this.handler = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.failed = allowDataLoss;
    }

    public HttpExchange(OverlayState call, PictureGridRenderer finder, MessageCodec codec) {
        this.owner = call;
        this.source = finder;
        this.handler = codec;
    }

    /**
     * Submits a task for stateSource, sets source to a LiveData starting at 0 and registers an
     * export job bound to this instance, leaving handler null.
     */
    public HttpExchange(Controller controller, StateSource stateSource) {
        this.owner = controller;
        TaskRunner.submit(new TaggedRunnable(3, stateSource));
        this.source = new MutableLiveData(Integer.valueOf(0));
        controller.register(new ExportJob(this));
    }

    /**
     * Decodes flags into which sides are finished: a set bit of value 2 leaves the response open,
     * and a set bit of value 4 leaves the request open. For example flags 6 gives requestDone and
     * responseDone both false, and flags 0 gives both true. A non-null error is recorded through
     * reportFailure first, and the owner's onExchangeDone result is returned.
     */
    public static IOException finishExchange(HttpExchange exchange, IOException iOException, int flags) {
        boolean requestDone = true;
        boolean responseDone = (flags & 2) == 0;
        if ((flags & 4) != 0) {
            requestDone = false;
        }
        OverlayState call = (OverlayState) exchange.owner;
        if (iOException != null) {
            exchange.reportFailure(iOException);
        }
        return call.onExchangeDone(exchange, requestDone, responseDone, iOException);
    }

    /**
     * Only a pooled connection qualifies; any other carrier throws.
     */
    public final PooledConnection connection() {
        DropHandler carrier = ((MessageCodec) this.handler).carrier();
        if (carrier instanceof PooledConnection) {
            return (PooledConnection) carrier;
        }
        throw new IllegalStateException("no connection for CONNECT tunnels");
    }

    public final SentenceKind readHeaders(boolean expectContinue) throws IOException {
        MessageCodec codec = (MessageCodec) this.handler;
        try {
            SentenceKind response = codec.readHeaders(expectContinue);
            // A null response is passed through unchanged; otherwise it is linked back to this
            // exchange.
            if (response != null) {
                response.exchange = this;
            }
            return response;
        } catch (IOException e) {
            // Records the failure before rethrowing, so the carrier learns of it even if the
            // caller swallows the exception.
            reportFailure(e);
            throw e;
        }
    }

    public void reportFailure(IOException e) {
        this.failed = true;
        ((MessageCodec) this.handler).carrier().trackFailure((OverlayState) this.owner, e);
    }
}
