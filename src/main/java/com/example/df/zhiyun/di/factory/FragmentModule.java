/*
 * Holds the static providers behind the Fragment* factories and QuestionListFactory: an empty
 * error-item list, a QuestionAdapter over a given list, a divider, and subject and student ids
 * read from the fragment's arguments. Every method that takes the ErrorSetView casts it to a
 * support Fragment, so the view must be one or a ClassCastException follows.
 */
package com.example.df.zhiyun.di.factory;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.eq.mvp.ui.adapter.QuestionAdapter;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentModule {
    static BaseMultiItemQuickAdapter provideQuestionAdapter(List<ErrorItem> list) {
        return new QuestionAdapter(list);
    }

    static Integer provideSubjectId(ErrorSetView view) {
        // Requires the fragment to carry an arguments bundle; when the subjectId key is absent the
        // result is 0.
        return ((Fragment) view).getArguments().getInt("subjectId", 0);
    }

    static List<ErrorItem> provideEmptyList() {
        return new ArrayList<>();
    }

    static String provideStudentId(ErrorSetView view) {
        return ((Fragment) view).getArguments().getString("studentId",
                "");
    }

    static RecyclerView.ItemDecoration provideDecoration(ErrorSetView view) {
        Context context = ((Fragment) view).getContext();
        // The divider is 1dp converted to pixels and coloured with R.color.divider; getContext
        // must return a non-null context, so the fragment has to be attached when this runs.
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(context, 1f), ContextCompat.getColor(context, R.color.divider));
    }
}
