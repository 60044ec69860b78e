/*
 * Holds a model, a view and four injected collaborators for a presenter that issues no requests of
 * its own.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.pdf.mvp.contract.PdfListModel;
import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchQuationPresenter extends BasePresenter<PdfListModel, PdfPreviewView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SearchQuationPresenter(PdfListModel model, PdfPreviewView rootView) {
        super(model, rootView);
    }


    /**
     * Only defers to BasePresenter; unlike the other presenters here, no field is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
