/*
 * Attaches HWtransFragment's views: the constructor looks up each required view by id in the
 * inflated layout and stores it on the fragment, and unbind nulls those fields again. Unbind may
 * run only once.
 */
package com.example.df.zhiyun.words.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class HWtransFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private HWtransFragment target;

  @UiThread
  public HWtransFragment_ViewBinding(HWtransFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail while the fragment is being
    // bound.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_eye, "field 'tvEye'", TextView.class);
    target.tvRef = Utils.findRequiredViewAsType(source, R.id.tv_ref, "field 'tvRef'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWtransFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvEye = null;
    target.tvRef = null;
    target.etAnswer = null;
    target.tvLast = null;
    target.tvNext = null;
    target.tvSubmit = null;
  }
}
