/*
 * Connects the recyclerView_answer view to CardTransActivity.recyclerView when the binding is
 * created, and clears that field on unbind.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class CardTransActivity_ViewBinding implements Unbinder {
  private CardTransActivity target;

  @UiThread
  public CardTransActivity_ViewBinding(CardTransActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_answer, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTransActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
