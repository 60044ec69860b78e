/*
 * Couples a ListenerPresenter model with a QuestionView through BasePresenter;
 * SituationPresenterMembersInjector fills its error handler, application, image loader and app
 * manager fields after construction, and onDestroy only runs the base teardown.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.ListenerPresenter;
import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SituationPresenter extends BasePresenter<ListenerPresenter, QuestionView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SituationPresenter(ListenerPresenter model, QuestionView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
