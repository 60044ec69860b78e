/*
 * Static builders for a BookFavoriteView list screen, reached through the factories in this
 * package: a white divider decoration, a vertical LinearLayoutManager and an empty
 * WordsPracticeAdapter, each created new on every call.
 */
package com.example.df.zhiyun.di.provider3;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewPaddingDivider;
import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.example.df.zhiyun.words.mvp.ui.adapter.WordsPracticeAdapter;

import java.util.ArrayList;

public abstract class PracticeProvidersModule {
    /**
     * Both size arguments are 1dp converted to pixels for this context, so the divider keeps the
     * same physical size across screen densities; the view must be a Context.
     */
    static RecyclerView.ItemDecoration provideDecoration(BookFavoriteView view) {
        Context context = (Context) view;
        return new RecycleViewPaddingDivider(context, LinearLayoutManager.VERTICAL, com.jess.arms.utils.ArmsUtils.dip2px(context, 1.0F), com.jess.arms.utils.ArmsUtils.dip2px(context, 1.0F), ContextCompat.getColor(context, R.color.white));
    }

    static RecyclerView.LayoutManager provideLayoutManager(BookFavoriteView view) {
        Context context = (Context) view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * Starts the adapter on a new, empty BookInfo list.
     */
    static BaseQuickAdapter provideAdapter() {
        ArrayList<BookInfo> data = new ArrayList<>();
        return new WordsPracticeAdapter(data);
    }
}
