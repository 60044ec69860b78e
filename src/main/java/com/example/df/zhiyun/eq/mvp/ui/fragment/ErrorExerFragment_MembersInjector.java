package com.example.df.zhiyun.eq.mvp.ui.fragment;

import com.jess.arms.c.k;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the injected app manager and error handler on the fragment. Arguments are assigned as
 * given, null included.
 */
public final class ErrorExerFragment_MembersInjector implements c.b_2<ErrorExerFragment> {
    public static void injectAppManager(ErrorExerFragment instance, k appManager) {
      instance.appManager = appManager;
    }

    public static void injectErrorHandler(ErrorExerFragment instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
    }
}
