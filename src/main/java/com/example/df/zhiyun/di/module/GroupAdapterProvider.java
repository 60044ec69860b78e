/*
 * Dagger factory for the group adapter. Having no inputs, it is one shared INSTANCE returned by
 * create(), yet each get() still builds a new GroupSelAdapter through GroupActivityModule and
 * rejects null with NullPointerException.
 */
package com.example.df.zhiyun.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupAdapterProvider implements dagger.internal.Factory<BaseQuickAdapter> {
  private static final GroupAdapterProvider INSTANCE = new GroupAdapterProvider();

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter();
  }

  public static GroupAdapterProvider create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter provideAdapter() {
    return dagger.internal.Preconditions.checkNotNull(
        GroupActivityModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
