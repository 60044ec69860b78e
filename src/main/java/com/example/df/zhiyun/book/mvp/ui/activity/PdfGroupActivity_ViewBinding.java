/*
 * Finds PdfGroupActivity's RecyclerView by the recyclerView_pdf id, throwing if it is absent or
 * not a RecyclerView, and clears the field on unbind.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PdfGroupActivity_ViewBinding implements Unbinder {
  private PdfGroupActivity target;

  @UiThread
  public PdfGroupActivity_ViewBinding(PdfGroupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_pdf, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfGroupActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
