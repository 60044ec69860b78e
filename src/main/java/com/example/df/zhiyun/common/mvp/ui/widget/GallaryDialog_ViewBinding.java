/*
 * Looks up four views of a GallaryDialog inside the given root view and stores them in the
 * dialog's fields, then nulls those fields on unbind; the binding keeps a reference to the dialog
 * until unbind runs, and unbind may run only once.
 */
package com.example.df.zhiyun.common.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class GallaryDialog_ViewBinding implements Unbinder {
  private GallaryDialog target;

  @UiThread
  public GallaryDialog_ViewBinding(GallaryDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_gallary, "field 'vp'", ViewPager.class);
    target.iBtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'iBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GallaryDialog target = this.target;
    // A second unbind finds the reference already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndicator = null;
    target.ivSave = null;
    target.vp = null;
    target.iBtnBack = null;
  }
}
