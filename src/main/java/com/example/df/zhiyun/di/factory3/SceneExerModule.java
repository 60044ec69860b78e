/*
 * Builds the pieces for a scene exercise activity from its SceneView: an empty item list, a
 * multi-item adapter over it, the title and id from the launching intent, a vertical linear
 * layout, a spacing divider, a loading HUD and an RxPermissions instance. The view-taking methods
 * cast the view to Activity, Context or FragmentActivity, so it must be a FragmentActivity for all
 * of them to succeed.
 */
package com.example.df.zhiyun.di.factory3;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.oral.mvp.ui.adapter.SceneExerAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.example.df.zhiyun.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneExerModule {



    /**
     * Returns a new, empty, mutable list on each call.
     */
    static List<SceneItem2> provideContentList() {
        return new ArrayList<>();
    }


    static BaseMultiItemQuickAdapter provideAdapter(List<SceneItem2> list) {
        return new SceneExerAdapter(list);
    }

   /**
    * Reads the "title" extra of the activity's launching intent through IntentUtils; provideId
    * below does the same with the key "id".
    */
   static  String provideTitle(SceneView view){
        return IntentUtils.getStringExtra(((Activity) view).getIntent(),"title");
    }
   static  String provideId(SceneView view){
        return IntentUtils.getStringExtra(((Activity) view).getIntent(),"id");
    }


    static RecyclerView.LayoutManager provideLayoutManager(SceneView view) {

        Activity activity= (Activity) view;
        // Vertical orientation keeps items in one scrolling column.
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        return layoutManager;
    }

    static RecyclerView.ItemDecoration provideItemDecoration(SceneView view) {
        // At a screen density of 2.0 the 30 dp spacing comes to about 60 px.
        Activity activity= (Activity) view;
        // The transparent color makes the divider pure spacing with no visible line. Its size is
        // ArmsUtils.dip2px applied to 30.0f.
        return new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px(activity, 30.0f),
                ContextCompat.getColor(activity,android.R.color.transparent));
    }

    static KProgressHUD provideProgressHud(SceneView view) {
        // Configured but not shown; callers show and dismiss it, and the user cannot cancel it.
        KProgressHUD hud= KProgressHUD.create((Context)view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }


    static RxPermissions provideRxPermissions(SceneView view) {

        // RxPermissions is built on the FragmentActivity, so the view must be one or the cast
        // throws ClassCastException.
        return new RxPermissions((FragmentActivity) view);
    }

}
