/*
 * Assigns the fragment's RecyclerView, tvName and tvSteam from the inflated layout by id, and sets
 * them back to null in unbind.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class ResolveSitFragment_ViewBinding implements Unbinder {
  private ResolveSitFragment target;

  @UiThread
  public ResolveSitFragment_ViewBinding(ResolveSitFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name when the id is absent or the view type differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", HtmlTextView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResolveSitFragment target = this.target;
    // A repeated unbind throws here, because target was cleared during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;
    target.tvSteam = null;
  }
}
