// Stand-in for RxCache (io.rx_cache2), not served by any registry: only the configuration the app sets through
// MVPArms' RxCacheConfiguration; nothing in the app reads a cache through it.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Whether expired data may be served when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /** Finishes the builder with the directory the cache would live in (the JSON mapper argument of the real library is left out). */
        public RxCache persistence(File cacheDirectory) {
            return new RxCache(this, cacheDirectory);
        }
    }

    @Override
    public String toString() {
        return "RxCache{dir=" + cacheDirectory + ", useExpiredDataIfLoaderNotAvailable=" + useExpiredDataIfLoaderNotAvailable + "}";
    }
}
