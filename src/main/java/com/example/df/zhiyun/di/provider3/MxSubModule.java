/*
 * Static providers for a three-column grid screen driven by a QuestionPresenterView: a grid
 * divider, an adapter starting with an empty BookInfo list, a GridLayoutManager and the "id" extra
 * from the launching Intent. Each method that takes the view casts it to Activity, so the view
 * must be one or a ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.provider3;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.df.zhiyun.words.mvp.ui.adapter.MxSubAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public abstract class MxSubModule {
    static RecyclerView.ItemDecoration provideItemDecoration(QuestionPresenterView view) {
        Activity activity = (Activity) view;
        // 15 dp converted to pixels for this Activity's display, passed with the white color
        // resource to the grid divider.
        int spacing=ArmsUtils.dip2px(activity, 15.0F);
        int num=ContextCompat.getColor(activity,R.color.white);
        return new GridDividerItemDecoration(spacing,num);
    }

    static BaseQuickAdapter provideAdapter() {
        ArrayList<BookInfo> list = new ArrayList<>();
        // Starts with an empty list, so the grid shows no cells until data is given to the
        // adapter.
        return new MxSubAdapter(list);
    }


    static RecyclerView.LayoutManager provideLayoutManager(QuestionPresenterView view) {
        // Span count 3: items fill rows of three, so 7 items lay out as rows of 3, 3 and 1.
        return new GridLayoutManager((Activity) view, 3);
    }

    static String provideId(QuestionPresenterView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        // Reads the "id" extra from the Intent that started the Activity.
        return IntentUtils.getStringExtra(intent, "id");
    }
}
