/*
 * Builds the pieces for the situation content screen from its SceneContentView: an empty item
 * list, a SceneContentListAdapter over it, the title and id from the launching intent, a vertical
 * linear layout, a white divider and a loading HUD. The Situation*Factory classes call these
 * static methods; provideTitle and provideId cast the view to Activity, and the other view-taking
 * methods cast it to Context.
 */
package com.example.df.zhiyun.di.factory3;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.oral.mvp.ui.adapter.SceneContentListAdapter;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * 情景列表 模块
 */

public abstract class SituationModule {

    /**
     * Each call returns a new mutable empty list, so the result is never null.
     */
    static List<SituationContentItem> provideContentList() {
        return new ArrayList<>();
    }


    static BaseQuickAdapter provideAdapter(List<SituationContentItem> list) {
        return new SceneContentListAdapter(list);
    }

   /**
    * Reads the "title" extra of the launching intent through IntentUtils; provideId below does the
    * same with "id".
    */
   static  String provideTitle(SceneContentView view){
        return IntentUtils.getStringExtra(((Activity) view).getIntent(),"title");
    }
   static  String provideId(SceneContentView view){
        return IntentUtils.getStringExtra(((Activity) view).getIntent(),"id");
    }


    static RecyclerView.LayoutManager provideLayoutManager(SceneContentView view) {
        // Built on the view as a Context; vertical orientation lists items in one scrolling
        // column.
        LinearLayoutManager layoutManager=new LinearLayoutManager((Context)view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        return layoutManager;
    }

    static RecyclerView.ItemDecoration provideItemDecoration(SceneContentView view) {
        Context context= (Context) view;
        // Vertical white divider. The size 10 is passed through as is, without going through
        // ArmsUtils.dip2px.
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,10, ContextCompat.getColor(context, R.color.white));
    }

    static KProgressHUD provideProgressHud(SceneContentView view) {
        // Same HUD setup as the other modules: spinner, not cancellable by the user, background
        // dimmed to half, and not yet shown.
        KProgressHUD hud= KProgressHUD.create((Context)view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

}
