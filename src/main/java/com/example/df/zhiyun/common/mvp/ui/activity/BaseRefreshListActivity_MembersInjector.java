/*
 * Static setters for the item decoration, layout manager and adapter of BaseRefreshListActivity;
 * injectMembers does nothing. They must run before setupViews, because setupRecyclerView reads all
 * three fields.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

public final class BaseRefreshListActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseRefreshListActivity<P>> {
  @Override
  public void injectMembers(BaseRefreshListActivity<P> instance) {
    // Do nothing
  }

  /**
   * Generic over the presenter type, so one setter serves every subclass of the base activity.
   */
  public static <P extends IPresenter> void injectItemDecoration(
      BaseRefreshListActivity<P> instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static <P extends IPresenter> void injectLayoutManager(
      BaseRefreshListActivity<P> instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static <P extends IPresenter> void injectAdapter(
      BaseRefreshListActivity<P> instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
