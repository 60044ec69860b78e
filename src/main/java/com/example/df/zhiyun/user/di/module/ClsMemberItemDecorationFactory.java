/*
 * Supplies the class member list's row divider. Each get() takes the PagedView from viewProvider,
 * uses it as the Context and builds a new RecycleViewDivider. provideItemDecoration just wraps a
 * provider in a new factory.
 */
package com.example.df.zhiyun.user.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.PagedView;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.my.mvp.ui.adapter.ClsMemberAdapter;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The row divider of ClsMemberActivity. */
public final class ClsMemberItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<PagedView> viewProvider;

  public ClsMemberItemDecorationFactory(Provider<PagedView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    PagedView view = viewProvider == null ? null : viewProvider.get();
    // The divider is vertical, with a thickness of 5 dp turned into pixels by ArmsUtils.dip2px and
    // the bg_grey colour resolved from the view's resources. The view must be a Context, or each
    // cast throws ClassCastException.
    return new RecycleViewDivider((Context) view, LinearLayoutManager.VERTICAL, ArmsUtils.dip2px((Context) view, 5.0F),
        ContextCompat.getColor((Context) view, R.color.bg_grey));
  }

  public static ClsMemberItemDecorationFactory provideItemDecoration(Provider<PagedView> viewProvider) {
    return new ClsMemberItemDecorationFactory(viewProvider);
  }
}
