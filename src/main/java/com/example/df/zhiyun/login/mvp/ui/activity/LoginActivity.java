/*
 * Login screen view for LoginPresenter. Dagger injects the presenter in setupActivityComponent,
 * and setupViews wires every click to onClick and prefills the stored account. Login and get-code
 * pass the raw field text to the presenter, which calls back through showCountdown, showMessage,
 * showLoading, hideLoading and killMyself. The static start(...) opens this screen with the
 * relogin flag and id as extras. Back and destroy handle the relogin case and the hud.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.di.login.DaggerLoginComponent;
import com.example.df.zhiyun.login.mvp.presenter.LoginPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import standin.social.SocialSignIn;

/**
 * 登录: phone and password, the get-code button with its countdown, links to registration and
 * password recovery, and the third-party sign-in icons.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements CountdownView, View.OnClickListener {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.iv_login)
    TextView flLogin;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_regist)
    TextView tvRegrist;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_qq)
    ImageView ivQQ;
    @BindView(R.id.iv_wb)
    ImageView ivWB;
    @BindView(R.id.iv_psw_mode)
    ImageView ivMode;

    /**
     * Read only in onBackPressed, where a null value falls through to normal back handling.
     */
    AppManager appManager;
    /**
     * Both loading calls do nothing while this is null.
     */
    KProgressHUD loadingHud;

    /**
     * Mirrors the current mode of the password field, so the eye icon can toggle it.
     */
    private boolean passwordShown;

    /**
     * Opens the login screen; relogin and preId (the id of the user whose session ended) go to the
     * presenter. A null context (no activity open) starts it through the AppManager.
     */
    public static void start(Context context, boolean relogin, String preId) {
        Intent intent = new Intent();
        // Used only when context is null. The package is taken from the R class name, for example
        // "com.dfjg.ttd.R" gives "com.dfjg.ttd".
        String appPackage = R.class.getName().substring(0, R.class.getName().lastIndexOf('.'));
        intent.setClassName(context != null ? context.getPackageName() : appPackage, LoginActivity.class.getName());
        intent.putExtra("relogin", relogin);
        intent.putExtra("preId", preId);
        // Several requests ending with code 101 at once open one login screen, not a pile of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (context == null) {
            // With no context, the AppManager starts the screen and start returns before
            // context.startActivity.
            AppManager.getAppManager().startActivity(intent);
            return;
        }
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This must run before setupViews, which calls mPresenter.isRelogin().
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        flLogin.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvRegrist.setOnClickListener(this);
        ivMode.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
        ivWB.setOnClickListener(this);
        // Starts masked, which sets the transformation, the cursor and the hide icon together.
        showPassword(false);

        // Prefills the account stored by UserManager with the cursor at its end. An empty value
        // leaves the field as it is.
        String account = UserManager.getInstance().getAccount(this);
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
            etAccount.setSelection(account.length());
        }
        if (mPresenter.isRelogin()) {
            // Posted so that it shows once the screen is up.
            etAccount.post(() -> showMessage("登录已过期，请重新登录"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login:
                // Untrimmed text is passed on, and the presenter trims the phone and checks both
                // fields.
                mPresenter.login(etAccount.getText().toString(), etPsw.getText().toString());
                break;
            case R.id.tv_code:
                mPresenter.sendCode(etAccount.getText().toString());
                break;
            case R.id.tv_forget:
                ArmsUtils.startActivity(FindPswActivity.class);
                break;
            case R.id.tv_regist:
                ArmsUtils.startActivity(IdSelActivity.class);
                break;
            case R.id.iv_psw_mode:
                // Flips between masked and plain text on each tap.
                showPassword(!passwordShown);
                break;
            case R.id.iv_qq:
                signInWith(SocialSignIn.Platform.QQ);
                break;
            case R.id.iv_wb:
                signInWith(SocialSignIn.Platform.WEIBO);
                break;
            case R.id.iv_wx:
                signInWith(SocialSignIn.Platform.WECHAT);
                break;
        }
    }

    private void showPassword(boolean shown) {
        passwordShown = shown;
        // HideReturnsTransformationMethod shows the password as plain text, and
        // PasswordTransformationMethod masks it.
        etPsw.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation changes.
        etPsw.setSelection(etPsw.getText().length());
        ivMode.setImageResource(shown ? R.mipmap.ic_psw_show : R.mipmap.ic_psw_hide);
    }

    /**
     * Third-party sign-in: no server call signs a third-party user in, so an answer other than
     * "not signed in" only says so.
     */
    private void signInWith(SocialSignIn.Platform platform) {
        SocialSignIn.signIn(this, platform, new SocialSignIn.Callback() {
            @Override
            public void onSignedIn(SocialSignIn.Platform p, String openId, String accessToken) {
                showMessage(p.getLabel() + "登录暂不可用，请使用手机号登录");
            }

            @Override
            public void onNotSignedIn(SocialSignIn.Platform p, String message) {
                showMessage(p.getLabel() + message);
            }
        });
    }

    @Override
    public void showCountdown(long second) {
        // At 1 or below the get-code label comes back.
        if (second <= 1) {
            tvCode.setText(R.string.get_code);
        } else {
            tvCode.setText(Long.toString(second));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // @NonNull is not checked at runtime, so a null message, for example a missing server
        // message, is dropped here before the snackbar.
        if (message == null) {
            return;
        }
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        if (loadingHud != null) {
            // Dismissing first means repeated showLoading calls leave only one hud visible.
            if (loadingHud.isShowing()) loadingHud.dismiss();
            loadingHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingHud != null) {
            loadingHud.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * After the server ended the session, the screens below belong to it: back closes them all.
     */
    @Override
    public void onBackPressed() {
        // The relogin flag is read from the presenter, so both the presenter and appManager must
        // be set. Otherwise normal back handling runs.
        if (mPresenter != null && mPresenter.isRelogin() && appManager != null) {
            appManager.killAll();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the hud so its dialog is not left attached to the destroyed activity.
        if (loadingHud != null) {
            loadingHud.dismiss();
        }
    }
}
