/*
 * Screen for changing the password with a verification code. initData shows the logged-in user's
 * phone number and wires the save and get-code buttons. A click passes the raw field text to
 * ChangePswPresenter or asks it to send a code. The presenter drives the code button's countdown
 * through showCountdown, and a progress HUD, when set, marks requests in progress.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.di.component3.ChangePswComponent;
import com.example.df.zhiyun.mine.di.component.DaggerChangePswComponent;
import com.example.df.zhiyun.di.module3.CountdownView;
import com.example.zhiyun.my.mvp.presenter.ChangePswPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ChangePswActivity extends BaseActivity<ChangePswPresenter> implements CountdownView, View.OnClickListener {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChangePswComponent.Builder builder = DaggerChangePswComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_validcode)
    EditText etCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_repeat)
    EditText etPswRepeat;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_code)
    TextView tvCode;

    KProgressHUD progressHud;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id the base activity uses for this screen.
        return R.layout.activity_change_psw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvSave.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        // UserManager must already hold user info here; a null user info would throw a
        // NullPointerException.
        tvAccount.setText(UserManager.getInstance().getUserInfo().getUserPhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save://修改密码/重置密码
                // Text goes to the presenter unchecked, in the order code, new password, repeated
                // password; nothing is validated in this class.
                mPresenter.changePassword(etCode.getText().toString(), etPsw.getText().toString(), etPswRepeat.getText().toString());
                break;
            case R.id.tv_code://获取验证码
                mPresenter.sendVerifyCode();
                break;
        }
    }

    @Override
    public void showCountdown(long countdownSeconds) {
        // At 1 or below the button shows its get-code text again; above that it shows the seconds
        // left, so 60 shows "60" and 1 restores the label.
        if (countdownSeconds <= 1) {
            tvCode.setText(R.string.get_code);
        } else {
            tvCode.setText(Long.toString(countdownSeconds));
        }
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            // A HUD that is already showing is dismissed first so show restarts it.
            if (progressHud.isShowing()) progressHud.dismiss();
            progressHud.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The HUD is dismissed on destroy so it cannot stay attached to a finished activity.
        if (progressHud != null) progressHud.dismiss();
    }
}
