/*
 * Binds the fragment's RecyclerView and its two text views by id from the inflated layout, and
 * clears those three fields again in unbind.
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

public class ResolveSelFragment_ViewBinding implements Unbinder {
  private ResolveSelFragment target;

  @UiThread
  public ResolveSelFragment_ViewBinding(ResolveSelFragment target, View source) {
    this.target = target;

    // Throws with the field name if the layout lacks the id or holds a different view type there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", HtmlTextView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResolveSelFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;
    target.tvSteam = null;
  }
}
