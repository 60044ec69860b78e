package com.example.df.zhiyun.pay;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.my.MyAreaTestSupport;
import com.example.df.zhiyun.mvp.ui.widget.ChargeDialog;
import com.example.df.zhiyun.pay.mvp.ui.activity.MyOrderActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.OrderPayActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayRecordActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayStatusActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * As a student reaches them: the recharge centre from a home tile's charge dialog, the
 * Alipay order, its status and records, my orders, and a report paid through PayActivity. Only the
 * test's own Alipay notice ever pays; what it paid is what every gate then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest extends MyAreaTestSupport {

    @Before
    public void locationAllowed() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // the app keeps its user in memory (UserManager): the launcher must start without the previous test's
        com.example.df.zhiyun.app.UserManager.getInstance().clearUserInfo(app);
    }

    /** The home tab's books are shown (the page, and with it the area, has loaded). */
    private static void homeLoaded(MainActivity main) {
        RecyclerView books = main.findViewById(R.id.recyclerView_book);
        waitUntil(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > 0);
    }

    /** A tile asks to buy; the recharge paid by Alipay's notice (and only that status) opens it. */
    @Test
    public void rechargePaidByAlipaysNoticeOpensTheHomeTiles() {
        MainActivity main = startAsUser("13800000001", "abc123");
        homeLoaded(main);
        main.findViewById(R.id.iv_oral).performClick();
        waitUntil(() -> latestDialog() instanceof ChargeDialog && latestDialog().isShowing());
        latestDialog().findViewById(R.id.tv_agreed).performClick();

        PayCenterActivity center = openNext();
        waitShows(center, "测评：剩余 5 次");
        center.findViewById(R.id.tv_charge).performClick();
        waitShows(center, "商品不能为空");
        clickRow(center.findViewById(R.id.recyclerView_mount), 0); // 10次测评
        center.findViewById(R.id.tv_charge).performClick();

        OrderPayActivity pay = openNext();
        waitUntil(() -> pay.findViewById(R.id.tv_pay).isEnabled());
        assertTrue(shows(pay, "合计：¥9.90"));
        pay.findViewById(R.id.tv_pay).performClick();
        waitShows(pay, "待付款");
        String number = newestOrder("0");
        call("alipayNotify", body("number", number, "trade_status", "WAIT_BUYER_PAY"));
        assertEquals(number, newestOrder("0")); // not a success: still waiting

        assertEquals(1, alipayPaid(number).get("code").getAsInt());
        pay.findViewById(R.id.tv_pay_done).performClick();
        PayStatusActivity done = openNext();
        waitShows(done, number);
        assertTrue(shows(done, "支付宝支付"));

        done.findViewById(R.id.tv_see_order).performClick();
        PayRecordActivity records = openNext();
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(rows).contains("10次测评"));

        done.findViewById(R.id.toolbar_left_title).performClick(); // back to the main screen
        main.findViewById(R.id.iv_situation).performClick();
        assertEquals("com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity", nextStarted().getComponent().getClassName());
    }

    /** 我的 → 我的订单 lists the user's orders, the one waiting for payment among them. */
    @Test
    public void myOrdersListTheUsersOrders() {
        MainActivity main = startAsUser("13800000001", "abc123");
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation_view);
        bar.setSelectedItemId(2); // 我的
        main.findViewById(R.id.tv_my_order).performClick();
        MyOrderActivity orders = openNext();
        RecyclerView all = orders.findViewById(R.id.recyclerView);
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(all).contains("100次测评"));
    }

    /** A report bought through PayActivity (paid by the notice) is bought in the list and opens. */
    @Test
    public void reportBoughtThroughPayActivityOpens() {
        MainActivity main = startAsUser("13800000001", "abc123");
        homeLoaded(main);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        banner.setCurrentItem(2, false); // the third banner
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == 2 * banner.getWidth()) {
                banner.getChildAt(i).performClick();
            }
        }
        PdfSearchActivity search = openNext();
        RecyclerView reports = search.findViewById(R.id.recyclerView_report);
        waitUntil(() -> reports.getAdapter() != null && reports.getAdapter().getItemCount() == 3);
        assertFalse(rowTexts(reports).contains("已购买"));
        clickRow(reports, 0);

        Intent payIntent = nextStarted();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(2, payIntent.getIntExtra("type", 0));
        PayActivity pay = open(payIntent);
        pay.findViewById(R.id.tv_pay).performClick();
        waitShows(pay, "用户中途取消");
        alipayPaid(newestOrder("0"));
        pay.findViewById(R.id.tv_pay_done).performClick();
        waitUntil(pay::isFinishing);

        waitUntil(() -> rowTexts(reports).contains("已购买"));
        clickRow(reports, 0);
        Intent file = nextStarted();
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivity", file.getComponent().getClassName());
    }
}
