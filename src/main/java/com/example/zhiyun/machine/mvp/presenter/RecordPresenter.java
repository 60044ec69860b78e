/*
 * Connects a CommentPresenter-typed model to a TaskView through BasePresenter and adds nothing
 * beyond that. The error handler, application, image loader and app manager arrive by field
 * injection after the constructor runs, and onDestroy only delegates to the base class teardown.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.CommentPresenter;
import com.example.df.zhiyun.mvp.contract2.TaskView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RecordPresenter extends BasePresenter<CommentPresenter,TaskView>{
        @Inject
        RxErrorHandler rxErrorHandler;
        @Inject
        Application application;
        @Inject
        ImageLoader imageLoader;
        @Inject
        AppManager appManager;

        @Inject
        public RecordPresenter(CommentPresenter model,TaskView rootView) {
                super(model,rootView);
        }


        @Override
        public void onDestroy() {
                super.onDestroy();
        }
}
