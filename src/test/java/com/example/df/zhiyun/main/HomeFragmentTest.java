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
import com.dfjg.ttd.R;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.mvp.ui.widget.ChargeDialog;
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

/** The home tab (首页) against the stand-in: page load, area switch, scan, tiles, banner, books, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends MainTestBase {

    /**
     * System properties are shared by the whole JVM, so a city left set here would carry into the
     * next test that expects no fix.
     */
    @After
    public void forgetCity() {
        System.clearProperty(TencentLocationManager.CITY_PROPERTY);
    }

    /** Signs in, located in city ("" = no fix); answers the main screen once its books show. */
    private MainActivity open(String city, String phone, String password) {
        // The property must be set before startAsUser, so the city is already in place when the
        // main screen starts.
        System.setProperty(TencentLocationManager.CITY_PROPERTY, city);
        MainActivity main = startAsUser(phone, password);
        // Waiting for a non-empty book list means the page load has finished before the test reads
        // texts or clicks anything.
        waitUntil(() -> !books(main).isEmpty());
        return main;
    }

    /** As the first student (area 上海市). */
    private MainActivity open(String city) {
        // Student 1 with password abc123 is the account most tests use, which is why fallbacks
        // below land on 上海市.
        return open(city, "13800000001", "abc123");
    }

    private static RecyclerView bookList(MainActivity main) {
        // The list is looked up on the home fragment's view each time, so it follows the fragment
        // that home(main) returns, including after signing in again.
        return home(main).getView().findViewById(R.id.recyclerView_book);
    }

    private static List<String> books(MainActivity main) {
        // Each row's text views come back as separate entries, which is why a learner count such
        // as "1280人在学" or a price such as "¥29.90" can be checked next to the book titles.
        return texts(bookList(main));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) home(main).getView().findViewById(id)).getText().toString();
    }

    private void tapPopupItem(int position) {
        // Only the most recently shown popup counts, so call this right after the click or long
        // click that opened it.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        // The position counts laid-out child views, not adapter positions, so tapping item 2 waits
        // until at least three children exist.
        waitUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    @Test
    public void pageLoadsTheLocatedCitysBooks() {
        MainActivity main = open("北京市");
        assertEquals("北京市", text(main, R.id.tv_city));
        assertEquals("北京市", text(main, R.id.tv_special_title));
        assertTrue(books(main).contains("北京高职单招语文"));
        assertFalse(books(main).contains("上海中职数学真题汇编"));
    }

    @Test
    public void deniedLocationSaysSoAndShowsTheUsersAreaBooks() {
        // The permission is denied before the start, so the screen has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty(TencentLocationManager.CITY_PROPERTY, "北京市");
        MainActivity main = startAsUser("13800000001", "abc123");
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        // The test hands the denial back itself by calling onRequestPermissionsResult with the
        // request code and permissions the activity asked for.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> shows(main, "请开启定位功能"));
        waitUntil(() -> !books(main).isEmpty());
        // Without a location, the city and the special title fall back to the user's own area.
        assertEquals("上海市", text(main, R.id.tv_city));
        assertEquals("上海市", text(main, R.id.tv_special_title));
        // area 1's books that are not deleted, as the adapter shows them
        List<String> shown = books(main);
        assertTrue(shown.containsAll(Arrays.asList("上海中职英语考纲词汇", "1280人在学", "¥29.90", "上海中职数学真题汇编")));
        assertFalse(shown.contains("已下架的旧版练习册"));
    }

    @Test
    public void switchingTheAreaReloadsItsBooks() {
        // The empty city means no location fix, so the page starts in the user's area before it is
        // switched.
        MainActivity main = open("");
        home(main).getView().findViewById(R.id.tv_city).performClick();
        // Popup child 2 is 江苏省 in the area list.
        tapPopupItem(2); // 江苏省
        waitUntil(() -> books(main).contains("江苏对口单招英语听说"));
        assertEquals("江苏省", text(main, R.id.tv_city));
        assertEquals("江苏省", text(main, R.id.tv_special_title));
        assertFalse(books(main).contains("上海中职英语考纲词汇"));
    }

    /** The home's fallback to the user's own area is the area the lists then ask for, not one chosen before. */
    @Test
    public void theUsersOwnAreaIsTheOneTheListsAskForAfterSigningInAgain() {
        MainActivity main = open("");
        home(main).getView().findViewById(R.id.tv_city).performClick();
        tapPopupItem(2); // 江苏省, which has no situational dialogues
        waitUntil(() -> books(main).contains("江苏对口单招英语听说"));

        myTab(main).findViewById(R.id.tv_setting).performClick();
        openNext().findViewById(R.id.tv_logout).performClick();
        signIn(openNext(), "13800000001", "abc123");
        MainActivity again = openNext();
        waitUntil(() -> home(again) != null && !books(again).isEmpty());
        // After signing out and in again, the title is back to 上海市 rather than the 江苏省 chosen
        // before signing out.
        assertEquals("上海市", text(again, R.id.tv_special_title));

        server.markOrderPaid("1001");
        // 江苏省 has no situational dialogues, so seeing the Shanghai scenes proves the tile asks for
        // the user's own area.
        home(again).getView().findViewById(R.id.iv_situation).performClick();
        Activity scenes = openNext();
        waitUntil(() -> shows(scenes, "在餐厅"));
        assertTrue(shows(scenes, "问路"));
    }

    @Test
    public void scanResultsGoWhereTheirCodeSays() {
        MainActivity main = open("");
        // The path decides where a scan goes: book/… opens BookSystemActivity with the whole URL,
        // card/7 opens TalkActivity with that card's recitation audio, and an unknown path only
        // shows a message.
        scan(main, "http://qr.titidui.com/titiduiScan/book/b101");
        Intent book = nextStarted();
        assertEquals("com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity", book.getComponent().getClassName());
        assertEquals("http://qr.titidui.com/titiduiScan/book/b101", book.getStringExtra("url"));

        scan(main, "http://qr.titidui.com/titiduiScan/card/7");
        Intent talk = nextStarted();
        assertEquals("com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity", talk.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/recite-7.mp3", talk.getStringExtra("audio_url"));

        scan(main, "http://qr.titidui.com/hello");
        waitUntil(() -> shows(main, "未能识别此二维码"));

        // The long-press menu switches scanning to card-submit mode. In that mode the classScan
        // URL, which joins a class in the next test, starts CardSubmitActivity instead.
        home(main).getView().findViewById(R.id.iv_scan).performLongClick();
        tapPopupItem(1); // scan in card-submit mode
        scanned(main, "http://qr.titidui.com/scan/classScan/12345");
        Intent card = nextStarted();
        assertEquals("com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivity", card.getComponent().getClassName());
        assertEquals("http://qr.titidui.com/scan/classScan/12345", card.getStringExtra("url"));

        Activity recitation = open(talk);
        assertEquals("Unit 1 背诵", ((TextView) recitation.findViewById(R.id.toolbar_title)).getText().toString()); // its title shows
    }

    @Test
    public void scannedClassAndDeviceCodesAreTakenByTheServer() {
        MainActivity main = open("");
        // The second scan of the same class code gets a different reply, so the server keeps the
        // first join for the rest of the test.
        scan(main, "http://qr.titidui.com/scan/classScan/12345");
        waitUntil(() -> shows(main, "加入成功！"));
        scan(main, "http://qr.titidui.com/scan/classScan/12345");
        waitUntil(() -> shows(main, "你已经在该班级中"));
        scan(main, "http://qr.titidui.com/titiduiScan/card/99");
        waitUntil(() -> shows(main, "未找到该背诵材料"));
        scan(main, "http://qr.titidui.com/scan/userScan?deviceId=D1001");
        waitUntil(() -> shows(main, "绑定成功!"));
    }

    @Test
    public void tilesAskToBuyUntilPaid() {
        // Tapping a tile for this user opens ChargeDialog and starts no screen.
        MainActivity main = open(""); // user 1: no free uses left, order 1001 unpaid
        home(main).getView().findViewById(R.id.iv_oral).performClick();
        waitUntil(() -> latestDialog() instanceof ChargeDialog && latestDialog().isShowing());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);

        // Paying order 1001 lifts the charge, so the next tile starts its list with areaId 1,
        // student 1's area.
        server.markOrderPaid("1001");
        home(main).getView().findViewById(R.id.iv_situation).performClick();
        Intent list = nextStarted();
        assertEquals("com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity", list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("areaId", 0));
    }

    @Test
    public void aFreeUseOpensTheTile() {
        // User 2 has one free use, so a tile opens without any payment.
        MainActivity main = open("", "13800000002", "teach456"); // one free use
        home(main).getView().findViewById(R.id.iv_words).performClick();
        assertEquals("com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutPracticeIsToldSo() {
        MainActivity main = open("", "13800000003", "learn789");
        home(main).getView().findViewById(R.id.iv_oral).performClick();
        waitUntil(() -> shows(main, "该账号未开通练习服务"));
    }

    @Test
    public void bannerTurnsAndItsThirdPageOpensReportSearch() {
        MainActivity main = open("");
        ConvenientBanner banner = home(main).getView().findViewById(R.id.convenientBanner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner is built from six pages and starts on item 0.
        assertEquals(6, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // Six seconds of main-looper time move the banner from item 0 to item 2, the page that
        // opens the PDF search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, pages.getCurrentItem());
        shownPage(pages).performClick();
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity", nextStarted().getComponent().getClassName());
    }

    /** The page at the pager's current item (pages lie side by side, one pager width each). */
    private static View shownPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // A page lies at left = current item × pager width. For example, item 2 in a pager
            // 1080 wide is the child whose left is 2160.
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) {
                return pages.getChildAt(i);
            }
        }
        // This fails when no child sits at that offset, for example before the pager is laid out.
        throw new AssertionError("current page not laid out");
    }

    @Test
    public void bookDetailOpensItsBookSystem() {
        MainActivity main = open("");
        // Child 1 of the book list is the row whose detail button carries book b102 and subject 2.
        bookList(main).getChildAt(1).findViewById(R.id.tv_detail_1).performClick();
        Intent book = nextStarted();
        assertEquals("com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity", book.getComponent().getClassName());
        assertEquals("b102", book.getStringExtra("bookid"));
        assertEquals(2, book.getIntExtra("subject", 0));
    }

    @Test
    public void searchBarAndScanMenuOpenSearch() {
        MainActivity main = open("");
        home(main).getView().findViewById(R.id.tv_search_bar).performClick();
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity", nextStarted().getComponent().getClassName());

        home(main).getView().findViewById(R.id.iv_scan).performLongClick();
        RecyclerView menu = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        // The menu is complete only once all three rows are laid out, in the order 扫一扫, 答题卡提交, 搜题.
        waitUntil(() -> menu.getChildCount() == 3);
        assertEquals(Arrays.asList("扫一扫", "答题卡提交", "搜题"), texts(menu));
        // Item 2, 搜题, opens the same search screen as the search bar.
        tapPopupItem(2);
        assertEquals("com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity", nextStarted().getComponent().getClassName());
    }
}
