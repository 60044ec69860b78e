package com.example.df.zhiyun.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import java.io.ByteArrayOutputStream;
import com.dfjg.ttd.R;
import android.text.TextUtils;
import android.content.Context;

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

    /**
     * A picture the device already holds: a local file path or a base64 "data:" text. Network
     * addresses are not fetched here (this runs while a list row is bound), so they give null.
     */
    public static Bitmap loadBitmap(String url, android.content.Context context) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("data:")) {
            return stringToBitmap(url.substring(url.indexOf(',') + 1));
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return null;
        }
        return android.graphics.BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring(7) : url);
    }

    /** A picture answer: a base64 text (as encodeBitmap makes), a data: text or a local file. */
    public static Bitmap loadAnswerBitmap(String answer, android.content.Context context) {
        if (answer == null || answer.isEmpty()) {
            return null;
        }
        if (answer.startsWith("data:") || answer.startsWith("/") || answer.startsWith("file://")) {
            return loadBitmap(answer, context);
        }
        return stringToBitmap(answer);
    }

    /** A picture answer as the answer pages keep it (see loadAnswerBitmap). */
    public static Bitmap loadBitmap(String answer) {
        return loadAnswerBitmap(answer, null);
    }

    /** The picture as base64 PNG text (what a picture answer holds). */
    public static String encodeBitmap(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /** Same as stringToBitmap. */
    public static Bitmap base64ToBitmap(String string) {
        return stringToBitmap(string);
    }

    /** Same as stringToBitmap. */
    public static Bitmap toBitmap(String string) {
        return stringToBitmap(string);
    }

    /** What Glide loads for a user's avatar: the stored head (url, or a Base64 picture), else the placeholder picture. */
    public static Object resolveHead(String userHead, Context context) {
        if (TextUtils.isEmpty(userHead)) {
            return R.mipmap.thumb;
        }
        if (userHead.startsWith("http") || userHead.startsWith("file:") || userHead.startsWith("content:")) {
            return userHead;
        }
        Bitmap b = stringToBitmap(userHead);
        return b != null ? b : (Object) R.mipmap.thumb;
    }

    /** Same as resolveHead. */
    public static Object getHeadImage(String userHead, Context context) {
        return resolveHead(userHead, context);
    }

    /** Same as resolveHead. */
    public static Object getAvatarUrl(String userHead, Context context) {
        return resolveHead(userHead, context);
    }

    /** PNG as Base64 without line breaks, or null. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Same as bitmapToBase64. */
    public static String bitmapToString(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }
}
