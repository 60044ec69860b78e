/*
 * Drives the answer-sheet photo screen through two kept values, homework and photo. loadHomework
 * fetches the homework named by the scanned text and keeps it. loadImageFile and loadImageUris
 * decode a picture off the main thread and keep it as base64 JPEG. The loads may run in either
 * order, and a new picture replaces the previous one. submitHomework sends nothing until both
 * values are set; on success it opens the sheet's report and closes this screen.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.example.df.zhiyun.core.mvp.contract.CardSubmissionModel;
import com.example.df.zhiyun.core.mvp.contract.CardSubmissionView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.paper.mvp.ui.activity.AnswerReportActivity;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handing in the photo of a paper answer sheet: the scanned code (homeworkId, the "url" extra)
 * names the homework, whose name is shown; a photo (camera file or album picture) is scaled down,
 * shown and kept as JPEG; submitHomework sends it and opens the report of the sheet.
 */
public class CardSubmitPresenter extends BasePresenter<CardSubmissionModel, CardSubmissionView> {
    /** Longest side of the photo sent. */
    static final int MAX_SIDE = 1600;

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /** The scanned text. */
    String homeworkId;

    /**
     * Null until loadHomework succeeds; submitting is refused while it is null.
     */
    private HomeworkSet homework;
    /**
     * Written by loadImage's map step, which runs on the io scheduler.
     */
    private String photo;

    public CardSubmitPresenter(CardSubmissionModel model, CardSubmissionView rootView) {
        super(model, rootView);
    }

    public void loadHomework() {
        // Unlike the report presenters, this request has no retry; a failure goes straight to
        // errorHandler.
        mModel.fetchHomeworkSet(homeworkId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeworkSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeworkSet> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // A failed or empty response leaves any homework kept earlier
                            // unchanged.
                            homework = response.getData();
                            // The homework's name reaches the view through showError, the same
                            // call that carries the failure message.
                            mRootView.showError(homework.getColumnName());
                        } else {
                            mRootView.showError(response.getMessage());
                        }
                    }
                });
    }

    public void loadImageFile(File file) {
        // fromCallable defers decoding until subscription, so it runs on io and its exceptions go
        // to errorHandler.
        loadImage(Observable.fromCallable(() -> BitmapCompressor.decode(file, MAX_SIDE)));
    }

    /** The first picked picture. */
    public void loadImageUris(List<Uri> uris) {
        // With no picture picked, nothing happens and the previous photo stays.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        Uri uri = uris.get(0);
        loadImage(Observable.fromCallable(() -> {
            // A stream that cannot be opened fails the Observable, and try-with-resources closes
            // the stream once decoding ends.
            try (InputStream in = application.getContentResolver().openInputStream(uri)) {
                return BitmapCompressor.decode(in, MAX_SIDE);
            }
        }));
    }

    private void loadImage(Observable<Bitmap> bitmaps) {
        bitmaps.map(bitmap -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The scaled bitmap is compressed at JPEG quality 85 before encoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            // NO_WRAP keeps the base64 text on one line, with no line breaks inside it.
            photo = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            return bitmap;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Bitmap>(errorHandler) {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The view receives the bitmap only after photo has been set, because the
                        // map step runs first.
                        mRootView.showBitmap(bitmap);
                    }
                });
    }

    public void submitHomework() {
        // The homework is checked before the photo, so a screen missing both asks for a rescan
        // first.
        if (homework == null) {
            mRootView.showMessage("没有找到这份作业，请重新扫码");
            return;
        }
        if (photo == null) {
            mRootView.showMessage("请先拍摄或选择答题卡照片");
            return;
        }
        // Only the homework's teachId and subjectId are sent with the photo.
        mModel.submitHomeworkCard(homework.getTeachId(), homework.getSubjectId(), photo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CardSubmit>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CardSubmit> response) {
                        // The server's message is shown on success and on failure alike.
                        mRootView.showMessage(response.getMessage());
                        if (response.isSuccess()) {
                            // the report of the sheet handed in
                            AnswerReportActivity.launch((Context) mRootView, homework.getSubjectId(), homework.getStudentHomeWorkId());
                            // The screen closes only after a successful submit; on failure the
                            // kept photo stays for another try.
                            mRootView.killMyself();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the parent's cleanup.
        errorHandler = null;
        application = null;
    }
}
