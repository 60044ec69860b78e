/*
 * Supplies the black list screen's layout manager. Each get() takes the ToggleView from
 * viewProvider as a Context and returns a new LinearLayoutManager, so rows stack top to bottom.
 * provideLayoutManager wraps a provider in a new factory.
 */
package com.example.df.zhiyun.user.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.ToggleView;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.my.mvp.ui.adapter.ClsMemberAdapter;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A vertical list for BlackListActivity. */
public final class BlackListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ToggleView> viewProvider;

  public BlackListLayoutManagerFactory(Provider<ToggleView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A null provider leaves view null. Otherwise the view must be a Context, since the cast on
    // the next line throws ClassCastException for any other type.
    ToggleView view = viewProvider == null ? null : viewProvider.get();
    LinearLayoutManager layoutManager = new LinearLayoutManager((Context) view);
    // VERTICAL is already the default for this constructor, and this call only states it
    // explicitly.
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    return layoutManager;
  }

  public static BlackListLayoutManagerFactory provideLayoutManager(Provider<ToggleView> viewProvider) {
    return new BlackListLayoutManagerFactory(viewProvider);
  }
}
