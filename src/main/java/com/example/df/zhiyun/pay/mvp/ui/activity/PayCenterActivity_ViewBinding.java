/*
 * Connects the pay center layout to the activity's view fields: the constructor looks up each of
 * eight ids in the given root view and stores the cast view in the matching field, and unbind
 * clears them. Lookups use the required form, which fails with the quoted field name when an id is
 * missing or has the wrong view type.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PayCenterActivity_ViewBinding implements Unbinder {
  private PayCenterActivity target;

  @UiThread
  public PayCenterActivity_ViewBinding(PayCenterActivity target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_pay_thumb, "field 'ivThumb'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvUserName'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_m_count, "field 'tvCount'", TextView.class);
    target.tvMount = Utils.findRequiredViewAsType(source, R.id.tv_m_mount, "field 'tvMount'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.recyclerViewMount = Utils.findRequiredViewAsType(source, R.id.recyclerView_mount, "field 'recyclerViewMount'", RecyclerView.class);
    target.recyclerViewCount = Utils.findRequiredViewAsType(source, R.id.recyclerView_count, "field 'recyclerViewCount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCenterActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call finds null and throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code running after
    // unbind sees null rather than detached views.
    target.ivThumb = null;
    target.tvUserName = null;
    target.tvRecord = null;
    target.tvCount = null;
    target.tvMount = null;
    target.tvCharge = null;
    target.recyclerViewMount = null;
    target.recyclerViewCount = null;
  }
}
