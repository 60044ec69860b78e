/*
 * Builds the dependency graph for one PayRecordActivity, a refreshable list screen. The
 * constructor creates cached providers for the model, the list adapter, the layout manager and the
 * divider. It then creates a cached presenter that receives the adapter provider along with the
 * model, the view and the app services. inject writes the presenter into mPresenter, and the
 * adapter, layout manager and item decoration into the list fields of the base refresh-list
 * activity. Because the adapter is held in a DoubleCheck, the presenter and the activity work on
 * one adapter instance.
 */
package com.example.df.zhiyun.pay.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.pay.di.factory.LayoutManagerFactory;
import com.example.df.zhiyun.pay.di.factory.PayRecordAdapterFactory;
import com.example.df.zhiyun.pay.di.factory.PayRecordDividerFactory;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordTypeModel;
import com.example.df.zhiyun.pay.mvp.model.PayRecordModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.PayRecordPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.PayRecordPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayRecordActivity;

/** Component for one PayRecordActivity: presenter, list adapter (shared with the presenter), layout manager, divider. */
public final class DaggerPayRecordComponent implements PayRecordComponent {
  /**
   * These fields are assigned once in the constructor. Each wraps a DoubleCheck, so repeated get
   * calls return one object per component.
   */
  private Provider<PayRecordPresenter> presenterProvider;
  private Provider<BaseQuickAdapter> adapterProvider;
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private Provider<RecyclerView.ItemDecoration> dividerProvider;

  private DaggerPayRecordComponent(AppComponent appComponent, PayCenterBaseView view) {
    Provider<IRepositoryManager> repositoryManager = appComponent::repositoryManager;
    Provider<Gson> gson = appComponent::gson;
    Provider<Application> application = appComponent::application;
    Provider<PayRecordTypeModel> model = DoubleCheck.provider(PayRecordModelFactory.create(repositoryManager, gson, application))::get;
    Provider<PayCenterBaseView> viewProvider = InstanceFactory.create(view);
    // The adapter factory takes no inputs, hence getInstance. This line must run before the
    // presenter provider below; otherwise adapterProvider would still be null when the presenter
    // factory captures it.
    this.adapterProvider = DoubleCheck.provider(PayRecordAdapterFactory.getInstance());
    // The layout manager and the divider both take the view provider, which is the same instance
    // that was passed to setView.
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
    this.dividerProvider = DoubleCheck.provider(PayRecordDividerFactory.create(viewProvider));
    this.presenterProvider = DoubleCheck.provider(PayRecordPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        application, appComponent::imageLoader, appComponent::appManager, adapterProvider));
  }

  public static PayRecordComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PayRecordActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The adapter, layout manager and decoration go into fields declared by
    // BaseRefreshListActivity, through its generated members injector.
    BaseRefreshListActivity_MembersInjector.injectAdapter(activity, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(activity, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(activity, dividerProvider.get());
  }

  private static final class Builder implements PayRecordComponent.Builder {
    private PayCenterBaseView view;
    private AppComponent appComponent;

    @Override
    public Builder setView(PayCenterBaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayRecordComponent build() {
      // A missing view or AppComponent throws IllegalStateException here, before the constructor
      // wires anything.
      Preconditions.checkBuilderRequirement(view, PayCenterBaseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayRecordComponent(appComponent, view);
    }
  }
}
