package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.AnswerView;
import com.example.df.zhiyun.mvp.contract2.PlayerPresenter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new SectionPresenter and asks each of the six providers once.
 */
public final class SectionPresenter_Factory implements b_2<SectionPresenter> {
  private final a_2<PlayerPresenter> sectionModelProvider;

  private final a_2<AnswerView> sectionViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public SectionPresenter_Factory(
      a_2<PlayerPresenter> sectionModelProvider,
      a_2<AnswerView> sectionViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.sectionModelProvider = sectionModelProvider;
    this.sectionViewProvider = sectionViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SectionPresenter get() {
    // The first argument is typed PlayerPresenter and the second AnswerView. Swapping the two
    // providers fails at compile time, not at runtime.
    SectionPresenter instance =
        new SectionPresenter(sectionModelProvider.get(), sectionViewProvider.get());
    // The four fields below are written after the constructor returns, so the constructor must not
    // rely on them.
    SectionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SectionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SectionPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SectionPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is queried until get().
   */
  public static SectionPresenter_Factory create(
      a_2<PlayerPresenter> sectionModelProvider,
      a_2<AnswerView> sectionViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SectionPresenter_Factory(
        sectionModelProvider,
        sectionViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
