/*
 * Shows one error question: initData wires the two toolbar texts and asks the presenter to load
 * the detail, and the presenter answers through showFragment, setCollected and the loading and
 * message methods. The collected flag is written only by setCollected, and the right toolbar click
 * reads it to decide what to ask the presenter for. The HUD field may be null, so the loading
 * methods check it before use.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.component.DaggerEQDetailComponent;
import com.example.df.zhiyun.eq.mvp.presenter.EQDetailPresenter;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * One error question (错题详情): the presenter loads it and shows it in an EQD_selFragment; the
 * right toolbar text collects / drops the question.
 */
public class EQDetailActivity extends BaseActivity<EQDetailPresenter> implements FragmentView {
    @BindView(R.id.toolbar_left_title)
    TextView tvToolbarLeft;
    @BindView(R.id.toolbar_right_title)
    TextView tvToolbarRight;

    KProgressHUD progressHud;

    /**
     * Starts false, so a right-title click before the presenter has reported a state asks to
     * collect.
     */
    private boolean collected;

    /** Extras as read by di/factory/IntentModule. */
    public static void start(Context context, String userAnswerId, String questionId, int subject, String teachId, int isGd, String studentId) {
        // subject and isGd go in as int extras and the rest as strings, so readers must use the
        // matching getIntExtra or getStringExtra with these exact keys.
        Intent intent = new Intent(context, EQDetailActivity.class);
        intent.putExtra("answerId", userAnswerId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("subjId", subject);
        intent.putExtra("teachId", teachId);
        intent.putExtra("isGD", isGd);
        intent.putExtra("studentId", studentId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEQDetailComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_eq_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarLeft.setOnClickListener(v -> finish());
        // Passes the wanted new state, the opposite of the current one; collected itself is not
        // flipped here and changes only through setCollected.
        tvToolbarRight.setOnClickListener(v -> mPresenter.toggleCollection(!collected));
        mPresenter.loadDetail();
    }

    @Override
    public void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the replace go through even after the activity's state was
        // saved, for example when the detail arrives while the screen is in the background; such a
        // change can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    /** The question's collected state: the right toolbar text offers the opposite. */
    @Override
    public void setCollected(boolean collected) {
        this.collected = collected;
        tvToolbarRight.setText(collected ? R.string.eq_uncollect : R.string.eq_collect);
    }

    @Override
    public void showLoading() {
        // The isShowing checks keep show and dismiss from running twice when loading calls repeat
        // or overlap.
        if (progressHud != null && !progressHud.isShowing()) {
            progressHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
