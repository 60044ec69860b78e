/*
 * Binds the four views of the submit screen to CardSubmitActivity's fields by id and nulls them
 * again on unbind. The constructor needs the inflated layout, and unbind runs only once.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class CardSubmitActivity_ViewBinding implements Unbinder {
  private CardSubmitActivity target;

  @UiThread
  public CardSubmitActivity_ViewBinding(CardSubmitActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not of the requested class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvName'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ibtnPick = Utils.findRequiredViewAsType(source, R.id.ibtn_pick, "field 'ibtnPick'", ImageButton.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSubmitActivity target = this.target;
    // Calling unbind again throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivContent = null;
    target.ibtnPick = null;
    target.tvSubmit = null;
  }
}
