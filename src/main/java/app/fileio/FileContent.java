package app.fileio;

import io.ktor.http.content.OutgoingContent;

import io.ktor.http.ContentType;

import java.io.File;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.util.cio.FileChannelsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request body backed by a file; content type and length are fixed when it is constructed.
 */
public final class FileContent extends OutgoingContent.ReadChannelContent {

    public final ContentType contentType;
    public final long contentLength;
    public final File file;

    public FileContent(File file, String str) {
        this.file = file;
        ContentType.Companion companion = ContentType.Companion;
        this.contentType = ContentType.Companion.parse(str);
        this.contentLength = file.length();
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final ByteReadChannel readFrom() {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "coroutineContext");
        // R8 had inlined ktor's File.readChannel here (a "file-reader" writer coroutine that
        // streams the file into a channel); its writer lambda is private to ktor, so the public
        // function stands in its place.
        return FileChannelsKt.readChannel(this.file, 0L, -1L, ioDispatcher);
    }
}
