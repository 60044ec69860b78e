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
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.pay.di.DaggerPayStatusComponent;
import com.example.df.zhiyun.pay.di.PayStatusComponent;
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
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        PayStatusComponent.Builder builder = DaggerPayStatusComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int b(@Nullable Bundle bundle) {
        return R.layout.activity_pay_status;
    }

    @Override
    public void a(@Nullable Bundle bundle) {
        com.jaeger.library.a_2.b(this, 0, null);
        com.jaeger.library.a_2.b(this);

        tvBack.setOnClickListener(this);
        tvSee.setOnClickListener(this);
    }

    /**
     * This screen shows no progress indicator, so this method and b() are both empty.
     */
    @Override
    public void c() {

    }

    @Override
    public void b() {

    }

    /**
     * super is not called, so back does not simply finish this screen. It makes the same call as
     * tapping the toolbar back title.
     */
    @Override
    public void onBackPressed() {
        com.jess.arms.c.f_2.e().a(new Class[]{MainActivity.class});
    }

    @Override
    public void showPayRecord(PayRecord payRecord) {
        tvNo.setText(payRecord.getNumber());
        // The payment method label is fixed text and is not read from payRecord.
        tvMethod.setText("支付宝支付");
        // The time shown comes from getExamTime, formatted by TimeUtils.
        tvTime.setText(TimeUtils.formatTime(payRecord.getExamTime()));
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.h_2.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public void a() {
        com.jess.arms.mvp.c_2.b(this);
    }

    /**
     * Stores the order number under the key "number", and whatever reads it must use that same
     * key.
     */
    public static void launch(Context context, String number) {
        Intent intent = new Intent(context, PayStatusActivity.class);
        intent.putExtra("number", number);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_see_order:
                com.jess.arms.c.f_2.e().b(PayRecordActivity.class);
                break;
            case R.id.toolbar_left_title:
                com.jess.arms.c.f_2.e().a(new Class[]{MainActivity.class});
                break;
        }
    }
}
