// Stand-in for MVPArms (com.jess.arms), not served by any registry: loads images through the strategy the ConfigModule chose.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    /**
     * The strategy is fixed at construction; MVPArms' ImageLoader also lets setLoadImgStrategy
     * replace it.
     */
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please set a BaseImageLoaderStrategy in ConfigModule.applyOptions (imageLoaderStrategy)");
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please set a BaseImageLoaderStrategy in ConfigModule.applyOptions (imageLoaderStrategy)");
        mStrategy.clear(context, config);
    }
}
