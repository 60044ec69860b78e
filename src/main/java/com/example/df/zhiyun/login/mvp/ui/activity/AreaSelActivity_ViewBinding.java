/*
 * Binds AreaSelActivity's four view fields by id from an inflated view and clears them again. The
 * source view must contain every id with the expected type, and unbind works only once.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class AreaSelActivity_ViewBinding implements Unbinder {
  private AreaSelActivity target;

  @UiThread
  public AreaSelActivity_ViewBinding(AreaSelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNext'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_area, "field 'recyclerView'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close_area, "field 'btnClose'", ImageButton.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.recyclerView = null;
    target.btnClose = null;
    target.ivMore = null;
  }
}
