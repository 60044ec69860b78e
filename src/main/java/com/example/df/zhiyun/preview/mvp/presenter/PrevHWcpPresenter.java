package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract3.SubjectModel;
import com.example.df.zhiyun.contract3.SubjectView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only injected dependencies. It starts no requests, and onDestroy adds nothing to the base
 * cleanup.
 */
public class PrevHWcpPresenter extends BasePresenter<SubjectModel,SubjectView> {

    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    f_2 appManager;



    public PrevHWcpPresenter(SubjectModel model, SubjectView mRootView) {
        super(model, mRootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
