/*
 * Provides the parts of an image grid for an HWcomView that is also a fragment: a transparent
 * divider, an empty string list and a SquareImageAdapter over a given list.
 * DividerDecorationFactory, EmptyStringListFactory and SquareImageAdapterFactory each wrap one of
 * these methods.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.HWcomView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.paper.mvp.ui.adapter.SquareImageAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SquareImageModule {

    /**
     * Builds the same divider as CardModule but for an HWcomView; the view must be an attached
     * support Fragment so that getContext() is not null.
     */
    static RecyclerView.ItemDecoration provideDivider(final HWcomView view) {
        return new RecycleViewDivider(
                ((Fragment) view).getContext(),
                1,
                ArmsUtils.dip2px(((Fragment) view).getContext(), 10.0F),
                ContextCompat.getColor(((Fragment) view).getContext(), android.R.color.transparent)
        );
    }

    static List<String> provideStringList() {
        return new ArrayList<>();
    }

    static BaseQuickAdapter provideSquareImageAdapter(final List<String> list) {
        return new SquareImageAdapter(list);
    }

}
