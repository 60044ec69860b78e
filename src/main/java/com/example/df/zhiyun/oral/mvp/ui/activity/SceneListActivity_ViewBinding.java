/*
 * Binds the layout's RecyclerView to SceneListActivity's recyclerView field and clears that field
 * on unbind.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class SceneListActivity_ViewBinding implements Unbinder {
  private SceneListActivity target;

  @UiThread
  public SceneListActivity_ViewBinding(SceneListActivity target, View source) {
    this.target = target;

    // The id keeps its spelling recyclerView_scenc. A missing or differently typed view makes this
    // throw, with the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_scenc, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneListActivity target = this.target;
    // A repeated unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
