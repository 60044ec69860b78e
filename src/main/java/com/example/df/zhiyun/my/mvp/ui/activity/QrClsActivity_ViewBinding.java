/*
 * Binds the six annotated view fields of QrClsActivity to views in the inflated layout and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws if the
 * view is missing or has the wrong type and names the field in the message. unbind nulls every
 * field and can run only once per binding.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class QrClsActivity_ViewBinding implements Unbinder {
  private QrClsActivity target;

  @UiThread
  public QrClsActivity_ViewBinding(QrClsActivity target, View source) {
    this.target = target;

    target.tvClsName = Utils.findRequiredViewAsType(source, R.id.tv_cls_name, "field 'tvClsName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_join_number, "field 'tvNumber'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrClsActivity target = this.target;
    // Clearing target marks the binding as used up, so a second unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClsName = null;
    target.tvNumber = null;
    target.tvDetail = null;
    target.tvSave = null;
    target.ivQr = null;
    target.llCard = null;
  }
}
