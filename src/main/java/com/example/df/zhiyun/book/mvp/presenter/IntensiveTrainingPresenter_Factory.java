/*
 * Builds a new IntensiveTrainingPresenter on every get() call. A ReciteModel and a ReciteView go
 * into its constructor, and nine values are set afterwards through
 * IntensiveTrainingPresenter_MembersInjector: four framework services, a multi-item adapter, two
 * strings (bookType, courseId) and three Integers (columnType, gradeId, expandLevel). The twelve
 * providers are stored untouched until get(). create() passes them to the constructor in the same
 * order, so the constructor, create() and get() must stay aligned whenever a parameter is added or
 * moved.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.study.contract.ReciteModel;
import com.example.df.zhiyun.study.contract.ReciteView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntensiveTrainingPresenter_Factory implements Factory<IntensiveTrainingPresenter> {
  private final Provider<ReciteModel> modelProvider;

  private final Provider<ReciteView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Declared with the raw BaseMultiItemQuickAdapter type, so its item type is not checked; the
   * presenter's adapter field receives whatever this binding supplies.
   */
  private final Provider<BaseMultiItemQuickAdapter> adapterProvider;

  /**
   * bookTypeProvider and courseIdProvider share the type Provider<String>, and the three Integer
   * providers below share one type too, so a reordering of same-typed parameters compiles
   * silently; keep the positions aligned in the constructor, create() and callers.
   */
  private final Provider<String> bookTypeProvider;

  private final Provider<String> courseIdProvider;

  private final Provider<Integer> columnTypeProvider;

  private final Provider<Integer> gradeIdProvider;

  private final Provider<Integer> expandLevelProvider;

  /**
   * Stores the twelve providers without invoking any of them, so no value is read until get().
   */
  public IntensiveTrainingPresenter_Factory(
      Provider<ReciteModel> modelProvider,
      Provider<ReciteView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider,
      Provider<String> bookTypeProvider,
      Provider<String> courseIdProvider,
      Provider<Integer> columnTypeProvider,
      Provider<Integer> gradeIdProvider,
      Provider<Integer> expandLevelProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.bookTypeProvider = bookTypeProvider;
    this.courseIdProvider = courseIdProvider;
    this.columnTypeProvider = columnTypeProvider;
    this.gradeIdProvider = gradeIdProvider;
    this.expandLevelProvider = expandLevelProvider;
  }

  @Override
  public IntensiveTrainingPresenter get() {
    // Construction comes first with only the model and view, so the nine fields injected below are
    // still unset inside the presenter's constructor.
    IntensiveTrainingPresenter instance = new IntensiveTrainingPresenter(modelProvider.get(), dataProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is injected first, then bookType, courseId, columnType, gradeId and expandLevel.
    // Each provider is queried once per get() call, and a null from any of them is assigned
    // without a check, with the Integers staying boxed.
    IntensiveTrainingPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectBookType(instance, bookTypeProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectCourseId(instance, courseIdProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectColumnType(instance, columnTypeProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectGradeId(instance, gradeIdProvider.get());
    IntensiveTrainingPresenter_MembersInjector.injectExpandLevel(instance, expandLevelProvider.get());
    return instance;
  }

  /**
   * Forwards all twelve providers unchanged to the constructor and keeps no reference to them
   * itself.
   */
  public static IntensiveTrainingPresenter_Factory create(
      Provider<ReciteModel> modelProvider,
      Provider<ReciteView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider,
      Provider<String> bookTypeProvider,
      Provider<String> courseIdProvider,
      Provider<Integer> columnTypeProvider,
      Provider<Integer> gradeIdProvider,
      Provider<Integer> expandLevelProvider) {
    return new IntensiveTrainingPresenter_Factory(
        modelProvider,
        dataProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        bookTypeProvider,
        courseIdProvider,
        columnTypeProvider,
        gradeIdProvider,
        expandLevelProvider);
  }
}
