/*
 * Builds a new GroupPresenter on every get() call, feeding a PaperGroupModel and a TipView into
 * its constructor. It then pushes eight further values into the presenter's fields through
 * GroupPresenter_MembersInjector: four framework services, an adapter, two Integer ids and a book
 * id string. The factory stores ten providers and calls none of them until get(). create() mirrors
 * the constructor's parameter list one to one.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.study.contract.PaperGroupModel;
import com.example.df.zhiyun.study.contract.TipView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<PaperGroupModel> modelProvider;

  private final Provider<TipView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Declared with the raw BaseQuickAdapter type, so no item type is checked here, and any binding
   * of that raw type satisfies it.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * gradeIdProvider and semesterIdProvider are both Provider<Integer>, so passing them in swapped
   * positions compiles without error; keep the order identical in the constructor, create() and
   * callers.
   */
  private final Provider<Integer> gradeIdProvider;

  private final Provider<Integer> semesterIdProvider;

  private final Provider<String> bookIdProvider;

  /**
   * Only assigns the ten providers; resolution is deferred to get(), so a missing or failing
   * binding shows up there and not at construction.
   */
  public GroupPresenter_Factory(
      Provider<PaperGroupModel> modelProvider,
      Provider<TipView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<Integer> gradeIdProvider,
      Provider<Integer> semesterIdProvider,
      Provider<String> bookIdProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.gradeIdProvider = gradeIdProvider;
    this.semesterIdProvider = semesterIdProvider;
    this.bookIdProvider = bookIdProvider;
  }

  @Override
  public GroupPresenter get() {
    // The presenter is built from the model and view alone. The eight fields set below are still
    // unset while its constructor runs, so that constructor cannot rely on the adapter or the ids.
    GroupPresenter instance = new GroupPresenter(modelProvider.get(), dataProvider.get());
    GroupPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    GroupPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GroupPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GroupPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // After the four framework services come the adapter, the grade, the semester and the book id,
    // in that order. The two Integer values stay boxed, so a null from either provider reaches the
    // presenter unchanged, because nothing here checks it.
    GroupPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    GroupPresenter_MembersInjector.injectGradeId(instance, gradeIdProvider.get());
    GroupPresenter_MembersInjector.injectSemesterId(instance, semesterIdProvider.get());
    GroupPresenter_MembersInjector.injectBookId(instance, bookIdProvider.get());
    return instance;
  }

  /**
   * Forwards all ten providers unchanged to the constructor and holds no state of its own.
   */
  public static GroupPresenter_Factory create(
      Provider<PaperGroupModel> modelProvider,
      Provider<TipView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<Integer> gradeIdProvider,
      Provider<Integer> semesterIdProvider,
      Provider<String> bookIdProvider) {
    return new GroupPresenter_Factory(
        modelProvider,
        dataProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        gradeIdProvider,
        semesterIdProvider,
        bookIdProvider);
  }
}
