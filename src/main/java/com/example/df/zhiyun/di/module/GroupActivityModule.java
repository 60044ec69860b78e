/*
 * Supplies the group selection screen's objects from a TipView that must be an Activity. These are
 * a progress HUD, a vertical list layout manager and divider, values read from the launching
 * Intent, and a GroupSelAdapter. The HUD, layout manager, divider and adapter methods each create
 * a new object on every call, so nothing is shared between calls.
 */
package com.example.df.zhiyun.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.ui.adapter.GroupSelAdapter;
import com.example.df.zhiyun.study.contract.TipView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public abstract class GroupActivityModule {

    static KProgressHUD provideHud(TipView view){
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    /**
     * The divider receives the activity, vertical orientation, the value 1 and the R.color.divider
     * colour, resolved through ContextCompat.
     */
    static RecyclerView.ItemDecoration provideItemDecoration(TipView view) {
        Activity activity = (Activity) view;
        return new RecycleViewDivider(
                activity, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(activity, R.color.divider));
    }

    static RecyclerView.LayoutManager provideLayoutManager(TipView view) {
        Activity activity = (Activity) view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    static String provideTeachSystemId(TipView view){
        return IntentUtils.getString(((Activity)view).getIntent(), "teachSystemId");
    }

    /**
     * Both integer extras here and in provideType fall back to 0 when absent, so 0 cannot be told
     * apart from a missing value.
     */
    static Integer provideSubjectId(TipView view){
        return ((Activity)view).getIntent().getIntExtra("subjectId", 0);
    }

    static Integer provideType(TipView view){
        return ((Activity)view).getIntent().getIntExtra("type", 0);
    }

    static String provideName(TipView view){
        return IntentUtils.getString(((Activity)view).getIntent(), "name");
    }

    /**
     * The adapter starts on a new empty list, so it shows no rows until data is given to it.
     */
    static BaseQuickAdapter provideAdapter(){
                return new GroupSelAdapter(new ArrayList());
    }

}
