/*
 * Supplies the list's category string by resolving the fragment view and reading it through
 * OrderListModule.provideType. get resolves the provider and re-reads the fragment arguments on
 * every call, with no caching. A null result becomes a NullPointerException, though a missing
 * "type" argument arrives as an empty string rather than null.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListTypeFactory implements Factory<String> {
  private final Provider<IMyOrderListView> typeProvider;

  public OrderListTypeFactory(Provider<IMyOrderListView> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(OrderListModule.provideType(typeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderListTypeFactory create(Provider<IMyOrderListView> typeProvider) {
    return new OrderListTypeFactory(typeProvider);
  }

  public static String provideType(IMyOrderListView fragment) {
    String type = OrderListModule.provideType(fragment);
    if (type == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return type;
  }
}
