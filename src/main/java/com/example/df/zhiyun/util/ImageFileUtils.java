package com.example.df.zhiyun.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files picked or taken by the user.
 */
public class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * The file behind the uri: a file uri's own file, or a content uri's content copied into the
     * cache directory. Null when it cannot be read.
     */
    public static File getFile(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        File copy = new File(context.getCacheDir(), "picked-" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** A new empty JPEG file for a camera photo, in the app's external pictures folder (else its cache). */
    public static File createImageFile(Context context) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** The uri the camera app writes the file through (the app's FileProvider: other apps may not open file:// uris). */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** The uri the camera app is given for the file (as getFileUri). */
    public static Uri getUriForFile(Context context, File file) {
        return getFileUri(context, file);
    }
}
