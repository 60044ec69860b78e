/*
 * Adds the add-button binding for MyClsActivity to the fields that the base list binding already
 * sets up.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_ViewBinding;

public class MyClsActivity_ViewBinding extends BaseRefreshListActivity_ViewBinding {
  private MyClsActivity target3;

  @UiThread
  public MyClsActivity_ViewBinding(MyClsActivity target3, View source) {
    // The base constructor binds the shared list views before tvAdd is looked up.
    super(target3, source);

    this.target3 = target3;

    target3.tvAdd = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MyClsActivity target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.tvAdd = null;

    // The subclass field is cleared before the base fields, and a repeated call throws before
    // super is reached.
    super.unbind();
  }
}
