/*
 * Binds OralListActivity's RecyclerView and reads the scene_titles string array into sceneArr.
 * unbind throws on a second call and clears only the RecyclerView reference, leaving the array in
 * place.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class OralListActivity_ViewBinding implements Unbinder {
  private OralListActivity target;

  @UiThread
  public OralListActivity_ViewBinding(OralListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_oral, "field 'recyclerView'", RecyclerView.class);
    target.sceneArr = source.getContext().getResources().getStringArray(R.array.scene_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    OralListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
