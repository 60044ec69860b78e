/*
 * Builds the dependency graph for one MyOrderListFragment, as a MyOrderListComponent
 * implementation obtained through builder(). The constructor wires a cached model, a cached list
 * adapter, a cached divider and a cached order-type string taken via the view. It then wires a
 * cached presenter that receives the model, the view, the app services, the adapter provider and
 * the type provider. inject sets the fragment's mPresenter, adapter and item decoration. The
 * presenter and the fragment share the single adapter instance held by the DoubleCheck.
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
import com.example.df.zhiyun.pay.di.factory.OrderListAdapterFactory;
import com.example.df.zhiyun.pay.di.factory.OrderListDividerFactory;
import com.example.df.zhiyun.pay.di.factory.OrderListTypeFactory;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordsByPageModel;
import com.example.df.zhiyun.pay.mvp.model.MyOrderListModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.MyOrderListPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.MyOrderListPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.fragment.MyOrderListFragment;
import com.example.df.zhiyun.pay.mvp.ui.fragment.MyOrderListFragment_MembersInjector;

/** Component for one MyOrderListFragment: presenter (with the order type argument), adapter, divider. */
public final class FragmentComponentFactory implements MyOrderListComponent {
  private Provider<MyOrderListPresenter> presenterProvider;
  private Provider<BaseQuickAdapter> adapterProvider;
  private Provider<RecyclerView.ItemDecoration> dividerProvider;

  /**
   * Both arguments have already been null-checked by the builder, so the factories below can rely
   * on them.
   */
  private FragmentComponentFactory(AppComponent appComponent, IMyOrderListView view) {
    Provider<PayRecordsByPageModel> model = DoubleCheck.provider(MyOrderListModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    Provider<IMyOrderListView> viewProvider = InstanceFactory.create(view);
    this.adapterProvider = DoubleCheck.provider(OrderListAdapterFactory.getInstance());
    this.dividerProvider = DoubleCheck.provider(OrderListDividerFactory.create(viewProvider));
    // The type is derived from the view provider, so it comes from the fragment instance passed to
    // setView. DoubleCheck means it is computed at most once per component.
    Provider<String> typeProvider = DoubleCheck.provider(OrderListTypeFactory.create(viewProvider));
    // adapterProvider and typeProvider must be assigned before this line, because the presenter
    // factory captures them here.
    this.presenterProvider = DoubleCheck.provider(MyOrderListPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager, adapterProvider, typeProvider));
  }

  public static MyOrderListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyOrderListFragment fragment) {
    // mPresenter is set through BaseFragment's injector, not BaseActivity's. The adapter and
    // decoration fields belong to MyOrderListFragment itself.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    MyOrderListFragment_MembersInjector.injectAdapter(fragment, adapterProvider.get());
    MyOrderListFragment_MembersInjector.injectItemDecoration(fragment, dividerProvider.get());
  }

  private static final class Builder implements MyOrderListComponent.Builder {
    private IMyOrderListView view;
    private AppComponent appComponent;

    @Override
    public Builder setView(IMyOrderListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyOrderListComponent build() {
      // Both setters must have been called before build; a skipped one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, IMyOrderListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentFactory(appComponent, view);
    }
  }
}
