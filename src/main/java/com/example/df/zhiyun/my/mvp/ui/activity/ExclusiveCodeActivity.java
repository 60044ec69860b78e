/*
 * Shows the user's exclusive QR code together with two counts supplied by the presenter, and opens
 * the bound-student screen when the inspire text is tapped. initData wires the click and asks the
 * presenter to fetch; the presenter answers through showExclusiveCode, which fills the bound
 * views. The loading methods and onDestroy share progressHud and act only while it is non-null.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.model.entity.ExclusiveCode;
import com.example.zhiyun.my.mvp.presenter.ExclusiveCodePresenter;
import com.example.df.zhiyun.profile.di.component.DaggerExclusiveCodeComponent;
import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.example.df.zhiyun.util.BitmapUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 专享码Activity
 */
public class ExclusiveCodeActivity extends BaseActivity<ExclusiveCodePresenter> implements ExclusiveCodeView,View.OnClickListener{
    @BindView(R.id.iv_exclusive_code)
    ImageView imgCode;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_inspire)
    TextView tvInspire;
    
    /**
     * Read by showLoading, hideLoading and onDestroy, each of which checks it for null first.
     */
    KProgressHUD progressHud;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the four ids bound by the @BindView fields.
        return R.layout.activity_exclusive_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Alpha 0 makes the status bar fully transparent; light mode then switches its icons to
        // dark.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        tvInspire.setOnClickListener(this);
        // The result arrives later through showExclusiveCode, not as a return value.
        mPresenter.fetchExclusiveCode();
    }

    @Override
    public void showExclusiveCode(ExclusiveCode exclusiveCode) {
        // A null result leaves the views showing whatever they had before.
        if (exclusiveCode == null){
            return;
        }
        // The counts are ints turned into text, so a count of 3 shows as "3".
        tvNumber.setText(Integer.toString(exclusiveCode.getCount()));
        tvTotal.setText(Integer.toString(exclusiveCode.getTotalNumber()));
        // The QR code value is converted to a bitmap before display.
        imgCode.setImageBitmap(BitmapUtils.toBitmap(exclusiveCode.getQrCode()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        if (progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud == null) return;
        // A HUD that is already visible is dismissed and then shown again.
        if (progressHud.isShowing()){
            progressHud.dismiss();
        }
        progressHud.show();
    }

    @Override
    public void onClick(View v) {
        //绑定学员账号
        ArmsUtils.startActivity(BindedStuActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide one plus this view and injects mPresenter.
        DaggerExclusiveCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a visible HUD from outliving the activity.
        super.onDestroy();
        if(progressHud != null){
            progressHud.dismiss();
        }
    }
}
