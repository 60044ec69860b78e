package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract5.QuestionModelContract;
import com.example.df.zhiyun.contract5.SilenceWordListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the injected collaborators and performs no loading of its own.
 */
public class HWtransPresenter extends BasePresenter<QuestionModelContract,SilenceWordListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HWtransPresenter(QuestionModelContract model, SilenceWordListView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
