package com.example.df.zhiyun.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures the app takes, picks or saves. */
public final class BitmapCompressor {
    private BitmapCompressor() {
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

    /** Asks the camera for a photo written to output, answered to requestCode. */
    public static void openCamera(android.app.Activity activity, int requestCode, android.net.Uri output) {
        android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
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

    /** Makes a photo just taken known to the gallery. */
    public static void handleCapturedPhoto(Context context, String path) {
        android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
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
