/*
 * Supplies the divider between single-choice options: each get() builds a vertical
 * RecycleViewDivider 10dp thick in the white colour resource. It uses the context of the fragment
 * that serves as the view.
 */
package com.example.df.zhiyun.app.di.module;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.contract2.HomeworkActivityView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A 10dp white gap between the options of a single-choice page (the view is that page's fragment).
 */
public final class SelItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<HomeworkActivityView> viewProvider;

    public SelItemDecorationFactory(Provider<HomeworkActivityView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // The view must be a support Fragment and already attached: before attachment getContext()
        // returns null, and ContextCompat.getColor cannot resolve the colour with a null context.
        Fragment fragment = (Fragment) viewProvider.get();
        return new RecycleViewDivider(fragment.getContext(), LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px(fragment.getContext(), 10f), ContextCompat.getColor(fragment.getContext(), R.color.white));
    }

    public static SelItemDecorationFactory create(Provider<HomeworkActivityView> viewProvider) {
        return new SelItemDecorationFactory(viewProvider);
    }
}
