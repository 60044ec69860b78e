package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.ExamView;
import com.example.df.zhiyun.mvp.contract3.FileUploadModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HWlistenPresenter from a FileUploadModel and an ExamView, then fills the other fields
 * through HWlistenPresenterMembersInjector.
 */
public final class HWlistenPresenterFactory implements b_2<HWlistenPresenter> {
  private final a_2<FileUploadModel> modelProvider;
  private final a_2<ExamView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), and none is checked for
   * null.
   */
  public HWlistenPresenterFactory(a_2<FileUploadModel> modelProvider, a_2<ExamView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static HWlistenPresenterFactory create(a_2<FileUploadModel> modelProvider, a_2<ExamView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new HWlistenPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWlistenPresenter get() {
    // Injected fields are still null inside the constructor, so it must not use them. Each get()
    // makes a new presenter and asks every provider again.
    HWlistenPresenter instance = new HWlistenPresenter(modelProvider.get(), viewProvider.get());
    HWlistenPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWlistenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWlistenPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWlistenPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
