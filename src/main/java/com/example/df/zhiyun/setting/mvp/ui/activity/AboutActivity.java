/*
 * Fills the About screen once the framework calls setupViews. Every text comes from string
 * resources except the version name, which is read from the PackageManager at runtime.
 * setupActivityComponent passes this activity to aboutModule before injecting the presenter. The
 * back label finishes the activity through killMyself, and the company line opens CompanyActivity.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.contract4.HelpViewContract;
import com.example.df.zhiyun.di.DaggerAboutComponent;
import com.example.df.zhiyun.setting.mvp.presenter.AboutPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 关于: the app's version, what it does, the company (tap for its page), the hot line and where to
 * follow it. Opened from the settings.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements HelpViewContract {

    @BindView(R.id.tv_version_name)
    TextView tvVersion;
    @BindView(R.id.tv_function)
    TextView tvfunction;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_hot_line)
    TextView tvHotLine;
    @BindView(R.id.tv_focus)
    TextView tvFocus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is handed to aboutModule as the view before build(), and inject must run
        // before the presenter is used.
        DaggerAboutComponent.builder()
                .appComponent(appComponent)
                .aboutModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.about_title);
        TextView back = findViewById(R.id.toolbar_left_title);
        back.setText(R.string.setting_back);
        // The back label closes the screen through killMyself, which calls finish().
        back.setOnClickListener(v -> killMyself());
        // The version name is passed into the about_version string, so the resource must accept
        // one argument. On a failed lookup it receives an empty string.
        tvVersion.setText(getString(R.string.about_version, versionName()));
        tvfunction.setText(R.string.about_function);
        tvCompany.setText(R.string.about_company);
        tvHotLine.setText(R.string.about_hot_line);
        tvFocus.setText(R.string.about_focus);
        tvCompany.setOnClickListener(v -> ArmsUtils.startActivity(CompanyActivity.class));
    }

    /**
     * Empty, because every view is filled in setupViews.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Looks up this app's own package with no flags. On NameNotFoundException the name is empty
     * and no error is shown.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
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
}
