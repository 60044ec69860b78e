/*
 * Supplies the class-list adapter. get asks the injected provider for a MyClsItem list and passes
 * it to MyClsModule.provideMyClsAdapter, which wraps it in a MyClsAdapter. The static
 * provideAdapter does the same for a list it is given, and create builds the factory.
 */
package com.example.df.zhiyun.di.factory2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyClsAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<MyClsItem>> listProvider;

  public MyClsAdapterFactory(Provider<List<MyClsItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // The list provider is asked again on each get call, so whether adapters share a list depends
    // on that provider's scoping.
    return provideAdapter(listProvider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<MyClsItem> list) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        MyClsModule.provideMyClsAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClsAdapterFactory create(Provider<List<MyClsItem>> listProvider) {
    return new MyClsAdapterFactory(listProvider);
  }
}
