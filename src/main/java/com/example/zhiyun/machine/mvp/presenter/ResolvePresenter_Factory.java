package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.HomeworkModelApi;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ResolvePresenter per get(). Besides model and view it carries three String and
 * three Integer providers. These cannot be told apart by type, so only their position in create()
 * and the constructor decides which field each fills.
 */
public final class ResolvePresenter_Factory implements Factory<ResolvePresenter> {
  private final Provider<HomeworkModelApi> modelProvider;

  private final Provider<QuestionListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<String> stringProvider;
  private final Provider<String> string2Provider;
  private final Provider<String> string3Provider;
  private final Provider<Integer> integerProvider;
  private final Provider<Integer> integer2Provider;
  private final Provider<Integer> integer3Provider;

  public ResolvePresenter_Factory(
      Provider<HomeworkModelApi> modelProvider,
      Provider<QuestionListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> stringProvider,
      Provider<String> string2Provider,
      Provider<String> string3Provider,
      Provider<Integer> integerProvider,
      Provider<Integer> integer2Provider,
      Provider<Integer> integer3Provider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.stringProvider = stringProvider;
    this.string2Provider = string2Provider;
    this.string3Provider = string3Provider;
    this.integerProvider = integerProvider;
    this.integer2Provider = integer2Provider;
    this.integer3Provider = integer3Provider;
  }

  @Override
  public ResolvePresenter get() {
    // Every injected field, including the six ids, is still unset during construction, so the
    // constructor may use only the model and view.
    ResolvePresenter instance = new ResolvePresenter(modelProvider.get(), viewProvider.get());
    ResolvePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolvePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolvePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolvePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Numbering runs in reverse. stringProvider fills teachId through injectStringThree,
    // string2Provider fills classId, and string3Provider fills studentId through injectStringOne.
    ResolvePresenter_MembersInjector.injectStringThree(instance, stringProvider.get());
    ResolvePresenter_MembersInjector.injectStringTwo(instance, string2Provider.get());
    ResolvePresenter_MembersInjector.injectStringOne(instance, string3Provider.get());
    // The same reversal applies to the Integers. integerProvider sets gradeId, integer2Provider
    // sets subjectId and integer3Provider sets sortType.
    ResolvePresenter_MembersInjector.injectIntegerThree(instance, integerProvider.get());
    ResolvePresenter_MembersInjector.injectIntegerTwo(instance, integer2Provider.get());
    ResolvePresenter_MembersInjector.injectIntegerOne(instance, integer3Provider.get());
    return instance;
  }

  /**
   * Swapping two String or two Integer arguments here still compiles, but it exchanges the fields
   * they end up in.
   */
  public static ResolvePresenter_Factory create(
      Provider<HomeworkModelApi> modelProvider,
      Provider<QuestionListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> stringProvider,
      Provider<String> string2Provider,
      Provider<String> string3Provider,
      Provider<Integer> integerProvider,
      Provider<Integer> integer2Provider,
      Provider<Integer> integer3Provider) {
    return new ResolvePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, stringProvider, string2Provider, string3Provider, integerProvider, integer2Provider, integer3Provider);
  }
}
