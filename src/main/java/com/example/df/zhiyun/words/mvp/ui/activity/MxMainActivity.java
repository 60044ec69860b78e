/*
 * Shows a practice menu with three entries and a back label. Each tap is turned into a numeric
 * code passed to the presenter's onItemClick, which decides where to go next. Dagger injects the
 * presenter and HUD through setupActivityComponent. initData styles the status bar and registers
 * this activity as the click listener for all four views.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component7.DaggerMxMainComponent;
import com.example.df.zhiyun.di.component7.MxMainActivityComponent;
import com.example.df.zhiyun.contract5.BookDetailView;
import com.example.df.zhiyun.words.mvp.presenter.MxMainPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public class MxMainActivity extends BaseActivity<MxMainPresenter> implements BookDetailView, View.OnClickListener {

    @BindView(R.id.toolbar_left_title)
    TextView tvBack;

    @BindView(R.id.tv_practice_ec)
    TextView tvEn2Chn;

    @BindView(R.id.tv_practice_ce)
    TextView tvChn2En;

    @Inject
    KProgressHUD progressHud;


    @BindView(R.id.tv_practice_mx)
    TextView tvMx;

    /**
     * Only the "id" extra is set. The presenter would read it if it needs the book identifier.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MxMainActivity.class);
        intent.putExtra("id", id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Alpha 0 makes the status bar fully transparent, and the null argument offsets no view.
        // Light mode is applied afterwards.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        tvBack.setOnClickListener(this);
        tvMx.setOnClickListener(this);
        tvChn2En.setOnClickListener(this);
        tvEn2Chn.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MxMainActivityComponent.Builder builder = DaggerMxMainComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike MxActivity, a null message is not filtered out first, so checkNotNull throws on
        // null.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mx_main;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each entry maps to a fixed code: tv_practice_mx to 2, tv_practice_ce to 0 and
        // tv_practice_ec to 1. The back label calls onBackPressed. Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.tv_practice_mx: {
                mPresenter.onItemClick(2);
            }
            break;

            case R.id.tv_practice_ce: {
                mPresenter.onItemClick(0);
            }
            break;

            case R.id.tv_practice_ec: {
                mPresenter.onItemClick(1);
            }
            break;

            case R.id.toolbar_left_title: {
                onBackPressed();
            }
            break;

        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the HUD so it does not stay attached after the activity is destroyed.
        super.onDestroy();
        if (progressHud != null)
            progressHud.dismiss();
    }
}
