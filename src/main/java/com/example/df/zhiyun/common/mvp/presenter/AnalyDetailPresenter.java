/*
 * Presenter for the analysis detail screen that links the model and view through BasePresenter and
 * adds no logic of its own. Its four framework fields are assigned after construction by the
 * members injector.
 */
package com.example.df.zhiyun.common.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailContractModel;
import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AnalyDetailPresenter extends BasePresenter<AnalyDetailContractModel, AnalyDetailView> {
    /**
     * Package-private so AnalyDetailPresenter_MembersInjector, in the same package, can assign it
     * and the three fields below.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AnalyDetailPresenter(AnalyDetailContractModel model, AnalyDetailView rootView) {
        super(model, rootView);
    }


    /**
     * Only defers to the base class teardown; this class holds nothing extra to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
