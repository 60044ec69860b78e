/*
 * Fetches an mp3 audio file for a FileView and runs a one-second tick. downloadAudio fixes one
 * cache file per presenter in the app cache directory. If that file is already on disk it is shown
 * directly. Otherwise it is downloaded from a URL made of the hosting activity's base URL and the
 * uuid, with progress reported to the given listener. The timer ticks at once and then every
 * second until stopTimer is called or the fragment reaches DESTROY.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.example.df.zhiyun.contract3.FileDownloadModel;
import com.example.df.zhiyun.contract3.FileView;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PrevHWlistenPresenter extends BasePresenter<FileDownloadModel,FileView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Set by the first downloadAudio call that passes the checks and never reset. Later calls with
     * another uuid reuse this file, and if it is missing they download the new uuid's URL into it.
     */
    File cacheFile;

    Disposable timerDisposable;

    public PrevHWlistenPresenter(FileDownloadModel model, FileView mRootView) {
        super(model, mRootView);
    }


    /**
     * 下载文件
     */
    public void downloadAudio(String uuid, ProgressListener progressListener) {
        // Returns without any view callback when the activity's base URL or the uuid is empty.
        if (TextUtils.isEmpty(getDirectory()) || TextUtils.isEmpty(uuid)) {
            return;
        }

        if (cacheFile == null) {
            String name = uuid + ".mp3";
            // Rejects a uuid that contains path parts. For example, the uuid a/b gives the name
            // a/b.mp3, whose File name is only b.mp3, so nothing is cached or downloaded.
            if (!name.equals(new File(name).getName())) {
                return;
            }
            cacheFile = getCacheFile(uuid);
        }

        // An existing file, from this session or left in the cache earlier, is shown without a
        // network request.
        if (cacheFile.exists()) {
            mRootView.showFile(cacheFile);
        } else {
            // The listener is registered under the same URL that is passed to downloadFile, so
            // ProgressManager can match that response's progress to it.
            ProgressManager.getInstance().addResponseListener(buildUrl(uuid), progressListener);
            mModel.downloadFile(buildUrl(uuid), cacheFile)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(
                            disposable -> {
                                // setLoadingState(false) comes before showLoading, and doFinally
                                // restores setLoadingState(true) when the request succeeds, fails
                                // after retries, or is disposed.
                                mRootView.setLoadingState(false);
                                mRootView.showLoading();
                            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                                mRootView.setLoadingState(true);
                                mRootView.hideLoading();
                            }
                    )
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<File>(errorHandler) {
                        @Override
                        public void onNext(File file) {
                            // Shows the presenter's cacheFile, the target handed to downloadFile,
                            // rather than the emitted value.
                            mRootView.showFile(cacheFile);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    /**
     * False before any successful downloadAudio setup and false while the file is not yet on disk.
     */
    public boolean isDownloaded(){
        return cacheFile!=null && cacheFile.exists();
    }
    private String buildUrl(String uuid) {
        return getDirectory() + "/" + uuid;
    }

    private String getDirectory() {
        // Requires mRootView to be a Fragment whose activity implements QuestionListView, or the
        // casts throw ClassCastException; a detached fragment returns a null activity, and getUrl
        // then throws NullPointerException.
        QuestionListView activity = (QuestionListView) ((Fragment) mRootView).getActivity();
        return activity.getUrl();
    }


    private File getCacheFile(String uuid) {
        // The name is the uuid plus .mp3 inside the framework's cache directory, so uuid abc maps
        // to abc.mp3.
        return new File(com.jess.arms.utils.DataHelper.getCacheFile(application), uuid + ".mp3");
    }

    public File getFile() {
        return cacheFile;
    }


    public void startTimer() {
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long o) throws Exception {
                        mRootView.onTick();
                    }
                });
    }

    public void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
