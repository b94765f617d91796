package app.speech;

/** One file of the streaming speech model: local name, source, expected size and SHA-256. */
public final class ModelFile {
    public final String name;
    public final String url;
    public final long size;
    public final String sha256;

    public ModelFile(String name, String url, long size, String sha256) {
        this.name = name;
        this.url = url;
        this.size = size;
        this.sha256 = sha256;
    }
}
