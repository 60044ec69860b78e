/*
 * Lets the user pick one of two roles by tapping the cl_stu or cl_tch panel, then passes that
 * choice to AreaSelActivity. The Dagger component injects the presenter in setupActivityComponent,
 * initView supplies the layout, and initData wires every clickable view to this activity's
 * onClick. selectedRole is the only state: onClick updates it through selectRole and reads it when
 * the next-step button starts the following screen.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.di.component.DaggerIdSelComponent;
import com.example.df.zhiyun.di.login.IdSelComponent;
import com.example.df.zhiyun.contract.IdSelView;
import com.example.df.zhiyun.login.mvp.presenter.IdSelPresenter;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;

public class IdSelActivity extends BaseActivity<IdSelPresenter> implements IdSelView, View.OnClickListener {

  @BindView(R.id.cl_stu)
  ConstraintLayout clStu;
  @BindView(R.id.cl_tch)
  ConstraintLayout clTch;
  @BindView(R.id.tv_next_step)
  TextView tvNext;
  @BindView(R.id.ibtn_close)
  ImageButton btnClose;


  /**
   * Role code handed to AreaSelActivity: 1 comes from cl_stu and 2 from cl_tch. Because it starts
   * at 1, moving on without tapping either panel still passes 1.
   */
  private int selectedRole = 1;

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The four views must be bound before the listener calls below, or each setOnClickListener
    // throws NullPointerException.
    ActivityBindingHelper.bind(this);
    clStu.setOnClickListener(this);
    clTch.setOnClickListener(this);
    tvNext.setOnClickListener(this);
    btnClose.setOnClickListener(this);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    IdSelComponent.Builder builder = DaggerIdSelComponent.builder();
    builder.appComponent(appComponent);
    builder.view(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_id_sel;
  }

  @Override
  public void hideLoading() {
    IdSelView.super.hideLoading();
  }

  @Override
  public void showLoading() {
    IdSelView.super.showLoading();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cl_stu:
        selectRole(1);
        break;
      case R.id.cl_tch:
        selectRole(2);
        break;
      case R.id.tv_next_step:
        AreaSelActivity.start(this, selectedRole);
        // falls through: this screen closes after the next one is started
      case R.id.ibtn_close:
        killMyself();
        break;
    }
  }

  private void selectRole(int role) {
    // Tapping the panel that is already selected changes nothing, so the backgrounds are not
    // reset. Because selectedRole starts at 1, a first tap on cl_stu also returns here.
    if (selectedRole == role) {
      return;
    }
    selectedRole = role;
    // Any role other than 1 highlights cl_tch. For example, selectRole(2) gives cl_tch the orange
    // border and cl_stu the grey one.
    if (selectedRole == 1) {
      clStu.setBackgroundResource(R.drawable.border_round_orange);
      clTch.setBackgroundResource(R.drawable.border_round_light_grey);
    } else {
      clStu.setBackgroundResource(R.drawable.border_round_light_grey);
      clTch.setBackgroundResource(R.drawable.border_round_orange);

    }

  }

  @Override
  public void showMessage(@NonNull String message) {
    ArmsUtils.snackbarText(message);
  }
}
