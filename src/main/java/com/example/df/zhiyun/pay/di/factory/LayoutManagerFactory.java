/*
 * Dagger factory that turns the PayCenterBaseView from its provider into a RecyclerView layout
 * manager by calling PayRecordModule.provideLayoutManager, and throws NullPointerException if that
 * returns null.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PayCenterBaseView> modelProvider;

  public LayoutManagerFactory(Provider<PayCenterBaseView> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is cached here: every get asks the provider again and repeats the module call.
    return provideLayoutManager(modelProvider.get());
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PayCenterBaseView model) {
    return Preconditions.checkNotNull(PayRecordModule.provideLayoutManager(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(Provider<PayCenterBaseView> modelProvider) {
    return new LayoutManagerFactory(modelProvider);
  }
}
