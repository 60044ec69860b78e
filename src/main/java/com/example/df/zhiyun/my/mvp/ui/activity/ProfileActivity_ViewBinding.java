/*
 * Connects ProfileActivity's view fields to its inflated layout. The constructor finds each ID in
 * the source view, checks the type and stores the view in the matching field; unbind clears every
 * field and refuses a second call.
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

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards.
   */
  private ProfileActivity target;

  /**
   * Must run on the UI thread with source being the activity's inflated layout; a missing ID or a
   * view of the wrong class throws here, and the text passed with each lookup is used in that
   * error message.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.llAvarta = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvarta'", LinearLayout.class);
    target.civAvarta = Utils.findRequiredViewAsType(source, R.id.civ_thumb, "field 'civAvarta'", ImageView.class);
    target.llUserSign = Utils.findRequiredViewAsType(source, R.id.ll_user_sign, "field 'llUserSign'", LinearLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.llUserArea = Utils.findRequiredViewAsType(source, R.id.ll_user_area, "field 'llUserArea'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_user_area, "field 'tvArea'", TextView.class);
    target.tvAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_area_tip, "field 'tvAreaTip'", TextView.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "", TextView.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llMobile'", LinearLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llPsw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "", LinearLayout.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
  }

  /**
   * Clears the target first, so a second unbind throws instead of running twice, then nulls each
   * field so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAvarta = null;
    target.civAvarta = null;
    target.llUserSign = null;
    target.tvSign = null;
    target.llUserArea = null;
    target.tvArea = null;
    target.tvAreaTip = null;
    target.llUserName = null;
    target.tvUserName = null;
    target.llBirthday = null;
    target.tvBirthday = null;
    target.llSex = null;
    target.tvSex = null;
    target.llMobile = null;
    target.tvMobile = null;
    target.llPsw = null;
    target.llGrade = null;
    target.tvGrade = null;
  }
}
