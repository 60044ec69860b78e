/*
 * Connects PrevHWselFragment's recycler view and two HtmlTextView fields to the inflated layout,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails
 * immediately if an id is missing or has the wrong type. unbind nulls the fields and the stored
 * target, so a repeated call throws IllegalStateException.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class PrevHWselFragment_ViewBinding implements Unbinder {
  private PrevHWselFragment target;


  @UiThread
  public PrevHWselFragment_ViewBinding(PrevHWselFragment target, View source) {
    this.target = target;

      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", HtmlTextView.class);
      target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    PrevHWselFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.recyclerView = null;
      target.tvName = null;
      target.tvSteam = null;


  }
}
