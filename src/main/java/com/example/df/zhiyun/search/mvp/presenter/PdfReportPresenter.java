/*
 * Fetches a PDF file for the URL in pdfUrl and hands it to the view. downloadPdf rewrites the URL
 * and picks a file in the application cache directory. It reuses that file if it already exists,
 * otherwise it asks the model to download into it, and it delivers the file on the main thread
 * through showPdf. The fields are set by PdfReportPresenter_MembersInjector after construction, so
 * pdfUrl and application must be set before downloadPdf runs; onDestroy clears application.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.example.df.zhiyun.pdf.mvp.contract.PdfDownloadModel;
import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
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

public class PdfReportPresenter extends BasePresenter<PdfDownloadModel, PdfView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    String pdfUrl;

    public PdfReportPresenter(PdfDownloadModel model, PdfView rootView) {
        super(model, rootView);
    }

    /**
     * Resolves a bare name against the cache directory, e.g. the name abc gives cacheDir/abc; a
     * name holding separators or .. segments can resolve elsewhere, which isInCacheDir detects.
     */
    private File cacheFileFor(String fileName){
        return new File(application.getCacheDir(), fileName);
    }

    /**
     * Compares canonical paths, so .. segments and links are resolved first; the trailing
     * separator stops a sibling directory whose name merely starts with the cache directory's name
     * from matching.
     */
    private boolean isInCacheDir(File file) throws IOException {
        String base = application.getCacheDir().getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    public void downloadPdf(){
        // With no URL there is nothing to fetch, and no loading indicator is shown.
        if (TextUtils.isEmpty(pdfUrl)) return;

        // Switch from the preview endpoint to the download endpoint
        Observable.just(pdfUrl.replace("previewFile", "downLoadFile"))
        .flatMap(new Function<String, ObservableSource<File>>() {
            @Override
            public ObservableSource<File> apply(String s) throws Exception {
                // Files named by the URL's uuid are cached and reused
                String uuid = Uri.parse(s).getQueryParameter("uuid");
                if (!TextUtils.isEmpty(uuid)){
                    File file = cacheFileFor(uuid);
                    // A uuid that resolves outside the cache directory is not used as a file name;
                    // control falls through to a random name.
                    if (isInCacheDir(file)){
                        if (file.exists()){
                            return Observable.just(file);
                        }
                        return mModel.downloadPdf(s, file);
                    }
                }
                // Reached when the URL has no uuid or it escapes the cache directory; a random
                // name is never found again, so no later call reuses this download.
                return mModel.downloadPdf(s, cacheFileFor(UUID.randomUUID().toString()));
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
                        mRootView.showPdf(file);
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
