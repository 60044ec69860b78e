/*
 * Looks up the nine views SceneExerActivity uses from its layout by id, assigns them to the
 * activity's fields, and sets all of them back to null on unbind. The constructor is marked for
 * the UI thread. Each lookup checks both that the view exists and that it has the declared type. A
 * layout change that drops or retypes one of these ids therefore fails when binding rather than
 * later.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class SceneExerActivity_ViewBinding implements Unbinder {
  private SceneExerActivity target;

  @UiThread
  public SceneExerActivity_ViewBinding(SceneExerActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing or the
    // view has a different type.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_scene, "field 'clContainer'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_scene, "field 'recyclerView'", RecyclerView.class);
    target.ivScene = Utils.findRequiredViewAsType(source, R.id.iv_scene, "field 'ivScene'", ImageView.class);
    target.pbImg = Utils.findRequiredViewAsType(source, R.id.pb_img, "field 'pbImg'", ProgressBar.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_btn_tip, "field 'tvTip'", TextView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_evaluating, "field 'progressBar'", ProgressBar.class);
    target.llReverseNotice = Utils.findRequiredViewAsType(source, R.id.ll_reverse, "field 'llReverseNotice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneExerActivity target = this.target;
    // Unbinding twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's references to these views, even while the
    // activity object itself is still referenced.
    target.clContainer = null;
    target.recyclerView = null;
    target.ivScene = null;
    target.pbImg = null;
    target.llControl = null;
    target.tvTip = null;
    target.ivStart = null;
    target.progressBar = null;
    target.llReverseNotice = null;
  }
}
