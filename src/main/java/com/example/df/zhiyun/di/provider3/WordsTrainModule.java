/*
 * Static providers for a vertical list screen bound to a BookView: a white divider, an adapter
 * over an empty BookInfo list, a vertical LinearLayoutManager and the "id" extra from the
 * launching Intent. Each view-taking method casts the view to Context or Activity, so the view
 * must be an Activity or a ClassCastException is thrown.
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
import com.example.df.zhiyun.contract5.BookView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.df.zhiyun.words.mvp.ui.adapter.WordsTrainAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public abstract class WordsTrainModule {
    static RecyclerView.ItemDecoration provideItemDecoration(BookView view) {
        Context context=(Context)view;
        // A height of 0 dp converts to a zero-pixel divider, so rows sit flush against each other
        // despite the white color passed in.
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px(context, 0.0F),
                ContextCompat.getColor(context, R.color.white));
    }

    static BaseQuickAdapter provideAdapter() {
        ArrayList<BookInfo> list = new ArrayList<>();
        // The adapter starts with no items, so the list is empty until data is given to it.
        return new WordsTrainAdapter(list);
    }


    static RecyclerView.LayoutManager provideLayoutManager(BookView view) {
        Context context = (Context) view;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // LinearLayoutManager already defaults to vertical; setting it keeps it in step with the
        // divider's VERTICAL orientation.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    static String provideId(BookView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        // Reads the "id" extra from the Intent that started the Activity; a null here makes the
        // matching factory throw.
        return IntentUtils.getStringExtra(intent, "id");
    }
}
