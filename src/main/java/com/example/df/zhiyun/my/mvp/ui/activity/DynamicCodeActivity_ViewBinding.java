/*
 * Binds only tvExplain for DynamicCodeActivity and clears it on unbind; showCode looks up the six
 * code views by id each time it runs.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class DynamicCodeActivity_ViewBinding implements Unbinder {
  private DynamicCodeActivity target;

  @UiThread
  public DynamicCodeActivity_ViewBinding(DynamicCodeActivity target, View source) {
    this.target = target;

    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCodeActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExplain = null;
  }
}
