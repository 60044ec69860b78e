/*
 * Supplies the black-list screen's adapter to Dagger. get asks the injected provider for a
 * ClsMember list and passes it to BlackListModule.provideAdapter, which wraps it in a
 * BlackListAdapter. The static provideAdapter does the same work with no provider, and create
 * builds the factory around one.
 */
package com.example.df.zhiyun.di.factory2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BlackListAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<ClsMember>> listProvider;

  public BlackListAdapterFactory(Provider<List<ClsMember>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // The provider is asked again on every get call, so whether two adapters share one list
    // depends on how that provider is scoped.
    return provideAdapter(listProvider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<ClsMember> list) {
    // checkNotNull throws a NullPointerException with this message if the module returns null; the
    // module's method always builds a new adapter, so this check passes.
    return Preconditions.checkNotNull(
        BlackListModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlackListAdapterFactory create(Provider<List<ClsMember>> listProvider) {
    return new BlackListAdapterFactory(listProvider);
  }
}
