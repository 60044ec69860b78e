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
import android.content.Context;
import android.os.Environment;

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
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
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
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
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

    /** Saves the bitmap as a PNG in the app's pictures folder; the file, or null when it could not be written. */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, "ttd_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Asks the album (a picture picker) for one picture, answered to requestCode. */
    public static void pickImage(android.app.Activity activity, int requestCode) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }


    /** What the picker dialog offers. */
    public interface PickerListener {
        void takePhoto();

        void pickPhoto();
    }

    /** A bottom dialog titled title with 拍照 / 从相册选择 / 取消. */
    public static android.app.Dialog showPickerDialog(android.app.Activity activity, String title, PickerListener listener) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        String[] labels = {title, "拍照", "从相册选择", "取消"};
        for (int i = 0; i < labels.length; i++) {
            android.widget.TextView item = new android.widget.TextView(activity);
            item.setText(labels[i]);
            item.setPadding(32, 24, 32, 24);
            final int which = i;
            item.setOnClickListener(v -> {
                if (which == 1) {
                    dialog.dismiss();
                    listener.takePhoto();
                } else if (which == 2) {
                    dialog.dismiss();
                    listener.pickPhoto();
                } else if (which == 3) {
                    dialog.dismiss();
                }
            });
            root.addView(item);
        }
        dialog.setContentView(root);
        return dialog;
    }

    /** The camera, writing its photo to output. */
    public static void startCamera(android.app.Activity activity, int requestCode, android.net.Uri output) {
        openCamera(activity, requestCode, output);
    }

    /** The album, for up to max pictures. */
    public static void pickImages(android.app.Activity activity, int requestCode, int max) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }


    /** The pictures decoded at most 1280 px on their longer side, off the main thread. */
    public static io.reactivex.Observable<java.util.List<Bitmap>> compressFiles(Context context, java.util.List<File> files) {
        return io.reactivex.Observable.fromCallable(() -> {
            java.util.List<Bitmap> out = new java.util.ArrayList<>();
            for (File f : files) {
                Bitmap b = decode(() -> new java.io.FileInputStream(f));
                if (b != null) {
                    out.add(b);
                }
            }
            return out;
        });
    }

    /** As compressFiles, for content or file uris. */
    public static io.reactivex.Observable<java.util.List<Bitmap>> compressUris(Context context, java.util.List<android.net.Uri> uris) {
        return io.reactivex.Observable.fromCallable(() -> {
            java.util.List<Bitmap> out = new java.util.ArrayList<>();
            for (android.net.Uri u : uris) {
                Bitmap b = decode(() -> context.getContentResolver().openInputStream(u));
                if (b != null) {
                    out.add(b);
                }
            }
            return out;
        });
    }

    private interface Source {
        java.io.InputStream open() throws IOException;
    }

    private static Bitmap decode(Source source) throws IOException {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (java.io.InputStream in = source.open()) {
            android.graphics.BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
        opts.inSampleSize = sample;
        try (java.io.InputStream in = source.open()) {
            return android.graphics.BitmapFactory.decodeStream(in, null, opts);
        }
    }
}
