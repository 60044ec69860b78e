/*
 * Drives the settings screen: it fills in the toolbar, shows a cache size and a storage text, and
 * routes taps to closing the screen, clearing the cache, opening AboutActivity or logging out.
 * Work goes through the injected SettingPresenter, and results come back through showCacheSize and
 * showStorage. setupViews calls mPresenter, so the injection in setupActivityComponent must
 * already have run.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.contract4.CourseViewContract;
import com.example.df.zhiyun.di.DaggerSettingComponent;
import com.example.df.zhiyun.setting.mvp.presenter.SettingPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Locale;

/**
 * 设置: the size of the app's cache (tap to clear it), the device's storage, about, and logging
 * out. Opened from the "my" tab.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements CourseViewContract, View.OnClickListener {

    /**
     * Loading HUD set from outside the class by SettingActivity_MembersInjector.injectProgressHud,
     * which writes the field directly, so the field must stay non-private. It can be null, and
     * both showLoading and hideLoading check for that.
     */
    KProgressHUD progressHud;
    TextView tvCacheSize;
    TextView tvStorage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.setting);
        TextView back = findViewById(R.id.toolbar_left_title);
        back.setText(R.string.setting_back);
        back.setOnClickListener(this);
        tvCacheSize = findViewById(R.id.tv_cache_size);
        tvStorage = findViewById(R.id.tv_storage);
        findViewById(R.id.ll_clear_cache).setOnClickListener(this);
        findViewById(R.id.tv_about).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
        // Runs last, after tvCacheSize and tvStorage are found, because the presenter's answers
        // are written into those two views.
        mPresenter.loadCacheInfo();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setupViews (after this) finds the views and loads the sizes.
    }

    @Override
    public void onClick(View v) {
        // Ids not matched below are ignored, and each matched tap makes exactly one call.
        int id = v.getId();
        if (id == R.id.toolbar_left_title) {
            killMyself();
        } else if (id == R.id.ll_clear_cache) {
            mPresenter.clearCacheAndRefresh();
        } else if (id == R.id.tv_about) {
            ArmsUtils.startActivity(AboutActivity.class);
        } else if (id == R.id.tv_logout) {
            mPresenter.logout();
        }
    }

    /** The cache size, e.g. "0B", "12.0K", "3.50M". */
    @Override
    public void showCacheSize(long cacheBytes) {
        String text;
        // Uses 1024 as the step: 1023 gives "1023B", 1536 gives 1536 / 1024 = 1.5 and so "1.5K",
        // and 5,242,880 gives 5.00 and so "5.00M". Exactly 1024 already reads "1.0K". Locale.CHINA
        // keeps the decimal point a dot whatever the device locale.
        if (cacheBytes < 1024) {
            text = cacheBytes + "B";
        } else if (cacheBytes < 1024 * 1024) {
            text = String.format(Locale.CHINA, "%.1fK", cacheBytes / 1024f);
        } else {
            text = String.format(Locale.CHINA, "%.2fM", cacheBytes / 1024f / 1024f);
        }
        tvCacheSize.setText(text);
    }

    /** The storage text, e.g. "总共32.00G/可用12.50G". */
    @Override
    public void showStorage(String storage) {
        tvStorage.setText(storage);
    }

    @Override
    public void showErrorMessage(String message) {
        // A null message is dropped here because showMessage accepts only non-null text.
        if (message != null) {
            showMessage(message);
        }
    }

    @Override
    public void showLoading() {
        // Skips show when the HUD is already up, so repeated showLoading calls before hideLoading
        // do not show it twice.
        if (progressHud != null && !progressHud.isShowing()) {
            progressHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the HUD before the base teardown, so it is not left showing over a finishing
        // activity.
        hideLoading();
        super.onDestroy();
    }
}
