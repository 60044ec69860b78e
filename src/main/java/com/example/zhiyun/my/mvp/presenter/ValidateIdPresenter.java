/*
 * Collects a front and a back photo from a QrCodeView screen, shows each one, and uploads both
 * through ParentBindModel. compressFile and compressUris decode the picked images into bitmaps off
 * the main thread. The first result is stored in the front or back slot, chosen by the enabled
 * flag, so the view sets that flag before each pick. submitValidation requires both slots to be
 * filled. It encodes the bitmaps on an IO thread and, on success, notifies the view and posts an
 * EventBus event.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.example.df.zhiyun.di.module3.ParentBindModel;
import com.example.df.zhiyun.di.module3.QrCodeView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ValidateIdPresenter extends BasePresenter<ParentBindModel, QrCodeView> {
    /**
     * Assigned by ValidateIdPresenterMembersInjector after construction, handed to
     * ErrorHandleSubscriber in submitValidation, and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Both start null and hold the latest bitmap stored for each side until it is replaced;
     * submitValidation will not upload while either one is null.
     */
    private Bitmap frontBitmap,backBitmap;
    /**
     * Starts true, so a result that arrives before any setEnabled call fills the front slot.
     */
    private boolean enabled=true;

    public ValidateIdPresenter(ParentBindModel model,QrCodeView view) {
        super(model,view);
    }

    // enabled selects the front photo, otherwise the back photo is stored
    private void storeBitmap(Bitmap bitmap){
            if (getEnabled()) {
                frontBitmap=bitmap;
            }else {
                backBitmap=bitmap;
            }
    }

    /**
     * A null file is ignored without any feedback. Compression errors here are only logged;
     * compressUris also shows a message.
     */
    public void compressFile(File file) {
        if(file!=null){
            List<File> list= new ArrayList<>();
            list.add(file);
            // The cast requires the view to be a Context, such as an Activity, or it throws
            // ClassCastException. The first subscribeOn runs compression on the IO scheduler; the
            // second moves doOnSubscribe, and so showLoading, onto the main thread. hideLoading in
            // doFinally runs on completion, error, or disposal by the lifecycle binding.
            BitmapCompressor.compressFiles((Context) mRootView,list)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new Observer<List<Bitmap>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<Bitmap> bitmaps) {

                            // Only the first bitmap is used; a null or empty list leaves both
                            // slots as they were.
                            if(bitmaps!=null&&bitmaps.size()>0){
                                mRootView.showQrCode(bitmaps.get(0));
                                storeBitmap(bitmaps.get(0));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.tag(TAG).w(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Same pipeline as compressFile but for content URIs. A null or empty list does nothing, and
     * when several URIs are given only the first resulting bitmap is shown and stored.
     */
    public void compressUris(List<Uri> uris){
    if(uris!=null&&uris.size()!=0){
        BitmapCompressor.compressUris((Context) mRootView,uris)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<List<Bitmap>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<Bitmap> bitmaps) {
                        if(bitmaps!=null&&bitmaps.size()>0){
                            mRootView.showQrCode(bitmaps.get(0));
                            storeBitmap(bitmaps.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.tag(TAG).w(e.toString());
                        // Shows a fixed failure message; the bitmap already stored for that side
                        // is kept.
                        mRootView.showMessage("图片处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    }

    /**
     * storeBitmap reads this flag when the compressed result arrives, not when the pick starts.
     * Changing it while a compression is still running therefore redirects that result to the
     * other slot.
     */
    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }
    public  boolean getEnabled(){
        return enabled;
    }

    /**
     * The front check comes first, so when both photos are missing only the front-photo message is
     * shown.
     */
    public void submitValidation(){
        if(frontBitmap==null){
            mRootView.showMessage("请上传教师资格证正面照片");
            return;
        }else if(backBitmap==null){
            mRootView.showMessage("请上传教师资格证反面照片");
            return;
        }
        // just(1) is only a trigger. Putting the encoding inside flatMap delays bitmapToString
        // until subscription, which subscribeOn(Schedulers.io()) places on an IO thread instead of
        // the caller's thread.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Integer integer) throws Exception {
                String f=BitmapUtils.bitmapToString(frontBitmap);
                String b=BitmapUtils.bitmapToString(backBitmap);
                // Both encoded strings go to the model in one request. The stored bitmaps are not
                // cleared afterwards, so a later call submits the same pair again.
                return mModel.submitQualification(f,b);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSubmitSuccess();
                            // Subscribers registered under the UPDATE_VALIDATE_STATUS tag receive
                            // the Integer 1; the tag must match theirs exactly to be delivered.
                            EventBus.getDefault().post(new Integer(1), "UPDATE_VALIDATE_STATUS");
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Errors are left to the ErrorHandleSubscriber base, which passes them to
                        // errorHandler; no message of its own is shown here.
                        super.onError(t);
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter stops referencing the handler once the
        // screen is destroyed.
        this.errorHandler = null;
    }
}
