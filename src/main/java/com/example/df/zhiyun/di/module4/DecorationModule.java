package com.example.df.zhiyun.di.module4;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.StubView;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the single-choice page (a StubView) is given: a 10dp transparent divider between its option
 * rows and an empty option list for its adapter.
 */
public abstract class DecorationModule {
        static RecyclerView.ItemDecoration provideItemDecoration(StubView view) {
                return new RecycleViewDivider(((Fragment) view).getContext(), LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(((Fragment) view).getContext(), 10f)
                        , ContextCompat.getColor(((Fragment) view).getContext(), android.R.color.transparent));
        }

        static List<QuestionOption> provideQuestionOptions() {
                return new ArrayList<>();
        }
}
