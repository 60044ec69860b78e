// Stand-in for RxCache (io.rx_cache2), not served by any registry: only the configuration the app sets through
// MVPArms' RxCacheConfiguration; nothing in the app reads a cache through it.
package io.rx_cache2.internal;

public final class RxCache {

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Whether expired data may be served when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
