/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, then
 * clears them again on unbind. Each lookup requires the view to exist and to have the expected
 * type. unbind may run only once for each binding.
 */
package com.example.df.zhiyun.book.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class IntensiveTrainingFragment_ViewBinding implements Unbinder {
  private IntensiveTrainingFragment target;

  @UiThread
  public IntensiveTrainingFragment_ViewBinding(IntensiveTrainingFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when a required view is missing or has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerView'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_book_category, "field 'ivHead'", ImageView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy_section, "field 'llBuy'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy_section, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntensiveTrainingFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivHead = null;
    target.llBuy = null;
    target.tvBuy = null;
  }
}
