package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.PlayerPresenter;
import com.example.df.zhiyun.mvp.contract2.AnswerView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no requests of its own. The four fields are not set by the constructor and stay null until
 * assigned from outside.
 */
public class SectionPresenter extends BasePresenter<PlayerPresenter, AnswerView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    f_2 appManager;

    public SectionPresenter(PlayerPresenter model, AnswerView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
