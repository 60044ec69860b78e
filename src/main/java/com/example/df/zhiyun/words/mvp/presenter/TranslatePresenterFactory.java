/*
 * Creates TranslatePresenter objects. get() builds the presenter from a question model and a
 * question view, then passes each other provider's value to the matching static setter of
 * TranslatePresenter_MembersInjector. Besides the four framework dependencies, it carries three
 * strings and one integer, which end up in the presenter's mName, mParentId, mTeachId and mType
 * fields. Providers are only stored at construction and are queried on each get(), so every call
 * resolves all ten again and returns a new object.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract5.QuestionModel;
import com.example.df.zhiyun.contract5.QuestionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TranslatePresenterFactory implements Factory<TranslatePresenter> {
  private final Provider<QuestionModel> modelProvider;

  private final Provider<QuestionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * name, parentId and teachId are all Provider<String>; only their position in the constructor tells
   * them apart, so a swapped argument compiles and silently lands in the wrong field.
   */
  private final Provider<String> nameProvider;

  private final Provider<String> parentIdProvider;

  private final Provider<String> teachIdProvider;

  /**
   * type stays a boxed Integer all the way to the presenter field.
   */
  private final Provider<Integer> typeProvider;

  /**
   * Callers depend on the parameter order: the seventh, eighth and ninth providers become name,
   * parentId and teachId in that order, and the tenth becomes type.
   */
  public TranslatePresenterFactory(
      Provider<QuestionModel> modelProvider,
      Provider<QuestionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> nameProvider,
      Provider<String> parentIdProvider,
      Provider<String> teachIdProvider,
      Provider<Integer> typeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.nameProvider = nameProvider;
    this.parentIdProvider = parentIdProvider;
    this.teachIdProvider = teachIdProvider;
    this.typeProvider = typeProvider;
  }

  /**
   * The TranslatePresenter constructor takes only the model and view. The other eight values are
   * assigned afterwards, so none of them is set while the constructor body runs.
   */
  @Override
  public TranslatePresenter get() {
    TranslatePresenter instance = new TranslatePresenter(modelProvider.get(), viewProvider.get());
    TranslatePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TranslatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TranslatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TranslatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The strings are passed straight through, so a provider that returns null leaves the matching
    // presenter field null.
    TranslatePresenter_MembersInjector.injectName(instance, nameProvider.get());
    TranslatePresenter_MembersInjector.injectParentId(instance, parentIdProvider.get());
    TranslatePresenter_MembersInjector.injectTeachId(instance, teachIdProvider.get());
    TranslatePresenter_MembersInjector.injectType(instance, typeProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; its arguments must follow the same ten-slot order.
   */
  public static TranslatePresenterFactory create(
      Provider<QuestionModel> modelProvider,
      Provider<QuestionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> nameProvider,
      Provider<String> parentIdProvider,
      Provider<String> teachIdProvider,
      Provider<Integer> typeProvider) {
    return new TranslatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, nameProvider, parentIdProvider, teachIdProvider, typeProvider);
  }
}
