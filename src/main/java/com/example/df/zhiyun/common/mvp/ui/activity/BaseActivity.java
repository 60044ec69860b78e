/*
 * Base activity that, after the framework's own onCreate, decides whether to build the screen. The
 * index, login and guide screens clear the logged-in flag and always go on to setupViews. Every
 * other screen goes on only while UserManager still holds user info.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.util.PreferenceHelper;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof IndexActivity || this instanceof LoginActivity || this instanceof GuideActivity) {
            PreferenceHelper.getInstance().setLoggedIn(false);
        } else {
            // A null user is logged as the app having been killed, and the method returns without
            // calling setupViews, so the subclass's views are never set up.
            if (UserManager.getInstance().getUserInfo() == null) {
                timber.log.Timber.tag(TAG).i("app was kill");
                return;
            } else {
                timber.log.Timber.tag(TAG).i("app was normal");
            }
        }
        setupViews(savedInstanceState);

    }

    public abstract void setupViews(@Nullable Bundle savedInstanceState);
}
