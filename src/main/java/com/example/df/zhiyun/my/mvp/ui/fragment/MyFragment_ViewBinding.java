/*
 * Connects MyFragment's view fields to the inflated layout: the constructor looks up each view by
 * resource id in the source view and writes it straight into the fragment's package-private field,
 * and unbind sets them all back to null. The constructor must run before any MyFragment method
 * touches a view, since bindClickListeners, showEmpty and the save and restore code dereference
 * these fields without checks. Each instance binds once; after unbind has cleared its target, a
 * second call throws.
 */
package com.example.df.zhiyun.my.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which fragment to clear; null marks the bindings as already
   * released.
   */
  private MyFragment target;

  /**
   * Each required lookup throws, with the given description in its message, if the id is missing
   * from the layout or the view has another type, so a layout edit that drops or retypes one of
   * these ids fails at bind time rather than later.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_my, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSigne = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigne'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_my_msg, "field 'llMsg'", LinearLayout.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "", ImageView.class);
    target.llIdentity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    target.tvIdentityStatus = Utils.findRequiredViewAsType(source, R.id.tv_id_status, "field 'tvIdentityStatus'", TextView.class);
    // Fields declared as plain View are fetched without a type cast, so any view type in the
    // layout is accepted.
    target.vLineIdentity = Utils.findRequiredView(source, R.id.v_line_identity, "field 'vLineIdentity'");
    target.tvHelpCenter = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelpCenter'", TextView.class);
    target.tvMyCls = Utils.findRequiredViewAsType(source, R.id.tv_cls, "", TextView.class);
    target.vClsDiv = Utils.findRequiredView(source, R.id.v_div_cls, "field 'vClsDiv'");
    target.tvBlackList = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlackList'", TextView.class);
    target.vBlackDiv = Utils.findRequiredView(source, R.id.v_black_div, "field 'vBlackDiv'");
    target.tvDynamicCode = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_code, "field 'tvDynamicCode'", TextView.class);
    target.tvMyQr = Utils.findRequiredViewAsType(source, R.id.tv_my_qr, "", TextView.class);
    target.tvWeekly = Utils.findRequiredViewAsType(source, R.id.tv_my_weekly, "field 'tvWeekly'", TextView.class);
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvChargeIm = Utils.findRequiredViewAsType(source, R.id.tv_charge_im, "field 'tvChargeIm'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    target.tvFlowUnit = Utils.findRequiredViewAsType(source, R.id.tv_flow_unit, "field 'tvFlowUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes this the last call that can succeed.
    this.target = null;

    // Dropping these references lets the destroyed view tree be released; afterwards any
    // MyFragment code that touches a view, such as an event handler calling showEmpty, finds null.
    target.swipeRefreshLayout = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvGrade = null;
    target.tvSigne = null;
    target.tvCheck = null;
    target.ivThumb = null;
    target.llMsg = null;
    target.tvProfile = null;
    target.tvMember = null;
    target.tvInvite = null;
    target.tvFeedback = null;
    target.tvSetting = null;
    target.ivQr = null;
    target.llIdentity = null;
    target.tvIdentityStatus = null;
    target.vLineIdentity = null;
    target.tvHelpCenter = null;
    target.tvMyCls = null;
    target.vClsDiv = null;
    target.tvBlackList = null;
    target.vBlackDiv = null;
    target.tvDynamicCode = null;
    target.tvMyQr = null;
    target.tvWeekly = null;
    target.tvMyOrder = null;
    target.tvCollection = null;
    target.tvChargeIm = null;
    target.tvCount = null;
    target.tvFlow = null;
    target.tvFlowUnit = null;
  }
}
