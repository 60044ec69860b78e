/*
 * Confirms a finished payment by showing the order number, a fixed payment-method label and the
 * formatted time from the PayRecord passed to showPayRecord. launch starts it with the order
 * number in the "number" extra. Both the back key and the toolbar's left title close every
 * activity except MainActivity, so the user lands on the main screen instead of the payment flow.
 * The see-order link opens PayRecordActivity.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.di.DaggerPayStatusComponent;
import com.example.df.zhiyun.pay.di.PayStatusComponent;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.pay.mvp.presenter.PayStatusPresenter;
import com.example.df.zhiyun.util.TimeUtils;
import com.jess.arms.base.BaseActivity;

public class PayStatusActivity extends BaseActivity<PayStatusPresenter> implements PayRecordView,
        View.OnClickListener {

    @BindView(R.id.tv_see_order)
    TextView tvSee;
    @BindView(R.id.tv_order_no)
    TextView tvNo;
    @BindView(R.id.tv_order_method)
    TextView tvMethod;
    @BindView(R.id.tv_order_time)
    TextView tvTime;
    @BindView(R.id.toolbar_left_title)
    TextView tvBack;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PayStatusComponent.Builder builder = DaggerPayStatusComponent.builder();
        builder.setAppComponent(appComponent);
        // Unlike the other pay screens, the view goes in through setPayStatusModule instead of
        // setView.
        builder.setPayStatusModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_pay_status;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Makes the status bar translucent with zero alpha and no offset view, then switches it to
        // dark icons for a light background.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        com.jaeger.library.StatusBarUtil.setLightMode(this);

        tvBack.setOnClickListener(this);
        tvSee.setOnClickListener(this);
    }

    /**
     * This screen shows no progress indicator, so this method and hideLoading() are both empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not just finish this screen; killAll keeps
        // MainActivity alone on the stack.
        com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
    }

    @Override
    public void showPayRecord(PayRecord payRecord) {
        tvNo.setText(payRecord.getNumber());
        // The method label is fixed text and is not read from payRecord.
        tvMethod.setText("支付宝支付");
        tvTime.setText(TimeUtils.formatTime(payRecord.getExamTime()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        PayRecordView.super.killMyself();
    }

    public static void launch(Context context, String number) {
        Intent intent = new Intent(context, PayStatusActivity.class);
        // The order number is carried under the key "number".
        intent.putExtra("number", number);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_see_order:
                // Opens the record list through AppManager and leaves this screen on the stack
                // beneath it.
                com.jess.arms.integration.AppManager.getAppManager().startActivity(PayRecordActivity.class);
                break;
            case R.id.toolbar_left_title:
                com.jess.arms.integration.AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                break;
        }
    }
}
