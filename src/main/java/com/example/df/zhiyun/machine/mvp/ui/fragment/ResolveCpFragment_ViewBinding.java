/*
 * Connects ResolveCpFragment's stem view, sub-question list and stem label to their layout views
 * by resource id. Each lookup is required and type-checked, and unbind releases all three fields.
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

public class ResolveCpFragment_ViewBinding implements Unbinder {
  private ResolveCpFragment target;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class throws here, and the
   * error names the field.
   */
  @UiThread
  public ResolveCpFragment_ViewBinding(ResolveCpFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_input_content, "field 'tvContent'", HtmlTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_cp, "field 'recyclerView'", RecyclerView.class);
    target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", TextView.class);
  }

  /**
   * Clears the target before nulling the fields, so a repeated call throws instead of silently
   * doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResolveCpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.recyclerView = null;
    target.tvSteam = null;
  }
}
