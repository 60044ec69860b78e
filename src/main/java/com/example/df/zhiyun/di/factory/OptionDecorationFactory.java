/*
 * Supplies the option list divider: get resolves the PurchaseView, and
 * OptionModule.provideItemDecoration builds a new RecycleViewDivider from its fragment context.
 */
package com.example.df.zhiyun.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.PurchaseView;
import javax.inject.Provider;

public final class OptionDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<PurchaseView> provider;

  public OptionDecorationFactory(Provider<PurchaseView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  /**
   * Throws NullPointerException with this message if the module returns null; as written the
   * module always constructs a divider.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(PurchaseView view) {
    return Preconditions.checkNotNull(OptionModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OptionDecorationFactory create(Provider<PurchaseView> provider) {
    return new OptionDecorationFactory(provider);
  }
}
