package com.example.df.zhiyun.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Taking and picking photos for answers, and making them small enough to send: the camera writes
 * into a given file, the album picker hands back picture uris, and decode scales a picture down so
 * that its longest side is at most maxSide.
 */
public class BitmapCompressor {
    private BitmapCompressor() {
    }

    /** Starts the camera app, which writes the photo to output. */
    public static void openCamera(Activity activity, int requestCode, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Starts the picture picker (one picture). */
    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Rewrites the camera's photo at path scaled down to at most 1600 px a side (JPEG). */
    public static void handleCapturedPhoto(Activity activity, String path) {
        File file = new File(path);
        Bitmap bitmap = decode(file, 1600);
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException ignored) {
            // the original photo stays
        }
    }

    /** The picture of the file, scaled down; null when it is no picture. */
    public static Bitmap decode(File file, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds, maxSide);
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** The picture read from the stream, scaled down; null when it is no picture. */
    public static Bitmap decode(InputStream in, int maxSide) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] bytes = buffer.toByteArray();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds, maxSide);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    private static int sampleSize(BitmapFactory.Options bounds, int maxSide) {
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        return sample;
    }

    /** Where a picture for an answer comes from: the camera or the album. */
    public interface BitmapListener {
        void onCameraSelected();

        void onAlbumSelected();
    }

    /** Starts the camera app for a fragment, which writes the photo to output. */
    public static void takePhoto(android.support.v4.app.Fragment fragment, int requestCode, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Starts the picture picker for a fragment (one picture). */
    public static void openAlbum(android.support.v4.app.Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Rewrites the camera's photo at path scaled down to at most 1600 px a side (JPEG). */
    public static void handleCapturedPhoto(android.content.Context context, String path) {
        File file = new File(path);
        Bitmap bitmap = decode(file, 1600);
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException ignored) {
        }
    }

    /** Asks whether the picture (what) comes from the camera or the album. */
    public static android.app.Dialog createPickDialog(android.content.Context context, String what, final BitmapListener listener) {
        return new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle("选择" + what)
                .setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
                    if (which == 0) {
                        listener.onCameraSelected();
                    } else {
                        listener.onAlbumSelected();
                    }
                })
                .create();
    }

    /** The pictures of the files, scaled down (files that are no picture are left out). */
    public static io.reactivex.Observable<java.util.List<Bitmap>> fromFiles(android.content.Context context, java.util.List<File> files) {
        return io.reactivex.Observable.fromCallable(() -> {
            java.util.List<Bitmap> out = new java.util.ArrayList<>();
            for (File f : files) {
                Bitmap b = decode(f, 1600);
                if (b != null) {
                    out.add(b);
                }
            }
            return out;
        });
    }

    /** The pictures behind the uris, scaled down (those that cannot be read are left out). */
    public static io.reactivex.Observable<java.util.List<Bitmap>> fromUris(android.content.Context context, java.util.List<Uri> uris) {
        return io.reactivex.Observable.fromCallable(() -> {
            java.util.List<Bitmap> out = new java.util.ArrayList<>();
            for (Uri u : uris) {
                try (InputStream in = context.getContentResolver().openInputStream(u)) {
                    Bitmap b = in == null ? null : decode(in, 1600);
                    if (b != null) {
                        out.add(b);
                    }
                } catch (IOException ignored) {
                }
            }
            return out;
        });
    }
}
