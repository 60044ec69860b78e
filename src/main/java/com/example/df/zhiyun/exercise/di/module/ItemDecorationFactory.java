/*
 * Builds a divider for a vertical list from the view the provider returns; that view must be a
 * Fragment, since get() casts it.
 */
package com.example.df.zhiyun.exercise.di.module;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A 10dp white gap between the sub-question rows (the view is the page fragment). */
public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<ReportActivityView> view;

    public ItemDecorationFactory(Provider<ReportActivityView> view) {
        this.view = view;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // Throws ClassCastException if the view is not a Fragment; get() should run while the
        // fragment is attached, because getContext() is null otherwise.
        Fragment fragment = (Fragment) view.get();
        // The 10 dip gap is converted to pixels for the screen's density, for example about 30 px
        // at density 3, and the color is resolved from R.color.white.
        return new RecycleViewDivider(fragment.getContext(), LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px(fragment.getContext(), 10f), ContextCompat.getColor(fragment.getContext(), R.color.white));
    }

    public static ItemDecorationFactory create(Provider<ReportActivityView> view) {
        return new ItemDecorationFactory(view);
    }
}
