package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.pay.di.DaggerPayComponent;
import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.pay.mvp.presenter.PayPresenter;
import com.example.df.zhiyun.util.PayCodeMessages;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Map;

/**
 * Pays for one item (a column, a report, a homework's answers) of another screen. Extras "id",
 * "name", "price" and "type" (injected as text, title, info, number). "支付宝支付" asks the server
 * for an order of the item (PayPresenter.placeOrder), hands it to Alipay (PayTask), then checks the
 * payment through the result url with the order number (PayPresenter.checkPayResult): paid posts
 * "pay_status" and closes, failed or still unpaid closes. After Alipay was left without paying,
 * "我已完成支付" makes that check.
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayBaseView, View.OnClickListener {
    KProgressHUD progressHud;
    /** the item type (0 homework answers, 2 pdf report, 3 column ...) */
    Integer number;
    /** the item id */
    String text;
    /** the item name */
    String title;
    /** the item price */
    String info;

    /** Result url the payment page returns to; checkPayResult reads its "number". */
    public static final String RESULT_URL = "ttd://pay/result";

    public static void start(Context context, String id, String name, String price, int type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launch(Context context, String id, String name, String price, int type) {
        start(context, id, name, price, type);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_pay_title)).setText(title);
        ((TextView) findViewById(R.id.tv_pay_price)).setText(String.format("¥%s", info));
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.tv_pay_done).setOnClickListener(this);
        findViewById(R.id.toolbar_left_title).setOnClickListener(this);
    }

    private String orderNumber;

    /** The server made the order: Alipay gets its order string, then the payment is checked. */
    public void payOrder(String number, String orderString) {
        orderNumber = number;
        Map<String, String> result = new PayTask(this).payV2(orderString, true);
        String status = result.get("resultStatus");
        if ("9000".equals(status) || "8000".equals(status)) {
            checkPaid();
        } else {
            // left the cashier: the order stays; "我已完成支付" checks it later
            showMessage(PayCodeMessages.getPayMessage(status));
        }
    }

    private void checkPaid() {
        mPresenter.checkPayResult(Uri.parse(RESULT_URL).buildUpon().appendQueryParameter("number", orderNumber).build().toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_pay) {
            String userId = UserManager.getInstance().getUserInfo() == null ? "" : UserManager.getInstance().getUserInfo().getId();
            mPresenter.placeOrder(userId, text, number == null ? 1 : number, title, info);
        } else if (id == R.id.tv_pay_done) {
            if (orderNumber != null) {
                checkPaid();
            }
        } else if (id == R.id.toolbar_left_title) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
