/*
 * Writes dependencies straight into SearchQuationPresenter's package-private fields, one static
 * method per field, which SearchQuationPresenter_Factory calls right after construction.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchQuationPresenter_MembersInjector implements MembersInjector<SearchQuationPresenter> {
  public static void injectApplication(SearchQuationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchQuationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchQuationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SearchQuationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets nothing, because the factory fills each field through the static methods above; calling
   * this alone leaves the presenter uninjected.
   */
  @Override
  public void injectMembers(SearchQuationPresenter instance) {
    // Do nothing.
  }
}
