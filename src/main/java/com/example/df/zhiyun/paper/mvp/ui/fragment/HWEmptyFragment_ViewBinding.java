/*
 * Attaches HWEmptyFragment's content and stem HtmlTextView fields to views in an inflated layout
 * by id, and clears both fields again on unbind.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class HWEmptyFragment_ViewBinding implements Unbinder {
  private HWEmptyFragment target;

  @UiThread
  public HWEmptyFragment_ViewBinding(HWEmptyFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an HtmlTextView; the quoted text names the
    // field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_com_content, "field 'tvContent'", HtmlTextView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam_com, "field 'tvSteam'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWEmptyFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSteam = null;
  }
}
