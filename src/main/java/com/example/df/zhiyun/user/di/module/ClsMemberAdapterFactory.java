/*
 * Creates a new ClsMemberAdapter on every get() call, over whatever list listProvider returns at
 * that moment. provideAdapter wraps a provider in a new factory without calling it, so the list is
 * only requested when get() runs.
 */
package com.example.df.zhiyun.user.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.my.mvp.ui.adapter.ClsMemberAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** ClsMemberAdapter over the member list. */
public final class ClsMemberAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<ClsMember>> listProvider;

  public ClsMemberAdapterFactory(Provider<List<ClsMember>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return new ClsMemberAdapter(listProvider.get());
  }

  public static ClsMemberAdapterFactory provideAdapter(Provider<List<ClsMember>> listProvider) {
    return new ClsMemberAdapterFactory(listProvider);
  }
}
