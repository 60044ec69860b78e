/*
 * Builds the payment-record divider by resolving the PayCenterBaseView from the held provider and
 * passing it to PayRecordModule.provideDivider. Every get resolves the provider again and yields a
 * new decoration; nothing is cached. The static provideDivider takes the view directly, and both
 * paths turn a null divider into a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayRecordDividerFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<PayCenterBaseView> activityProvider;

  public PayRecordDividerFactory(Provider<PayCenterBaseView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return Preconditions.checkNotNull(PayRecordModule.provideDivider(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayRecordDividerFactory create(Provider<PayCenterBaseView> activityProvider) {
    return new PayRecordDividerFactory(activityProvider);
  }

  public static RecyclerView.ItemDecoration provideDivider(PayCenterBaseView view) {
    RecyclerView.ItemDecoration divider = PayRecordModule.provideDivider(view);
    if (divider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return divider;
  }
}
