/*
 * Builds an MxPresenter anew on each get(). The word model and setting view are passed to the
 * constructor. The four shared objects and then four extra values (three strings and one Integer)
 * are assigned directly to the presenter's fields. The ten providers are fixed when the factory is
 * made and each is read once per get(). create forwards to the constructor with the arguments in
 * the same order.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract5.SilenceWordModel;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the MxPresenter (the factory its component calls MxPresenterModule) and fills its injected fields:
 * the screen's name, parent id, teach id and type.
 */
public final class MxPresenterModule implements Factory<MxPresenter> {
  private final Provider<? extends SilenceWordModel> modelProvider;
  private final Provider<? extends SilenceSettingView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * param1, param2 and param3 are all Provider<String>, so the compiler will not notice two of
   * them swapped. The order here, in the constructor, in get() and in create has to stay matched
   * by hand.
   */
  private final Provider<String> param1Provider;
  private final Provider<String> param2Provider;
  private final Provider<String> param3Provider;
  /**
   * This is the only non-String extra. The Integer it provides is assigned to mParam4 as returned.
   */
  private final Provider<Integer> param4Provider;

  public MxPresenterModule(Provider<? extends SilenceWordModel> modelProvider, Provider<? extends SilenceSettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<String> param1Provider, Provider<String> param2Provider, Provider<String> param3Provider, Provider<Integer> param4Provider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.param1Provider = param1Provider;
    this.param2Provider = param2Provider;
    this.param3Provider = param3Provider;
    this.param4Provider = param4Provider;
  }

  @Override
  public MxPresenter get() {
    // The model and view come first through the constructor, and all eight remaining fields are
    // set after it returns.
    MxPresenter presenter = new MxPresenter(modelProvider.get(), viewProvider.get());
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mApplication = applicationProvider.get();
    presenter.mImageLoader = imageLoaderProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    // The extras are copied in order param1 to param4, each straight from its own provider with no
    // checks.
    presenter.mParam1 = param1Provider.get();
    presenter.mParam2 = param2Provider.get();
    presenter.mParam3 = param3Provider.get();
    presenter.mParam4 = param4Provider.get();
    return presenter;
  }

  public static MxPresenterModule create(Provider<? extends SilenceWordModel> modelProvider, Provider<? extends SilenceSettingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<String> param1Provider, Provider<String> param2Provider, Provider<String> param3Provider, Provider<Integer> param4Provider) {
    // The arguments are forwarded positionally, so a caller passing the three string providers out
    // of order gets a presenter with swapped values.
    return new MxPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, param1Provider, param2Provider, param3Provider, param4Provider);
  }
}
