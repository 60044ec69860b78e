/*
 * Runs a password recovery screen where the user enters a phone number and a code. Tapping the
 * code text asks the presenter to validate the phone, tapping the register text submits both
 * values, and the close area finishes the screen. The presenter reports the countdown through
 * showTime, which switches the code text between a number and the get-code label.
 * setupActivityComponent injects the presenter, with this activity registered as the view, before
 * initData wires the clicks.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.auth.di.component.DaggerFindPswComponent;
import com.example.df.zhiyun.di.login.FindPswComponent;
import com.example.df.zhiyun.contract.TimeView;
import com.example.df.zhiyun.login.mvp.presenter.FindPswPresenter;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class FindPswActivity extends BaseActivity<FindPswPresenter>
        implements TimeView, View.OnClickListener {
    @BindView(R.id.et_account)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.fl_close)
    FrameLayout flClose;

    KProgressHUD progressDialog;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showTime(long time) {
        // Example: showTime(5) shows "5", while 1 or 0 brings back the get_code label, so the
        // label already returns during the last second.
        if (time <= 1) {
            tvCode.setText(R.string.get_code);
        } else {
            tvCode.setText(Long.toString(time));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvCode.setOnClickListener(this);
        flClose.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ActivityBindingHelper.bind(this);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindPswComponent.Builder builder = DaggerFindPswComponent.builder();
        builder.appComponent(appComponent);
        // Registers this activity as the view instance given to the component.
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_psw;
    }

    // Dismisses the progress dialog
    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // Shows the progress dialog, dismissing it first if it is already showing
    @Override
    public void showLoading() {
        // Does nothing while progressDialog is null.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close:
                finish();
                break;
            case R.id.tv_code:
                // Phone text is read when the tap happens and passed exactly as typed, with no
                // trimming or empty check here.
                mPresenter.validatePhone(etPhone.getText().toString());
                break;
            case R.id.tv_register:
                // Both fields are read at tap time and passed unchanged; any checks on them are
                // left to the presenter.
                mPresenter.submitVerifyCode(etPhone.getText().toString(), etCode.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is only touched when it exists; this is the same call that hideLoading() makes.
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
