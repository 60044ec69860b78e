/*
 * Downloads a file behind a preview URL and hands it to a FileSaveView. downloadFile rewrites
 * previewFile to downLoadFile and uses the uuid query parameter as the cache file name. It returns
 * an existing cached copy without a request, and without a uuid it downloads under a random name.
 * The work runs on an IO thread, and loading is shown on subscribe and hidden when the stream
 * ends.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.example.df.zhiyun.contract3.FileSaveModel;
import com.example.df.zhiyun.contract3.FileSaveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PrevHWsepPresenter extends BasePresenter<FileSaveModel,FileSaveView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;



    public PrevHWsepPresenter(FileSaveModel model, FileSaveView mRootView) {
        super(model, mRootView);
    }

    /**
     * Resolves the uuid inside the application cache directory and throws IllegalArgumentException
     * if the canonical path leaves it. For example, ../x resolves to the directory's parent and is
     * rejected; an IOException from resolving paths is rethrown the same way.
     */
    private File getCacheFile(String uuid){
        File dir = application.getCacheDir();
        File file = new File(dir,uuid);
        try {
            if(!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)){
                throw new IllegalArgumentException("Invalid file name: " + uuid);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return file;
    }

    /**
     *
     * @param originFileUrl previewFile
     */
    public void downloadFile(String originFileUrl){
        if(TextUtils.isEmpty(originFileUrl)){
            return;
        }
        // replace swaps every occurrence, so a URL ending in previewFile?uuid=abc becomes one
        // ending in downLoadFile?uuid=abc.
        final String fileUrl = originFileUrl.replace("previewFile","downLoadFile");
        Observable.just(fileUrl).flatMap(new Function<String, ObservableSource<File>>() {
            @Override
            public ObservableSource<File> apply(String s)  {
                // An exception thrown by getCacheFile inside apply ends the stream and reaches the
                // ErrorHandleSubscriber as onError.
                String uuid = Uri.parse(s).getQueryParameter("uuid");
                if(!TextUtils.isEmpty(uuid)){
                    File cacheFile = getCacheFile(uuid);
                    if(cacheFile.exists()){
                        return Observable.just(cacheFile);

                    }else{
                        return mModel.downloadFile(s,cacheFile);
                    }
                }else{
                    // Without a uuid the name is new on each call, so the same URL is downloaded
                    // again every time and never matched to an earlier copy.
                    return mModel.downloadFile(s,getCacheFile(UUID.randomUUID().toString()));
                }
            }

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<File>(errorHandler) {
                    @Override
                    public void onNext(File file) {
                        // Shows the emitted file, which is either the cached copy or what the
                        // model's download emits.
                        mRootView.showFile(file);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
