package app.cybetra.ui;

public final class PathSaveTask implements fe.a_2 {
    public final int variant;
    public final d4.b1_2 handler;
    public final String url;

    public PathSaveTask(d4.b1_2 handler, String url, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                {
                    d4.b1_2 target = this.handler;
                    String str = this.url;
                    try {
                        // Variant 0 hands any throwable from handler to pd.a_2.b instead of
                        // throwing.
                        target.a(str);
                    } catch (Throwable th) {
                        pd.a_2.b(th);
                    }
                    return pd.y_2.a;
                }
            default:
                {
                    // Other variants combine url with "/everywhere" and let handler's exceptions
                    // propagate.
                    String str = ai.onnxruntime.a_2.z(this.url, "/everywhere");
                    this.handler.a(str);
                    return pd.y_2.a;
                }
        }
    }
}
