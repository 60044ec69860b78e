/*
 * Hands a QuestionStoreActivity its list parts (item decoration, layout manager and multi-item
 * adapter) by plain field assignment. Nothing here attaches them to a RecyclerView; they only take
 * effect once the activity uses the fields.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public final class QuestionStoreActivityInjector implements inject.Injector<QuestionStoreActivity> {

    public static void injectItemDecoration(QuestionStoreActivity instance, RecyclerView.ItemDecoration itemDecoration) {
        instance.itemDecoration = itemDecoration;
    }

    public static void injectLayoutManager(QuestionStoreActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    /**
     * The adapter parameter uses the raw generic type, so an adapter of any item type is accepted.
     */
    public static void injectAdapter(QuestionStoreActivity instance, BaseMultiItemQuickAdapter adapter) {
        instance.adapter = adapter;
    }

}
