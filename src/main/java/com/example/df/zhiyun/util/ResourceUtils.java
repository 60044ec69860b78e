package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads the app's own resources.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    /** The image resource (e.g. R.mipmap.banner_3) decoded as a Bitmap. */
    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
