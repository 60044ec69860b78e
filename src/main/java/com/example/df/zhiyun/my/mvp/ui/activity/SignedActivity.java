/*
 * Sign-in screen that shows the current year and month, a two-digit count, a tip image and a list
 * backed by an injected adapter and layout manager. setupActivityComponent injects the presenter,
 * adapter and layout manager, and setupViews depends on them. setupViews makes the status bar
 * translucent, moves the toolbar below it, wires listeners and the list, writes the month and asks
 * the presenter for sign-in data. A tap on the sign button calls signIn, and the toolbar title
 * goes back. The presenter reports results through updateItem.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.di.component3.SignedComponent;
import com.example.df.zhiyun.di.component3.SignedComponentFactory;
import com.example.df.zhiyun.di.module3.AdapterView;
import com.example.zhiyun.my.mvp.presenter.SignedPresenter;
import com.example.df.zhiyun.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Calendar;

import javax.inject.Inject;

public class SignedActivity extends BaseActivity<SignedPresenter> implements AdapterView, View.OnClickListener {

    @BindView(R.id.iv_sined_tip)
    ImageView ivTip;
    @BindView(R.id.tv_moon)
    TextView tvMoon;
    @BindView(R.id.toolbar_title)
    TextView tvBack;
    @BindView(R.id.tv_signed)
    TextView tvSigne;
    @BindView(R.id.tv_signed_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_1)
    Toolbar toolbar;

    /**
     * Both fields stay null until setupActivityComponent injects them, and initRecyclerView
     * dereferences them.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseMultiItemQuickAdapter adapter;
    KProgressHUD progressHud;

    private void initListeners() {
        tvSigne.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        // Load-more is turned off, so the list shows only the items the adapter is given, with no
        // paging footer.
        adapter.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void killMyself() {
        AdapterView.super.killMyself();
    }

    /**
     * position is shown zero-padded to two digits, so 5 gives "05" and 12 gives "12"; updateAll
     * decides whether the tip image is visible.
     */
    @Override
    public void updateItem(int position, boolean updateAll) {
        tvCount.setText(String.format("%02d", position));
        // INVISIBLE keeps the tip's layout space, so nearby views don't shift when it toggles.
        ivTip.setVisibility(updateAll ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Left empty; all setup happens in setupViews.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SignedComponent.Builder builder = SignedComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_signed;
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
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Content now draws behind the status bar, which is why the toolbar margin below is
        // needed.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // 工具栏下移状态栏的高度
        ConstraintLayout.LayoutParams  lParams = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        // The top margin equals the status bar height, so the toolbar sits just under it; the cast
        // above needs the toolbar's parent to be a ConstraintLayout.
        lParams.topMargin = com.jess.arms.utils.DeviceUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(lParams);
        initListeners();
        initRecyclerView();
        // The month comes from the device clock once, when the views are set up.
        Calendar calendar = Calendar.getInstance();
        String moon = TimeUtils.formatYearMonth(calendar.getTimeInMillis());
        tvMoon.setText(moon);
        mPresenter.fetchSignedInfo();
    }

    /**
     * Returns the activity itself as the Context for the view interface.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The toolbar title view serves as the back button.
            case R.id.toolbar_title:
                onBackPressed();
                break;
            case R.id.tv_signed:
                mPresenter.signIn();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }
}
