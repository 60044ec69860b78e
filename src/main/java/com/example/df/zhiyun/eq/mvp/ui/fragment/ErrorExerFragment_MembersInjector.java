package com.example.df.zhiyun.eq.mvp.ui.fragment;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the injected repository manager and error handler on the fragment. Arguments are assigned as
 * given, null included.
 */
public final class ErrorExerFragment_MembersInjector implements dagger.MembersInjector<ErrorExerFragment> {
    public static void injectRepositoryManager(ErrorExerFragment instance, IRepositoryManager repositoryManager) {
      instance.repositoryManager = repositoryManager;
    }

    public static void injectErrorHandler(ErrorExerFragment instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(ErrorExerFragment instance) {
        // Do nothing.
    }
}
