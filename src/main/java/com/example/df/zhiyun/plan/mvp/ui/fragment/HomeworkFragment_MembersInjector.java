/*
 * Lets the fragment's adapter be assigned from outside: injectMembers leaves the instance
 * unchanged, while injectAdapter writes the given adapter into its field.
 */
package com.example.df.zhiyun.plan.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HomeworkFragment_MembersInjector implements dagger.MembersInjector<HomeworkFragment> {
  @Override
  public void injectMembers(HomeworkFragment instance) {
    // Do nothing.
  }

  public static void injectAdapter(HomeworkFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
