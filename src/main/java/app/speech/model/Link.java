/*
 * Immutable record of a downloadable item: its name, URL, last-modified time and checksum, all
 * fixed by the constructor.
 */
package app.speech.model;

public final class Link {
    public final long lastModified;
    public final String url;
    public final String checksum;
    public final String name;

    public Link(String name, String url, long lastModified, String checksum) {
        this.name = name;
        this.lastModified = lastModified;
        this.url = url;
        this.checksum = checksum;
    }
}
