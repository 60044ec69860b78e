/*
 * Supplies a BaseQuickAdapter that needs no inputs. One shared INSTANCE serves every request, and
 * each get call asks ContextViewModule.provideAdapter for a new BindedListAdapter over an empty
 * list.
 */
package com.example.df.zhiyun.di.factory2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final QuickAdapterFactory INSTANCE = new QuickAdapterFactory();

  @Override
  public BaseQuickAdapter get() {
    // Each call builds a new adapter, so callers do not share one unless a scope above this
    // factory caches it.
    return provideAdapter();
  }

  public static QuickAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static BaseQuickAdapter provideAdapter() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ContextViewModule.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
