/*
 * Fills the fragment's five view fields by looking up their ids in the inflated layout, and sets
 * them back to null in unbind so the fragment stops holding the views. The constructor must run
 * before the fragment touches any of those fields.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class ResolveRecordFragment_ViewBinding implements Unbinder {
  private ResolveRecordFragment target;

  @UiThread
  public ResolveRecordFragment_ViewBinding(ResolveRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view found there has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", HtmlTextView.class);
    target.tvRef = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvRef'", HtmlTextView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
    target.ibtnMy = Utils.findRequiredViewAsType(source, R.id.ibtn_audio_my, "field 'ibtnMy'", ImageButton.class);
    target.ibtnRef = Utils.findRequiredViewAsType(source, R.id.ibtn_audio_ref, "field 'ibtnRef'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResolveRecordFragment target = this.target;
    // A second call to unbind throws here, because target is cleared on the line below during the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRef = null;
    target.tvSteam = null;
    target.ibtnMy = null;
    target.ibtnRef = null;
  }
}
