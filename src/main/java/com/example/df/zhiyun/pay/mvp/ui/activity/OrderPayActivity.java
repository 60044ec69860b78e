/*
 * Keeps preOrderInfo as the state that gates payment: it stays null until showPreOrder, and both
 * pay buttons ignore taps until then. initData decodes the goods list from the "goods" extra,
 * shows each row through OrderPayAdapter and sums the prices into the total line. A tap on pay
 * turns Alipay's result status into a message through PayCodeMessages and then queries the payment
 * status. The "tv_pay_done" button only repeats that query.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.di.DaggerOrderPayComponent;
import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;
import com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo;
import com.example.df.zhiyun.pay.mvp.presenter.OrderPayPresenter;
import com.example.df.zhiyun.pay.mvp.ui.adapter.OrderPayAdapter;
import com.example.df.zhiyun.util.PayCodeMessages;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Map;

/**
 * Order confirmation and Alipay payment of the goods chosen in PayCenterActivity: creates the
 * Alipay pre-order on start, hands its order string to Alipay (PayTask) on "支付宝支付", then asks
 * the server whether the order is paid (OrderPayPresenter.queryPayStatus).
 */
public class OrderPayActivity extends BaseActivity<OrderPayPresenter> implements PreOrderView, View.OnClickListener {
    /**
     * Injected by DaggerOrderPayComponent. It can still be null if injection has not run, which
     * showLoading and hideLoading guard against.
     */
    KProgressHUD progressHud;

    TextView tvTotal;
    TextView tvPay;
    TextView tvPayDone;
    RecyclerView recyclerView;

    /**
     * Starts empty, so a missing extra or one that Gson decodes to null leaves no rows and a total
     * of 0.00, yet a pre-order is still requested.
     */
    private ArrayList<GoodsItem> goods = new ArrayList<>();
    /**
     * Null until showPreOrder runs; the pay and done handlers do nothing while it is null.
     */
    private PreOrderInfo preOrderInfo;

    /** goodsJson: Gson list of GoodsItem; tableNo: the user's partition. */
    public static void launch(Context context, String goodsJson, String tableNo) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("goods", goodsJson);
        intent.putExtra("tableNo", tableNo);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderPayComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTotal = findViewById(R.id.tv_order_total);
        tvPay = findViewById(R.id.tv_pay);
        tvPayDone = findViewById(R.id.tv_pay_done);
        recyclerView = findViewById(R.id.recyclerView_order);
        findViewById(R.id.toolbar_left_title).setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvPayDone.setOnClickListener(this);

        String json = getIntent().getStringExtra("goods");
        if (json != null) {
            ArrayList<GoodsItem> list = new Gson().fromJson(json, new TypeToken<ArrayList<GoodsItem>>() {
            }.getType());
            if (list != null) {
                goods = list;
            }
        }
        // Prices are summed as doubles and printed with two decimals. For example, 9.9 + 19.9
        // gives 29.799999999999997, shown as 合计：¥29.80.
        double total = 0;
        for (GoodsItem item : goods) {
            total += item.getPrice();
        }
        tvTotal.setText(String.format("合计：¥%.2f", total));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new OrderPayAdapter(goods));
        // Disabled until showPreOrder delivers the order info, so no payment can start without it.
        tvPay.setEnabled(false);

        String tableNo = getIntent().getStringExtra("tableNo");
        // A missing tableNo is sent as an empty string instead of null.
        mPresenter.createPreOrder(tableNo == null ? "" : tableNo, goods);
    }

    @Override
    public void showPreOrder(PreOrderInfo info) {
        preOrderInfo = info;
        tvPay.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_pay) {
            if (preOrderInfo == null) {
                return;
            }
            // The result map's resultStatus is the only key read, turned into a user message on
            // the next line.
            Map<String, String> result = new PayTask(this).payV2(preOrderInfo.getStringStringMap(), true);
            showMessage(PayCodeMessages.getPayMessage(result.get("resultStatus")));
            // The server is asked for the status whatever resultStatus was, including when the
            // user left the cashier.
            mPresenter.queryPayStatus();
        } else if (id == R.id.tv_pay_done) {
            // Without a pre-order there is nothing to check, so this button then does nothing.
            if (preOrderInfo != null) {
                mPresenter.queryPayStatus();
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
        // Dismisses a HUD that is still showing, so it is not left open when the activity goes
        // away.
        hideLoading();
        super.onDestroy();
    }
}
