/*
 * Runs the password reset step: the user enters the new password twice and taps submit, which
 * hands both strings to ResetPswPresenter.validateAndReset. setupActivityComponent injects
 * loadingHud before initData attaches one shared click listener to the submit and close views. The
 * HUD methods and onDestroy null-check loadingHud, and onSuccess and killMyself both just finish
 * the activity.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.login.DaggerResetPswComponent;
import com.example.df.zhiyun.di.login.ResetPswComponent;
import com.example.df.zhiyun.contract.ResetPswView;
import com.example.df.zhiyun.login.mvp.presenter.ResetPswPresenter;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Views are set by ResetPswActivity_ViewBinding and loadingHud by the Dagger component; initData
 * assumes both are already in place.
 */
public class ResetPswActivity extends com.jess.arms.base.BaseActivity<ResetPswPresenter> implements ResetPswView, View.OnClickListener {
    @BindView(R.id.et_psw1)
    EditText etPsw1;
    @BindView(R.id.et_psw2)
    EditText etPsw2;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.fl_close)
    FrameLayout flClose;

    @Inject
    KProgressHUD loadingHud;

    /**
     * Carries the phone number and verification code as string extras under "phone" and "code",
     * then launches this screen from the given context.
     */
    public static void start(Context context, String phone,String code) {
        Intent intent = new Intent(context, ResetPswActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("code",code);
        context.startActivity(intent);

    }

    // Builds the Dagger component and injects this activity
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // view(this) binds this activity into the component and inject(this) fills loadingHud;
        // until this runs, the HUD methods below do nothing.
        ResetPswComponent.Builder builder = DaggerResetPswComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_psw;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message returns early, so the checkNotNull below never fails; any other text goes
        // to snackbarText.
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
        // Only the submit and close views get the shared listener, and onClick dispatches on their
        // two ids.
        flClose.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ActivityBindingHelper.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_register:
                // Both entries are passed as raw text; no comparison or trimming happens in this
                // class.
                mPresenter.validateAndReset(etPsw1.getText().toString(),etPsw2.getText().toString());
                break;
            case R.id.fl_close:
                this.finish();
                break;
        }
    }

    // Closes this screen
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSuccess() {
        // Finishes the screen on success, just as killMyself does.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same HUD call as hideLoading(). This null check allows a destroy before injection.
        if (loadingHud != null){
            loadingHud.dismiss();
        }
    }
}
