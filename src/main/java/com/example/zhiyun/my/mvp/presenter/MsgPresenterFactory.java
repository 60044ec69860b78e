package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.HostActivityView;
import com.example.df.zhiyun.di.module3.MessageModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MsgPresenter on each get() from seven suppliers. No presenter is reused between
 * calls.
 */
public final class MsgPresenterFactory implements b_2<MsgPresenter> {
  private final a_2<MessageModel> modelProvider;

  private final a_2<HostActivityView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  /**
   * Holds the suppliers without calling them. A null supplier is noticed only once get()
   * dereferences it.
   */
  public MsgPresenterFactory(a_2<MessageModel> modelProvider, a_2<HostActivityView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider, a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MsgPresenterFactory create(a_2<MessageModel> modelProvider,
      a_2<HostActivityView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new MsgPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, adapterProvider);
  }

  /**
   * Each supplier is asked once per call, in field order. If one throws, nothing is returned and
   * the suppliers after it are never asked.
   */
  @Override
  public MsgPresenter get() {
    // The adapter and the other injected fields are still unset during this constructor and are
    // filled in by the calls below.
    MsgPresenter msgPresenter = new MsgPresenter(modelProvider.get(), repositoryProvider.get());
    MsgPresenterMembersInjector.injectErrorHandler(msgPresenter, errorHandlerProvider.get());
    MsgPresenterMembersInjector.injectApplication(msgPresenter, applicationProvider.get());
    MsgPresenterMembersInjector.injectAppManager(msgPresenter, appManagerProvider.get());
    MsgPresenterMembersInjector.injectImageLoader(msgPresenter, imageLoaderProvider.get());
    MsgPresenterMembersInjector.injectAdapter(msgPresenter, adapterProvider.get());
    return msgPresenter;
  }
}
