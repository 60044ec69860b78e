/*
 * Builds the area-selection screen's objects from its LoadingView. Every method here that takes
 * the view casts it to Activity or Context, so the view must be an activity.
 */
package com.example.df.zhiyun.di.module2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.login.mvp.ui.adapter.AreaSelAdapter;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class AreaSelModule {

  /**
   * Makes a horizontal grid with 3 spans, so the spans become rows and items fill column by
   * column; for example, 7 items fill columns of 3, 3 and 1.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(LoadingView view) {
    Activity activity = (Activity) view;
    LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    return layoutManager;
  }

  /**
   * Converts 30 dp to pixels for the activity's screen density and uses it, with the white color
   * resource, as the spacing and color of the grid divider.
   */
  static RecyclerView.ItemDecoration provideItemDecoration(LoadingView view) {
    Activity activity = (Activity) view;
    int space = com.jess.arms.utils.ArmsUtils.dip2px(activity, 30.0F);
    int color = ContextCompat.getColor(activity, R.color.white);
    return new GridDividerItemDecoration(space, color);
  }

  static List<AreaTag> provideAreaList() {
    return new ArrayList<>();
  }

  /**
   * Spinning hud that the user may cancel, with animation speed 2 and the background dimmed by
   * half.
   */
  public static KProgressHUD provideHud(LoadingView view) {
    KProgressHUD hud = KProgressHUD.create((Context) view);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(true);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  static BaseQuickAdapter provideAdapter(List<AreaTag> list) {
    return new AreaSelAdapter(list);
  }

  /**
   * Reads the "role_id" int extra of the activity's intent, giving 1 when it is absent.
   */
  static Integer provideRoleId(LoadingView view) {
    return ((Activity) view).getIntent().getIntExtra("role_id", 1);
  }

}
