/*
 * Supplies the payment-record adapter by delegating to PayRecordModule.provideAdapter. The factory
 * has no state, so the single INSTANCE serves every caller. Both get and the static provideAdapter
 * create a new adapter on each call and turn a null result into a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRecordAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final PayRecordAdapterFactory INSTANCE = new PayRecordAdapterFactory();

  public static PayRecordAdapterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BaseQuickAdapter get() {
    return Preconditions.checkNotNull(PayRecordModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseQuickAdapter provideAdapter() {
    BaseQuickAdapter adapter = PayRecordModule.provideAdapter();
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }
}
