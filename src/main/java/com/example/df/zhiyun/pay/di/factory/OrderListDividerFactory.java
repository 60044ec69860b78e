/*
 * Builds the order-list divider by resolving the fragment view from the held provider and passing
 * it to OrderListModule.provideDivider. get resolves the provider and creates a new decoration on
 * every call; nothing is cached. The static provideDivider takes the view directly, and both paths
 * turn a null divider into a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListDividerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<IMyOrderListView> fragmentProvider;

  public OrderListDividerFactory(Provider<IMyOrderListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return Preconditions.checkNotNull(OrderListModule.provideDivider(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderListDividerFactory create(Provider<IMyOrderListView> fragmentProvider) {
    return new OrderListDividerFactory(fragmentProvider);
  }

  public static RecyclerView.ItemDecoration provideDivider(IMyOrderListView fragment) {
    RecyclerView.ItemDecoration divider = OrderListModule.provideDivider(fragment);
    if (divider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return divider;
  }
}
