// Stand-in for MVPArms (com.jess.arms), not served by any registry: what to load (url) and where (ImageView); strategies extend it.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
