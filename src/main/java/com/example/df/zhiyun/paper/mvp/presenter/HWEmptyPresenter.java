package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract3.BlankView;
import com.example.df.zhiyun.mvp.contract3.PlaceholderModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the fallback page (HWEmptyFragment) for a question type no page knows: it shows
 * the question only, so there is nothing to load or submit.
 */
public class HWEmptyPresenter extends BasePresenter<PlaceholderModel, BlankView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HWEmptyPresenter(PlaceholderModel model, BlankView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
