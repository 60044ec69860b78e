/*
 * Presenter pairing a StudyModel with a StudyView that issues no requests of its own; it keeps an
 * error handler, application, image loader and app manager in package-visible fields and only
 * forwards onDestroy to the base class.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.study.contract.StudyModel;
import com.example.df.zhiyun.study.contract.StudyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PdfGroupPresenter extends BasePresenter<StudyModel, StudyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PdfGroupPresenter(StudyModel model, StudyView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
