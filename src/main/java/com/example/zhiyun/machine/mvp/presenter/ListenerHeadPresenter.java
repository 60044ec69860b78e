/*
 * Ties a HomeworkModel2 model to a ListenerActivityView through BasePresenter and adds no
 * behaviour of its own. It holds four field-injected helpers and passes onDestroy to the base
 * class unchanged.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.HomeworkModel2;
import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ListenerHeadPresenter extends BasePresenter<HomeworkModel2,ListenerActivityView>{
        @Inject
        RxErrorHandler rxErrorHandler;
        @Inject
        Application application;
        @Inject
        ImageLoader imageLoader;
        @Inject
        AppManager appManager;

        @Inject
        public ListenerHeadPresenter(HomeworkModel2 model, ListenerActivityView rootView) {
                super(model,rootView);
        }


        @Override
        public void onDestroy() {
                super.onDestroy();
        }
}
