/*
 * Holds the static providers for a SubjectView-based question list: an empty error-item list, a
 * QuestionAdapter over a given list, a divider and a vertical LinearLayoutManager. Unlike the
 * fragment modules, it takes the context straight from view.getContext() with no cast.
 */
package com.example.df.zhiyun.di.factory;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.eq.mvp.ui.adapter.QuestionAdapter;
import com.example.df.zhiyun.mvp.contract.SubjectView;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class QuestionViewModule {
    static RecyclerView.ItemDecoration provideDecoration(SubjectView view) {
        // The divider height here is the raw 1, not ArmsUtils.dip2px(context, 1f) as in FragmentModule.
        return new RecycleViewDivider(view.getContext(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(view.getContext(), R.color.divider));
    }

    static BaseMultiItemQuickAdapter provideAdapter(List<ErrorItem> list) {
        return new QuestionAdapter(list);
    }

    static List<ErrorItem> provideEmptyList() {
        return new ArrayList<>();
    }

    static RecyclerView.LayoutManager provideLayoutManager(SubjectView view) {
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        // The one-argument LinearLayoutManager constructor already defaults to vertical, so this
        // call only makes the orientation explicit.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }
}
