package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.ClassManageModel;
import com.example.df.zhiyun.di.module3.PagedView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ClsMemberPresenter per get() from eight suppliers. Nothing is cached between calls.
 */
public final class ClsMemberPresenterFactory implements b_2<ClsMemberPresenter> {
  private final a_2<ClassManageModel> modelProvider;

  private final a_2<PagedView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<String> stringValueProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  /**
   * Only stores the suppliers. None is called or null-checked until get().
   */
  public ClsMemberPresenterFactory(a_2<ClassManageModel> modelProvider, a_2<PagedView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider, a_2<String> stringValueProvider, a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringValueProvider = stringValueProvider;
    this.adapterProvider = adapterProvider;
  }

  public static ClsMemberPresenterFactory create(a_2<ClassManageModel> modelProvider,
      a_2<PagedView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<String> stringValueProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new ClsMemberPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, stringValueProvider, adapterProvider);
  }

  /**
   * Each supplier is queried exactly once per call, in field order. An exception from one leaves
   * no presenter and skips the rest.
   */
  @Override
  public ClsMemberPresenter get() {
    // The injected fields, including the class id and the adapter, are assigned only after this
    // constructor returns.
    ClsMemberPresenter clsMemberPresenter = new ClsMemberPresenter(modelProvider.get(), repositoryProvider.get());
    ClsMemberPresenterMembersInjector.injectErrorHandler(clsMemberPresenter, errorHandlerProvider.get());
    ClsMemberPresenterMembersInjector.injectApplication(clsMemberPresenter, applicationProvider.get());
    ClsMemberPresenterMembersInjector.injectAppManager(clsMemberPresenter, appManagerProvider.get());
    ClsMemberPresenterMembersInjector.injectImageLoader(clsMemberPresenter, imageLoaderProvider.get());
    // The String supplier's value becomes mClassId unchanged, and a null is stored as is.
    ClsMemberPresenterMembersInjector.injectStringValue(clsMemberPresenter, stringValueProvider.get());
    ClsMemberPresenterMembersInjector.injectAdapter(clsMemberPresenter, adapterProvider.get());
    return clsMemberPresenter;
  }
}
