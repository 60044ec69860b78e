/*
 * Extends the base list binding with the toolbar's right title. super binds the shared list views
 * first, then this class adds tvAdd.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_ViewBinding;

public class ClsMemberActivity_ViewBinding extends BaseRefreshListActivity_ViewBinding {
  private ClsMemberActivity target;

  @UiThread
  public ClsMemberActivity_ViewBinding(ClsMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ClsMemberActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;

    // The subclass field is cleared first, then the base binding clears the shared list views.
    super.unbind();
  }
}
