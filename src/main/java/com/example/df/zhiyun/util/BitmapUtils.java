package com.example.df.zhiyun.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Images sent as text by the server.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * A Base64 image (optionally as a "data:image/...;base64," url) decoded, or null when the text
     * is not one.
     */
    public static Bitmap stringToBitmap(String string) {
        if (string == null) {
            return null;
        }
        String base64 = string.startsWith("data:") && string.contains(",") ? string.substring(string.indexOf(',') + 1) : string;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
