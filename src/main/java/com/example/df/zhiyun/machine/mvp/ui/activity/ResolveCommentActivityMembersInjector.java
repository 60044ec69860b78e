/*
 * Injects the three RecyclerView collaborators of a ResolveCommentActivity. Each injectMembers
 * call asks every provider once, in the order decoration, layout manager, then adapter, and stores
 * each result through a static setter that writes the activity's field directly. The adapter is
 * typed as a raw BaseQuickAdapter, so the activity receives whichever adapter the provider binds.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResolveCommentActivityMembersInjector implements MembersInjector<ResolveCommentActivity> {
  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private final Provider<BaseQuickAdapter> adapterProvider;

  public ResolveCommentActivityMembersInjector(Provider<RecyclerView.ItemDecoration> itemDecorationProvider,
                                               Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                               Provider<BaseQuickAdapter> adapterProvider) {
    this.itemDecorationProvider = itemDecorationProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ResolveCommentActivity instance) {
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectItemDecoration(ResolveCommentActivity instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(ResolveCommentActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The parameter and field names differ: the value lands in commentAdapter, which must be
   * accessible from this package for the assignment to compile.
   */
  public static void injectAdapter(ResolveCommentActivity instance, BaseQuickAdapter adapter) {
    instance.commentAdapter = adapter;
  }
}
