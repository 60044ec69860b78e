/*
 * Downloads an apk on an io thread and sends each chunk's running byte count to the view on the
 * main thread. While paused or without a view, only the latest progress pair is kept, and resume
 * shows it. On completion the view gets a callback: install opens the system installer through the
 * FileProvider uri, and cancel deletes the file. On failure the partial file is deleted.
 */
package com.example.df.zhiyun.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.jess.arms.mvp.IView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads a new apk, reports the progress to its view, then lets the view install or cancel it.
 */
public class UpdatePresenter {

    public interface UpdateView {
        void showDownloadProgress(int current, int total);

        void setUpdateCallback(UpdateCallback updateCallback);
    }

    public interface ApkInstallView {
        void installApk(String targetPath);
    }

    public interface UpdateCallback {
        void install();

        void cancel();
    }

    /**
     * Application context, so the download does not hold on to an activity.
     */
    private final Context context;
    private UpdateView view;
    private boolean paused;
    private int[] pendingProgress;
    private Disposable download;

    public UpdatePresenter(Context context, UpdateView view) {
        this.context = context.getApplicationContext();
        this.view = view;
    }

    public void setView(UpdateView view) {
        this.view = view;
    }

    public void downloadApk(String url, String title, String desc) {
        // The name is the title plus .apk; FileOutputStream overwrites any earlier file of that
        // name.
        File target = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), title + ".apk");
        download = Observable.<int[]>create(emitter -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // -1 when the server sends no length; the last emitted pair then uses the byte count
            // as total.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int current = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    // One pair per chunk read, e.g. after two full 8192-byte reads of a
                    // 100000-byte file it emits {16384, 100000}.
                    emitter.onNext(new int[]{current, total});
                }
                // The last pair has a usable total even when the length was unknown: with -1 and
                // 5000 bytes read it sends {5000, 5000}.
                emitter.onNext(new int[]{current, total > 0 ? total : current});
            } finally {
                connection.disconnect();
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::progress, error -> {
                    // The partial file goes; a view that shows messages says so (the splash's retry checks again).
                    target.delete();
                    if (view instanceof IView) {
                        ((IView) view).showMessage("检查更新失败");
                    }
                }, () -> downloaded(target));
    }

    private void progress(int[] progress) {
        // Each new pair replaces the held one, so resume shows only the newest progress.
        if (paused || view == null) {
            pendingProgress = progress;
        } else {
            view.showDownloadProgress(progress[0], progress[1]);
        }
    }

    private void downloaded(File apk) {
        // Without a view no callback is set, and the downloaded file stays on disk.
        if (view == null) {
            return;
        }
        view.setUpdateCallback(new UpdateCallback() {
            @Override
            public void install() {
                // NEW_TASK is needed because an application context starts the activity; the read
                // grant lets the installer open the content uri.
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
                if (view instanceof ApkInstallView) {
                    ((ApkInstallView) view).installApk(apk.getAbsolutePath());
                }
            }

            @Override
            public void cancel() {
                apk.delete();
            }
        });
    }

    public void pause() {
        // Progress now goes to pendingProgress until resume is called.
        paused = true;
    }

    public void resume() {
        paused = false;
        if (pendingProgress != null && view != null) {
            int[] progress = pendingProgress;
            pendingProgress = null;
            view.showDownloadProgress(progress[0], progress[1]);
        }
    }
}
