/*
 * Attaches HWcpFragment's content and stem HtmlTextView fields and its RecyclerView to views in an
 * inflated layout by id. Its ids differ from those of the two other fragments, so it needs its own
 * layout. Unbind nulls all three fields.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class HWcpFragment_ViewBinding implements Unbinder {
  private HWcpFragment target;

  @UiThread
  public HWcpFragment_ViewBinding(HWcpFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_input_content, "field 'tvContent'", HtmlTextView.class);
    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_cp, "field 'recyclerView'", RecyclerView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HWcpFragment target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.recyclerView = null;
    target.tvSteam = null;
  }
}
