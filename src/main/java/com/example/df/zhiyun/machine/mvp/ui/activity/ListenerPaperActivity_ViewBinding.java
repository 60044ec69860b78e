/*
 * Binds ListenerPaperActivity's pager, coordinator, test row and next button from the inflated
 * layout, and loads its retry-notice string array from resources. Each view lookup requires a view
 * with that id and the given type, and fails otherwise. unbind nulls the four view fields, leaves
 * the notice array in place, and throws if called a second time.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.ViewPagerSlide;

public class ListenerPaperActivity_ViewBinding implements Unbinder {
  private ListenerPaperActivity target;

  @UiThread
  public ListenerPaperActivity_ViewBinding(ListenerPaperActivity target, View source) {
    this.target = target;

    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpContainer'", ViewPagerSlide.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", CoordinatorLayout.class);
    target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn'", Button.class);
    // The array is read from the source view's resources and holds no view, so unbind does not
    // clear it.
    target.mArrayNotice = source.getContext().getResources().getStringArray(R.array.lst_retry_notice);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenerPaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContainer = null;
    target.clContainer = null;
    target.llTest = null;
    target.btn = null;
  }
}
