/*
 * Static providers for a vertical list screen bound to a ReportView: a padded divider, an adapter
 * over an empty Integer list, a vertical LinearLayoutManager and a BookInfo decoded from JSON in
 * the launching Intent. Each view-taking method casts the view to Context or Activity, so the view
 * must be an Activity, or a ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.provider3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewPaddingDivider;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.df.zhiyun.words.mvp.ui.adapter.WordsSubListAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public abstract class WordsSubListModule {
    static RecyclerView.ItemDecoration provideItemDecoration(ReportView view) {
        Context context=(Context)view;
        // Divider is 1 dp thick with 15 dp padding, both converted to pixels for this Context,
        // drawn in the divider color resource; VERTICAL matches the layout manager below.
        return new RecycleViewPaddingDivider(context, LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px(context, 1.0F),
                ArmsUtils.dip2px(context, 15.0F),
                ContextCompat.getColor(context, R.color.divider));
    }

    static BaseQuickAdapter provideAdapter() {
        ArrayList<Integer> list = new ArrayList<>();
        // The adapter starts with no items, so the list is empty until data is given to it.
        return new WordsSubListAdapter(list);
    }


    static RecyclerView.LayoutManager provideLayoutManager(ReportView view) {
        Context context = (Context) view;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // LinearLayoutManager already defaults to vertical; setting it here keeps it in step with
        // the divider's VERTICAL orientation.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    static BookInfo provideBookInfo(ReportView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        String json = IntentUtils.getStringExtra(intent, "info");
        // Gson returns null for a null or empty JSON string, which the check below covers;
        // malformed JSON throws JsonSyntaxException instead, and nothing here catches it.
        BookInfo info = new Gson().fromJson(json, BookInfo.class);
        // fall back to an empty BookInfo when the extra is missing
        if(info==null){
            info=new BookInfo();
        }
        // Never null, so the checkNotNull in the matching factory always passes for this provider.
        return info;
    }
}
