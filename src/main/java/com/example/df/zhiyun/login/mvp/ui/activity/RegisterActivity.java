/*
 * Runs the account registration screen, which gathers a phone number, a verification code, two
 * password entries and an agreement checkbox, then forwards taps to RegisterPresenter.
 * setupActivityComponent must run first so that loadingHud is injected. initData then wires one
 * shared click listener, and onClick dispatches by view id. The view callbacks further down update
 * the code button during a countdown, show and hide the HUD, and close the screen on success.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.login.DaggerRegisterComponent;
import com.example.df.zhiyun.di.login.RegisterComponent;
import com.example.df.zhiyun.contract.DurationView;
import com.example.df.zhiyun.login.mvp.presenter.RegisterPresenter;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Registration screen. Views come from RegisterActivity_ViewBinding and loadingHud from Dagger,
 * and both must be set before initData(Bundle) runs.
 */
public class RegisterActivity extends com.jess.arms.base.BaseActivity<RegisterPresenter> implements DurationView,View.OnClickListener {

    @BindView(R.id.et_account)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psw1)
    EditText etPsw1;
    @BindView(R.id.et_psw2)
    EditText etPsw2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.cv_agreed)
    CheckBox cvAgreed;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_pro)
    TextView tvProtocol;
    @BindView(R.id.ibtn_close_reg)
    ImageButton flClose;

    @Inject
    KProgressHUD loadingHud;

    /**
     * Packs the role id and area id as int extras under "role_id" and "area_id", then launches
     * this screen from the given context.
     */
    public static void start(Context context, int roleId,int areaid) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("role_id", roleId);
        intent.putExtra("area_id", areaid);
        context.startActivity(intent);
    }

    // Builds the Dagger component and injects this activity
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // appComponent supplies the app-level bindings and view(this) puts this activity into the
        // graph. inject(this) then fills the @Inject field loadingHud, so every HUD method below
        // sees null until this has run.
        RegisterComponent.Builder builder = DaggerRegisterComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout resource id; the layout is inflated by the caller, not here.
        return R.layout.activity_register;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message returns early, so the checkNotNull below never fails here; any other text
        // is passed on to snackbarText.
        if (message == null) {
            return;
        }
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    // Shows the loading indicator, restarting it if it is already visible
    @Override
    public void showLoading() {
        if (loadingHud != null) {
            if (loadingHud.isShowing()) loadingHud.dismiss();
            loadingHud.show();
        }
    }

    // Hides the loading indicator
    @Override
    public void hideLoading() {
        if (loadingHud != null) {
            loadingHud.dismiss();
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One listener serves the close, get-code, register and protocol views. cvAgreed gets no
        // listener and is only read when register is tapped.
        flClose.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        ActivityBindingHelper.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_code:
                // The phone text goes to the presenter exactly as typed, with no trimming or
                // format check in this class.
                mPresenter.sendVerifyCode(etPhone.getText().toString());
                break;
            case R.id.tv_register:
                // Registration stops here until the agreement box is checked: a short toast is
                // shown and the presenter is not called.
                if (!cvAgreed.isChecked()){
                    Toast.makeText(this,"请先同意用户隐私协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both password entries are passed separately as raw text; this method neither
                // compares nor trims them.
                mPresenter.submitRegister(etPhone.getText().toString(),etCode.getText().toString(),etPsw1.getText().toString(),etPsw2.getText().toString());
                break;
            case R.id.ibtn_close_reg:
                this.finish();
                break;
            case R.id.tv_pro:
                // Opens the privacy protocol screen through ArmsUtils without finishing this one,
                // so it stays on the back stack.
                com.jess.arms.utils.ArmsUtils.startActivity(PrivatyProtocolActivity.class);
                break;
        }
    }

    @Override
    public void showDuration(long duration) {
        // A count of 1 or less restores the get_code label, and larger values show the number
        // itself. For example, 60 shows "60", while 1 or 0 brings back the label.
        if (duration <= 1){
            tvCode.setText(R.string.get_code);
        }else
            tvCode.setText(Long.toString(duration));
    }

    // Closes this screen
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSuccess() {
        // A successful registration closes the screen the same way killMyself does.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the same HUD call as hideLoading(). The null check covers a destroy that happens before
        // injection has run.
        if (loadingHud != null){
            loadingHud.dismiss();
        }
    }
}
