// Stand-in for androidx.media3.common.MediaItem (media3 is not served on Maven Central): a URI
// with an optional clip range, built the way media3 builds it.
package androidx.media3.common;

import android.net.Uri;

/**
 * Unlike media3's MediaItem, which compares items by their fields, this stub keeps Object's
 * identity equals and hashCode, so two items built from the same URI are not equal.
 */
public final class MediaItem {
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final ClippingConfiguration clippingConfiguration;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration, ClippingConfiguration clippingConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.clippingConfiguration = clippingConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(Uri.parse(uri)).build();
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * media3 compares clipping configurations by value, so a freshly built default one equals
     * UNSET there; this stub keeps identity equality, so it does not.
     */
    public static final class ClippingConfiguration {
        public static final ClippingConfiguration UNSET = new Builder().build();
        public final long startPositionMs;
        public final long endPositionMs;

        private ClippingConfiguration(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }

        public static final class Builder {
            private long startPositionMs;
            private long endPositionMs = TIME_END_OF_SOURCE;

            public Builder setStartPositionMs(long startPositionMs) {
                if (startPositionMs < 0) {
                    throw new IllegalArgumentException("start < 0");
                }
                this.startPositionMs = startPositionMs;
                return this;
            }

            public Builder setEndPositionMs(long endPositionMs) {
                if (endPositionMs != TIME_END_OF_SOURCE && endPositionMs < 0) {
                    throw new IllegalArgumentException("end < 0");
                }
                this.endPositionMs = endPositionMs;
                return this;
            }

            public ClippingConfiguration build() {
                return new ClippingConfiguration(startPositionMs, endPositionMs);
            }
        }
    }

    public static final class Builder {
        private String mediaId = "";
        private Uri uri;
        private ClippingConfiguration clippingConfiguration;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setClippingConfiguration(ClippingConfiguration clippingConfiguration) {
            this.clippingConfiguration = clippingConfiguration;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri == null ? null : new LocalConfiguration(uri),
                    clippingConfiguration == null ? ClippingConfiguration.UNSET : clippingConfiguration);
        }
    }
}
