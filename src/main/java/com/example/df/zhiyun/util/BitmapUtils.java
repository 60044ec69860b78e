package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.dfjg.ttd.R;

import java.io.ByteArrayOutputStream;

/** Avatars and base64 pictures. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** What Glide loads for a user's avatar: the stored head (url or base64 data url), else the placeholder picture. */
    public static Object resolveHead(String userHead, Context context) {
        if (TextUtils.isEmpty(userHead)) {
            return R.mipmap.thumb;
        }
        if (userHead.startsWith("http") || userHead.startsWith("data:") || userHead.startsWith("file:") || userHead.startsWith("content:")) {
            return userHead;
        }
        Bitmap b = base64ToBitmap(userHead);
        return b != null ? b : (Object) R.mipmap.thumb;
    }

    public static Object getHeadImage(String userHead, Context context) {
        return resolveHead(userHead, context);
    }

    public static Object getAvatarUrl(String userHead, Context context) {
        return resolveHead(userHead, context);
    }

    /** PNG, base64 without line breaks. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String bitmapToString(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    /** base64 (optionally a data: url) to a Bitmap, or null. */
    public static Bitmap base64ToBitmap(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        int comma = text.startsWith("data:") ? text.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(text.substring(comma + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap toBitmap(String text) {
        return base64ToBitmap(text);
    }
}
