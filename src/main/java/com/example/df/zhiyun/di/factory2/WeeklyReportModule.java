/*
 * Builds the weekly-report screen's parts from a PlainView treated as a support Fragment: a
 * progress HUD, an empty item list, an adapter, a divider, and the student and subject ids read
 * from the fragment's arguments. Every view-taking method casts the view to Fragment. The HUD and
 * the divider need the fragment attached, since getContext() returns null otherwise.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.PlainView;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.my.mvp.ui.adapter.WeeklyReportAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class WeeklyReportModule {

    /**
     * Returns a new HUD on each call, set to spin with no progress value, to be cancellable, to
     * run its animation at speed 2 and to dim what lies behind it by half (0.5f).
     */
    static KProgressHUD provideHud(PlainView view) {

        KProgressHUD hud = KProgressHUD.create(((Fragment) view).getContext());
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        return hud;
    }

    /**
     * A new mutable empty list on each call, ready to be filled later.
     */
    static List<WeeklyReportItem> provideWeeklyReportList() {
        return new ArrayList<>();
    }

    /**
     * Wraps the list it is given as is; which WeeklyReportItem list that is depends on the
     * injector.
     */
    static BaseQuickAdapter provideWeeklyReportAdapter(List<WeeklyReportItem> list) {
        return new WeeklyReportAdapter(list);
    }

    /**
     * The divider has a fixed size argument of 1 and is tinted R.color.divider, and both values
     * use the fragment's current Context.
     */
    static RecyclerView.ItemDecoration provideDecoration(PlainView view) {
        return new RecycleViewDivider(((Fragment) view).getContext(), LinearLayoutManager.VERTICAL, 1
                , ContextCompat.getColor(((Fragment) view).getContext(), R.color.divider));
    }


    /**
     * The fragment must have arguments set, because getArguments() returns null otherwise and this
     * line throws. A missing or null "studentId" gives "".
     */
    static String provideStudentId(PlainView view) {
        return ((Fragment) view).getArguments().getString("studentId", "");
    }

    /**
     * The fragment must have arguments set. A missing "subjectId" key gives 0, which is then boxed
     * into an Integer.
     */
    static Integer provideSubjectId(PlainView view) {
        return ((Fragment) view).getArguments().getInt("subjectId", 0);
    }

}
