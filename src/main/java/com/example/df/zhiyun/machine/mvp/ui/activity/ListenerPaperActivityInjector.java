/*
 * Hands ListenerPaperActivity its progress HUD and RxPermissions instance by direct field
 * assignment in static helpers, while injectMembers leaves the instance unchanged.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

public final class ListenerPaperActivityInjector implements MembersInjector<ListenerPaperActivity> {
    @Override
    public void injectMembers(ListenerPaperActivity instance) {

    }

    /**
     * Fills the activity's progressHud field despite the helper's longer name.
     */
    public static void injectPaperProgressHud(ListenerPaperActivity activity, KProgressHUD hud) {
        activity.progressHud = hud;
    }

    public static void injectRxPermissions(ListenerPaperActivity activity, RxPermissions permissions) {
        activity.rxPermissions = permissions;
    }
}
