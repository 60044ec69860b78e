/*
 * Binds IdSelActivity's four view fields from the inflated layout and clears them again on unbind.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class IdSelActivity_ViewBinding implements Unbinder {
  private IdSelActivity target;

  /**
   * findRequiredViewAsType throws if an ID is absent from source or the view is not the stated
   * class, so the layout must hold all four views.
   */
  @UiThread
  public IdSelActivity_ViewBinding(IdSelActivity target, View source) {
    this.target = target;

    target.clStu = Utils.findRequiredViewAsType(source, R.id.cl_stu, "field 'clStu'", ConstraintLayout.class);
    target.clTch = Utils.findRequiredViewAsType(source, R.id.cl_tch, "field 'clTch'", ConstraintLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNext'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdSelActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clStu = null;
    target.clTch = null;
    target.tvNext = null;
    target.btnClose = null;
  }
}
