/*
 * Builds ResolveCommentPresenter instances from eight providers kept in final fields, the last two
 * supplying a teachId string and a list adapter. Nothing is requested from a provider until get
 * runs. Each get call then takes one value from every provider and constructs the presenter from
 * the first two. It passes the other six through ResolveCommentPresenter_MembersInjector, which
 * assigns them to fields in the order written.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract2.CommentModel;
import com.example.df.zhiyun.mvp.contract2.CommentListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveCommentPresenter_Factory implements Factory<ResolveCommentPresenter> {
  private final Provider<CommentModel> modelProvider;

  private final Provider<CommentListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Unqualified Provider<String>, so the value comes from whichever String binding the component
   * supplies for it.
   */
  private final Provider<String> teachIdProvider;
  /**
   * Raw BaseQuickAdapter type, so no item type is checked when the adapter is handed to the
   * presenter.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public ResolveCommentPresenter_Factory(
      Provider<CommentModel> modelProvider,
      Provider<CommentListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachIdProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.teachIdProvider = teachIdProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ResolveCommentPresenter get() {
    // Constructor first, setters after: while the constructor runs, teachId, adapter and the other
    // injected fields are not yet set by this factory.
    ResolveCommentPresenter instance = new ResolveCommentPresenter(modelProvider.get(), viewProvider.get());
    ResolveCommentPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolveCommentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolveCommentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolveCommentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ResolveCommentPresenter_MembersInjector.injectTeachId(instance, teachIdProvider.get());
    // The adapter provider is asked again on every get call; whether that yields a new adapter or
    // a shared one depends on the provider's own binding.
    ResolveCommentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; since every provider type
   * differs, a misplaced argument is a compile error.
   */
  public static ResolveCommentPresenter_Factory create(
      Provider<CommentModel> modelProvider,
      Provider<CommentListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachIdProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new ResolveCommentPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, teachIdProvider, adapterProvider);
  }
}
