package com.example.df.zhiyun.pay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.MyAreaTestSupport;
import com.example.df.zhiyun.pay.mvp.ui.activity.MyOrderActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.OrderPayActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayRecordActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayStatusActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** PAY-1..6: recharge centre, Alipay order, status, records, my orders, single-item payment. Payment is only ever made by the test's own Alipay notice. */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest extends MyAreaTestSupport {

    @Before
    public void student() {
        login("13800000001", "abc123");
    }

    /** PAY-1 + PAY-2 + PAY-3: choose goods, order, leave Alipay unpaid ("待付款"), Alipay notice, paid status screen. */
    @Test
    public void rechargeOrderIsPaidOnlyAfterAlipayNotice() {
        PayCenterActivity center = Robolectric.buildActivity(PayCenterActivity.class).setup().get();
        waitShows(center, "测评：剩余 5 次");
        assertTrue(shows(center, "点播：剩余流量 3.0 GB"));

        center.findViewById(R.id.tv_charge).performClick();
        waitShows(center, "商品不能为空");

        clickRow((RecyclerView) center.findViewById(R.id.recyclerView_mount), 0); // 10次测评
        center.findViewById(R.id.tv_charge).performClick();
        Intent order = nextStarted();
        assertEquals(OrderPayActivity.class.getName(), order.getComponent().getClassName());

        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, order).setup().get();
        waitUntil(() -> pay.findViewById(R.id.tv_pay).isEnabled());
        assertTrue(shows(pay, "合计：¥9.90"));
        pay.findViewById(R.id.tv_pay).performClick();
        waitShows(pay, "待付款");

        String number = newestOrder("0");
        assertEquals(1, alipayPaid(number).get("code").getAsInt());
        pay.findViewById(R.id.tv_pay_done).performClick();
        Intent status = nextStarted();
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(number, status.getStringExtra("number"));

        PayStatusActivity done = Robolectric.buildActivity(PayStatusActivity.class, status).setup().get();
        waitShows(done, number);
        assertTrue(shows(done, "支付宝支付"));

        JsonObject judge = call("getJudgeInfo", new JsonObject());
        assertEquals(15, judge.getAsJsonObject("data").get("count").getAsInt());
    }

    /** PAY-4 + PAY-5: records list only paid orders; my orders lists each state on its tab. */
    @Test
    public void recordsAndOrdersFollowTheOrders() {
        JsonObject item = new JsonObject();
        item.addProperty("commodityId", "g-flow-1");
        item.addProperty("commodityType", 1);
        item.addProperty("commodityName", "1GB点播流量");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(item);
        JsonObject order = body("appTiTIdui", "1", "userPartition", "1");
        order.add("shopList", list);
        call("orderPay/AppALiPay", order);
        call("orderPay/AppALiPay", order);
        alipayPaid(newestOrder("0"));

        PayRecordActivity records = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(rv).contains("1GB点播流量"));

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView all = orders.findViewById(R.id.recyclerView);
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        List<String> rows = rowTexts(all);
        assertEquals(2, rows.stream().filter("1GB点播流量"::equals).count());
    }

    private final List<Integer> payStatus = new ArrayList<>();

    @Subscriber(tag = "pay_status")
    private void onPayStatus(Integer status) {
        payStatus.add(status);
    }

    /** PAY-6: an item of another screen: unpaid closes without "pay_status"; after the notice "支付成功" posts it. */
    @Test
    public void singleItemPayment() {
        EventBus.getDefault().register(this);
        try {
            Intent intent = new Intent(app, PayActivity.class).putExtra("id", "col-7").putExtra("name", "名师专栏")
                    .putExtra("price", "19.9").putExtra("type", 3);
            PayActivity unpaid = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
            assertTrue(shows(unpaid, "名师专栏"));
            unpaid.findViewById(R.id.tv_pay).performClick();
            waitShows(unpaid, "用户中途取消");
            unpaid.findViewById(R.id.tv_pay_done).performClick();
            waitUntil(unpaid::isFinishing);
            assertTrue(payStatus.isEmpty());

            PayActivity paid = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
            paid.findViewById(R.id.tv_pay).performClick();
            waitShows(paid, "用户中途取消");
            alipayPaid(newestOrder("0"));
            paid.findViewById(R.id.tv_pay_done).performClick();
            waitUntil(paid::isFinishing);
            assertEquals(1, payStatus.size());

            // bought once: the server refuses a second order of the same item
            PayActivity again = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
            again.findViewById(R.id.tv_pay).performClick();
            waitShows(again, "已购买，无需重复支付");
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Rules: unknown orders, notices for handled orders, and a closed trade. */
    @Test
    public void orderRules() {
        assertEquals(400, call("queryPayStatus", body("number", "nope")).get("code").getAsInt());
        assertEquals(400, call("alipayNotify", body("number", "nope")).get("code").getAsInt());
        JsonObject made = call("createPayOrder", body("commodityId", "x", "commodityType", "0", "commodityName", "x", "price", "1"));
        String number = made.getAsJsonObject("data").get("AppaliNumber").getAsString();
        assertEquals(0, call("queryPayStatus", body("number", number)).getAsJsonObject("data").get("isPay").getAsInt());
        call("alipayNotify", body("number", number, "trade_status", "TRADE_CLOSED"));
        assertEquals(2, call("queryPayStatus", body("number", number)).getAsJsonObject("data").get("isPay").getAsInt());
        assertEquals(400, alipayPaid(number).get("code").getAsInt());
        assertFalse(call("queryPayRecordsByType", new JsonObject()).getAsJsonArray("data").size() > 0);
    }
}
