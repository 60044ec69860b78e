/*
 * Static setters that assign MyFragment's imageLoader and progressHud fields directly.
 */
package com.example.df.zhiyun.my.mvp.ui.fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class MyFragmentMembersInjector implements MembersInjector<MyFragment> {
    /**
     * Does nothing; the fields are set only through the two static methods.
     */
    public void injectMembers(MyFragment instance) {
    }

    public static void injectImageLoader(MyFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectHud(MyFragment instance, KProgressHUD progressHud) {
        instance.progressHud = progressHud;
    }
}
