package com.example.df.zhiyun.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.QrCodeScannerActivity;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.mvp.ui.widget.ChargeDialog;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.zxing.client.android.Intents;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16–J22: the home tab (首页) against the stand-in: page load, area switch, scan, tiles, banner, books, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends MainTestBase {

    @After
    public void forgetCity() {
        System.clearProperty(TencentLocationManager.CITY_PROPERTY);
    }

    /** Opens the main screen as user 1 (area 上海市) with location allowed, located in city ("" = no fix). */
    private MainActivity open(String city) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty(TencentLocationManager.CITY_PROPERTY, city);
        MainActivity main = launchAs("13800000001", "abc123");
        waitUntil(() -> !books(main).isEmpty());
        return main;
    }

    private static RecyclerView bookList(MainActivity main) {
        return home(main).getView().findViewById(R.id.recyclerView_book);
    }

    private static List<String> books(MainActivity main) {
        return texts(bookList(main));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) home(main).getView().findViewById(id)).getText().toString();
    }

    private void tapPopupItem(int position) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        waitUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    /** Hands the scanned text back to the home tab as the scanner screen would. */
    private void scanned(MainActivity main, String contents) {
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QrCodeScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    private void scan(MainActivity main, String contents) {
        home(main).getView().findViewById(R.id.iv_scan).performClick();
        scanned(main, contents);
    }

    // J16

    @Test
    public void pageLoadsTheLocatedCitysBooks() {
        MainActivity main = open("北京市");
        assertEquals("北京市", text(main, R.id.tv_city));
        assertEquals("北京市", text(main, R.id.tv_special_title));
        assertTrue(books(main).contains("北京高职单招语文"));
        assertFalse(books(main).contains("上海中职数学真题汇编"));
        assertEquals(2, AreaHelper.getAreaId());
    }

    @Test
    public void deniedLocationSaysSoAndShowsTheUsersAreaBooks() {
        System.setProperty(TencentLocationManager.CITY_PROPERTY, "北京市");
        MainActivity main = launchAs("13800000001", "abc123");
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> shows(main, "请开启定位功能"));
        waitUntil(() -> !books(main).isEmpty());
        assertEquals("上海市", text(main, R.id.tv_city));
        // area 1's books that are not deleted, as the adapter shows them
        List<String> shown = books(main);
        assertTrue(shown.containsAll(Arrays.asList("上海中职英语考纲词汇", "1280人在学", "¥29.90", "上海中职数学真题汇编")));
        assertFalse(shown.contains("已下架的旧版练习册"));
    }

    @Test
    public void noLocationFixFallsBackToTheUsersArea() {
        MainActivity main = open("");
        assertEquals("上海市", text(main, R.id.tv_special_title));
        assertTrue(books(main).contains("上海中职英语考纲词汇"));
    }

    // J17

    @Test
    public void switchingTheAreaReloadsAndKeepsIt() {
        MainActivity main = open("");
        home(main).getView().findViewById(R.id.tv_city).performClick();
        tapPopupItem(2); // 江苏省
        waitUntil(() -> books(main).contains("江苏对口单招英语听说"));
        assertEquals("江苏省", text(main, R.id.tv_special_title));
        assertFalse(books(main).contains("上海中职英语考纲词汇"));
        assertEquals(3, AreaHelper.getAreaId());

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) bookList(main).getAdapter();
        List<?> before = adapter.getData();
        home(main).onRefresh(); // pull to refresh reloads the kept area
        waitUntil(() -> adapter.getData() != before);
        assertTrue(books(main).contains("江苏对口单招英语听说"));

        controller.recreate(); // so does a recreated screen
        MainActivity again = controller.get();
        waitUntil(() -> books(again).contains("江苏对口单招英语听说"));
        assertEquals("江苏省", text(again, R.id.tv_city));
    }

    // J18

    @Test
    public void scanResultsGoWhereTheirCodeSays() {
        MainActivity main = open("");
        scan(main, "http://qr.titidui.com/titiduiScan/book/b101");
        Intent book = nextStarted();
        assertEquals("com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity", book.getComponent().getClassName());
        assertEquals("http://qr.titidui.com/titiduiScan/book/b101", book.getStringExtra("url"));

        scan(main, "http://qr.titidui.com/titiduiScan/card/7");
        Intent talk = nextStarted();
        assertEquals("com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity", talk.getComponent().getClassName());
        assertEquals("Unit 1 背诵", talk.getStringExtra("name"));
        assertEquals(server.baseUrl() + "files/recite-7.mp3", talk.getStringExtra("audio_url"));

        scan(main, "http://qr.titidui.com/hello");
        waitUntil(() -> shows(main, "未能识别此二维码"));

        home(main).getView().findViewById(R.id.iv_scan).performLongClick();
        tapPopupItem(1); // scan in card-submit mode
        scanned(main, "http://qr.titidui.com/scan/classScan/12345");
        Intent card = nextStarted();
        assertEquals("com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivity", card.getComponent().getClassName());
        assertEquals("http://qr.titidui.com/scan/classScan/12345", card.getStringExtra("url"));
    }

    @Test
    public void scannedClassAndDeviceCodesAreTakenByTheServer() {
        MainActivity main = open("");
        scan(main, "http://qr.titidui.com/scan/classScan/12345");
        waitUntil(() -> shows(main, "加入成功！"));
        scan(main, "http://qr.titidui.com/scan/classScan/12345");
        waitUntil(() -> shows(main, "你已经在该班级中"));
        scan(main, "http://qr.titidui.com/titiduiScan/card/99");
        waitUntil(() -> shows(main, "未找到该背诵材料"));

        scan(main, "http://qr.titidui.com/scan/userScan?deviceId=D1001");
        waitUntil(() -> shows(main, "绑定成功!"));
        closeMain();
        MainActivity other = launchAs("13800000002", "teach456");
        waitUntil(() -> !books(other).isEmpty());
        scan(other, "http://qr.titidui.com/scan/userScan?deviceId=D1001");
        waitUntil(() -> shows(other, "该设备已被其他账号绑定"));
    }

    // J19

    @Test
    public void tilesAskToBuyUntilPaid() {
        MainActivity main = open(""); // user 1: no free uses left, order 1001 unpaid
        home(main).getView().findViewById(R.id.iv_oral).performClick();
        waitUntil(() -> latestDialog() instanceof ChargeDialog && latestDialog().isShowing());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);

        server.markOrderPaid("1001");
        home(main).getView().findViewById(R.id.iv_situation).performClick();
        Intent list = nextStarted();
        assertEquals("com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity", list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("areaId", 0));
    }

    @Test
    public void freeUsesRunOutAndARefusalShowsItsMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = launchAs("13800000002", "teach456"); // one free use
        waitUntil(() -> !books(main).isEmpty());
        home(main).getView().findViewById(R.id.iv_words).performClick();
        assertEquals("com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity", nextStarted().getComponent().getClassName());
        home(main).getView().findViewById(R.id.iv_machine).performClick();
        waitUntil(() -> latestDialog() instanceof ChargeDialog && latestDialog().isShowing());
        closeMain();

        MainActivity third = launchAs("13800000003", "learn789"); // no practice allowance
        waitUntil(() -> !books(third).isEmpty());
        home(third).getView().findViewById(R.id.iv_oral).performClick();
        waitUntil(() -> shows(third, "该账号未开通练习服务"));
    }

    // J20

    @Test
    public void bannerTurnsAndItsThirdPageOpensReportSearch() {
        MainActivity main = open("");
        ConvenientBanner banner = home(main).getView().findViewById(R.id.convenientBanner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(6, pages.getAdapter().getCount());
        assertEquals(0, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, banner.getCurrentItem());
        shownPage(pages).performClick();
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity", nextStarted().getComponent().getClassName());
    }

    /** The page at the pager's current item (pages lie side by side, one pager width each). */
    private static View shownPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("current page not laid out");
    }

    // J21

    @Test
    public void bookDetailOpensItsBookSystem() {
        MainActivity main = open("");
        bookList(main).getChildAt(1).findViewById(R.id.tv_detail_1).performClick();
        Intent book = nextStarted();
        assertEquals("com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity", book.getComponent().getClassName());
        assertEquals("b102", book.getStringExtra("bookid"));
        assertEquals(2, book.getIntExtra("subject", 0));
    }

    // J22

    @Test
    public void searchBarAndScanMenuOpenSearch() {
        MainActivity main = open("");
        home(main).getView().findViewById(R.id.tv_search_bar).performClick();
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity", nextStarted().getComponent().getClassName());

        home(main).getView().findViewById(R.id.iv_scan).performLongClick();
        RecyclerView menu = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        waitUntil(() -> menu.getChildCount() == 3);
        assertEquals(Arrays.asList("扫一扫", "答题卡提交", "搜题"), texts(menu));
        tapPopupItem(2);
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity", nextStarted().getComponent().getClassName());
    }
}
