/*
 * Static builders for a comment list screen. They supply an empty comment list, an adapter over a
 * given list, the question id from the launching intent, and a vertical divider and layout
 * manager. getQuestionId casts the CommentListView to Activity, and the divider and layout
 * builders cast it to Context. The view passed in must therefore be an Activity, or a
 * ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.contract2.CommentListView;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveCommentsAdapter;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CommentModule {

    /**
     * The list given here is handed to ResolveCommentsAdapter; createCommentList supplies an empty
     * ArrayList for it.
     */
    static BaseQuickAdapter createAdapter(List<CommentItem> commentList) {
        return new ResolveCommentsAdapter(commentList);
    }

    static String getQuestionId(CommentListView view) {
        Activity activity = (Activity) view;
        Intent intent = activity.getIntent();
        // The extra is looked up under the "questionId" key of the intent that started the
        // Activity.
        return IntentUtils.getStringExtra(intent, "questionId");
    }

    static List<CommentItem> createCommentList() {
        return new ArrayList<>();
    }

    static RecyclerView.ItemDecoration createDivider(CommentListView view) {
        Context context = (Context) view;
        // The divider is vertical, matching the layout manager below, and its white color is
        // resolved against the same context.
        return new RecycleViewDivider(
            context,
            LinearLayoutManager.VERTICAL,
            10,
            ContextCompat.getColor(context, R.color.white));
    }

    static RecyclerView.LayoutManager createLayoutManager(CommentListView view) {
        Context context = (Context) view;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }
}
