/*
 * Attaches HWmxFragment's views: the constructor looks up each required view in the inflated
 * source and stores it in the matching fragment field, and unbind later clears every one of those
 * fields. Construction must happen first; unbind may run only once per binding.
 */
package com.example.df.zhiyun.words.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class HWmxFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value is what marks the binding as already
   * cleared.
   */
  private HWmxFragment target;

  @UiThread
  public HWmxFragment_ViewBinding(HWmxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type, and the quoted field name is used in that error message.
    target.ivHorn = Utils.findRequiredViewAsType(source, R.id.iv_horn, "field 'ivHorn'", ImageView.class);
    target.ibtnMy = Utils.findRequiredViewAsType(source, R.id.ibtn_my, "field 'ibtnMy'", ImageButton.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'tvEn'", TextView.class);
    target.tvChn = Utils.findRequiredViewAsType(source, R.id.tv_chn, "field 'tvChn'", TextView.class);
    // The field name and the layout id differ here, so renaming one does not affect the other.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvScore'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", EditText.class);
    target.llWord = Utils.findRequiredViewAsType(source, R.id.ll_word, "field 'llWord'", LinearLayout.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    target.flSound = Utils.findRequiredViewAsType(source, R.id.fl_sound, "field 'flSound'", FrameLayout.class);
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWmxFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above holds even if clearing the fields
    // goes wrong partway.
    this.target = null;

    // Dropping every view reference stops the fragment from holding views after its layout is
    // destroyed.
    target.ivHorn = null;
    target.ibtnMy = null;
    target.tvMy = null;
    target.tvEn = null;
    target.tvChn = null;
    target.tvScore = null;
    target.tvStatus = null;
    target.tvNext = null;
    target.tvSubmit = null;
    target.tvLast = null;
    target.etWord = null;
    target.llWord = null;
    target.ivSound = null;
    target.flSound = null;
    target.flMask = null;
  }
}
