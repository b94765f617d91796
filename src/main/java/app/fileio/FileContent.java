package app.fileio;

import ed.c_2;

import io.ktor.utils.io.j0_2;

import java.io.File;

import re.n0_2;
import re.t1_2;

/**
 * Request body backed by a file; content type and length are fixed when it is constructed.
 */
public final class FileContent extends c_2 {

    public final bd.g_2 contentType;
    public final long contentLength;
    public final File file;

    public FileContent(File file, String str) {
        this.file = file;
        bd.g_2 companion = bd.g_2.f;
        this.contentType = f0.g_2.I(str);
        this.contentLength = file.length();
    }

    @Override
    public final Long a() {
        return this.contentLength;
    }

    @Override
    public final bd.g_2 b() {
        return this.contentType;
    }

    @Override
    public final io.ktor.utils.io.t_2 d() {
        ye.e_2 contextHolder = n0_2.a;
        ye.d_2 ioDispatcher = ye.d_2.R;
        ge.l_2.f(ioDispatcher, "coroutineContext");
        File file = this.file;
        // Length is read again here, so it can differ from a() if the file changed after
        // construction.
        long length = file.length();
        pd.n_2 lazyInput = pd.a_2.d(new a3.c_2(16, file));
        // Streams the file contents into a channel from a "file-reader" coroutine.
        a1.a_2 launcher = j0_2.s(re.c0_2.c(ioDispatcher), u3.c_2.G(new re.z("file-reader"), ioDispatcher), new gd.a_2(length, lazyInput, null));
        // closeAction is handed to the writer job and wraps the same lazyInput the writer
        // coroutine reads.
        a3.f_2 closeAction = new a3.f_2(10, lazyInput);
        t1_2 writerJob = (t1_2) launcher.R;
        writerJob.F(closeAction);
        return (io.ktor.utils.io.m_2) launcher.Q;
    }
}
