/*
 * Downloads a document into the app's cache directory and hands it to a DownloadView, either for
 * display from a preview url or with progress reporting from downloadUrl, and drives a one-second
 * progress-refresh timer. Both download paths name the cache file after the url's uuid query
 * parameter, reuse a file already there, and reject names that resolve outside the cache
 * directory. Without a uuid they download to a random name. Downloads run on an io thread with
 * loading shown on the main thread, and startTimer and stopTimer share the subscription field so
 * the timer can be stopped.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.example.df.zhiyun.study.contract.DownloadModel;
import com.example.df.zhiyun.study.contract.DownloadView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TalkPresenter extends BasePresenter<DownloadModel, DownloadView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Timer subscription set by startTimer and disposed by stopTimer.
     */
    Disposable subscription;
    /**
     * downloadWithProgress uses downloadUrl as it is, while previewUrl goes through
     * downloadAndShowFile via openPreview.
     */
    String downloadUrl, previewUrl;

    public TalkPresenter(DownloadModel model, DownloadView view) {
        super(model, view);
    }

    /**
     * Needs application, which onDestroy sets to null.
     */
    private File getCacheFile(String uuid) {
        return new File(application.getCacheDir(), uuid);
    }

    private boolean isInsideCacheDir(File file) throws IOException {
        // The trailing separator stops a sibling such as cache2/x from passing a prefix check
        // against cache. Canonical paths resolve .., so a uuid such as ../x that lands outside the
        // directory returns false.
        String base = application.getCacheDir().getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    public void downloadAndShowFile(String url) {
        if (TextUtils.isEmpty(url)) return;

        // Empty or null urls have already returned. Replacing previewFile with downLoadFile,
        // wherever it occurs, turns the preview address into a download address.
        Observable.just(url.replace("previewFile", "downLoadFile"))
                .flatMap(new Function<String, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(String url) throws Exception {
                        // Files are cached under their uuid, so an existing copy is reused
                        Uri uri = Uri.parse(url);
                        String uuid = uri.getQueryParameter("uuid");
                        if (!TextUtils.isEmpty(uuid)) {
                            File file = getCacheFile(uuid);
                            if (!isInsideCacheDir(file)) {
                                // The exception ends the stream in onError through the error
                                // handler, before any download starts.
                                throw new IOException("Invalid file name: " + uuid);
                            }
                            if (file.exists()) {
                                return Observable.just(file);
                            } else {
                                return mModel.downloadFile(url, file);
                            }
                        } else {
                            // A random name means the exists check never finds this download
                            // again.
                            return mModel.downloadFile(url, getCacheFile(UUID.randomUUID().toString()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(errorHandler) {
                    @Override
                    public void onNext(File file) {
                        mRootView.showFile(file);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Unlike downloadAndShowFile, this uses downloadUrl without rewriting it and retries once
     * after 2 seconds. On success it passes the file's absolute path to showDownloadError.
     */
    public void downloadWithProgress(ProgressListener listener) {
        if (TextUtils.isEmpty(downloadUrl)) return;

        Observable.just(downloadUrl)
                .flatMap(new Function<String, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(String url) throws Exception {
                        Uri uri = Uri.parse(url);
                        String uuid = uri.getQueryParameter("uuid");
                        if (!TextUtils.isEmpty(uuid)) {
                            File file = getCacheFile(uuid);
                            if (!isInsideCacheDir(file)) {
                                throw new IOException("Invalid file name: " + uuid);
                            }
                            if (file.exists()) {
                                return Observable.just(file);
                            } else {
                                // The listener is registered on downloadUrl only when a download
                                // actually starts; a cached file is returned without progress
                                // callbacks.
                                ProgressManager.getInstance().addResponseListener(downloadUrl, listener);
                                return mModel.downloadFile(url, file);
                            }
                        } else {
                            ProgressManager.getInstance().addResponseListener(downloadUrl, listener);
                            return mModel.downloadFile(url, getCacheFile(UUID.randomUUID().toString()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // The view's downloading flag is set false when the request starts and back to
                    // true in doFinally, after success, error or disposal.
                    mRootView.setDownloading(false);
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.setDownloading(true);
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(errorHandler) {
                    @Override
                    public void onNext(File file) {
                        mRootView.showDownloadError(file.getAbsolutePath());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void openPreview() {
        downloadAndShowFile(previewUrl);
    }

    /**
     * Ticks at once and then every second on the main thread, calling updateProgress.
     * bindUntilEvent disposes it when the activity is destroyed, so the view must supply activity
     * lifecycle events.
     */
    public void startTimer() {
        this.subscription = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.updateProgress();
                    }
                });

    }

    public void stopTimer() {
        // The null check lets stopTimer run before startTimer has been called.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
