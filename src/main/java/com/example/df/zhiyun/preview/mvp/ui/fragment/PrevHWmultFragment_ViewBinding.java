/*
 * Connects PrevHWmultFragment's three annotated view fields to the inflated layout and releases
 * them again. The constructor finds each id in source with findRequiredViewAsType, which fails
 * immediately if a view is missing or has the wrong type. unbind nulls the same fields and the
 * stored target, so a second call throws IllegalStateException.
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

public class PrevHWmultFragment_ViewBinding implements Unbinder {
  private PrevHWmultFragment target;


  @UiThread
  public PrevHWmultFragment_ViewBinding(PrevHWmultFragment target, View source) {
    this.target = target;

      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", HtmlTextView.class);
      target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    PrevHWmultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.recyclerView = null;
      target.tvName = null;
      target.tvSteam = null;


  }
}
