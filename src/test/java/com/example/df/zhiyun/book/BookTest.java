/*
 * Drives the book system from a scanned book code: the code's type, first and second parameters
 * pick the column tab and the chapter opened. The tests then follow chapters into paper groups,
 * homework setup, the pay screen and recitation PDFs. scan taps the home tab's scan icon, answers
 * the scanner with the code and opens the screen the app starts next. page, chapters and row find
 * a column page, its chapter list and a row by its text. Purchases come from the test's own calls
 * to the server: markPaid before scanning, or a payment notice for the newest order.
 */
package com.example.df.zhiyun.book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.PdfGroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity;
import com.example.df.zhiyun.book.mvp.ui.fragment.IntensiveTrainingFragment;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;
import com.example.df.zhiyun.my.MyAreaTestSupport;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BookCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** book-1..5: a book code scanned on the home tab opens the book system: columns, chapter tree, purchase, paper groups, recitations. */
@RunWith(RobolectricTestRunner.class)
public class BookTest extends MyAreaTestSupport {
    /**
     * Book b1 exists on the server; the tests append type, first and second to this code, or use
     * another id or path to get the refusals.
     */
    private static final String BOOK = "http://ttd.example/titiduiScan/book?bookId=b1";

    /** Scans the code from the home tab of the main screen and builds the screen the app then starts. */
    private <T extends Activity> T scan(MainActivity main, String code) {
        // Only the home fragment has the scan icon; the other fragments in the manager are passed
        // over.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragmentFragment) {
                f.getView().findViewById(R.id.iv_scan).performClick();
            }
        }
        // The scanner was started for a result; its intent is fed back with RESULT_OK and the code
        // under the scanner's RESULT extra, as a real scan would return it.
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        // Other queued starts are dropped so that openNext builds the screen started in answer to
        // the scan result.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        return openNext();
    }

    /**
     * Every book scan here runs as the teacher account.
     */
    private BookSystemActivity scanAsTeacher(String code) {
        MainActivity main = startAsUser("13800000002", "teach456");
        return scan(main, code);
    }

    /**
     * Only the list's laid-out children are searched, so a row outside the layout is not found; a
     * miss fails with all the texts the list showed.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The column page shown at the tab. */
    static IntensiveTrainingFragment page(BookSystemActivity screen, int tab) {
        // The tab index is used as an index into the column pages in the fragment manager's order;
        // a tab whose page is not yet added gives IndexOutOfBoundsException.
        List<IntensiveTrainingFragment> pages = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntensiveTrainingFragment) {
                pages.add((IntensiveTrainingFragment) f);
            }
        }
        return pages.get(tab);
    }

    static RecyclerView chapters(BookSystemActivity screen, int tab) {
        return page(screen, tab).getView().findViewById(R.id.recyclerView_content);
    }

    /**
     * Runs the main looper's tasks due within the next 600 ms of simulated time; each test calls
     * it before waiting for the code's chapter to open.
     */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void bookShowsColumnsAndTheCodesChapterAndOpensPaperGroups() {
        // type=1 selects the first column, and first=u2, second=u2s1 name Unit 2 and its section,
        // so the tree should open Unit 2 with Listening.
        BookSystemActivity screen = scanAsTeacher(BOOK + "&type=1&first=u2&second=u2s1");
        waitUntil(() -> shows(screen, "背诵材料") && shows(screen, "Unit 2 English around the world"));
        later();
        waitUntil(() -> shows(screen, "Listening")); // the code's chapter is opened
        assertFalse(shows(screen, "Reading")); // and no other top-level row
        assertEquals("高中英语必修一", ((TextView) screen.findViewById(R.id.tv_book_name)).getText().toString());
        assertTrue(shows(screen, "人教版 高一上册"));
        // The first column needs no purchase, so its buy section is hidden.
        assertEquals(View.GONE, page(screen, 0).getView().findViewById(R.id.ll_buy_section).getVisibility());
        // an unselected tab's name shows on the tab strip
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        TextView unselected = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_name);
        // The unselected tab name's colour must differ from the strip's background, or the name
        // could not be seen.
        assertNotEquals(((ColorDrawable) tabs.getBackground()).getColor(), unselected.getCurrentTextColor());

        row(chapters(screen, 0), "Unit 1 Friendship").performClick();
        waitUntil(() -> shows(screen, "Reading") && shows(screen, "Grammar"));
        // A section row's right arrow opens its paper groups, titled with the section name.
        row(chapters(screen, 0), "Reading").findViewById(R.id.iv_right).performClick();
        GroupActivity groups = openNext();
        waitUntil(() -> shows(groups, "第一组 基础练习") && shows(groups, "第二组 能力提升"));
        assertEquals("Reading", ((TextView) groups.findViewById(R.id.toolbar_title)).getText().toString());
        row(groups.findViewById(R.id.recyclerView), "第二组 能力提升").performClick();
        Intent setup = nextStarted();
        assertEquals(SetHomeworkActivity.class.getName(), setup.getComponent().getClassName());
        // The setup screen gets the section id u1s1 as homeworkId, the chosen group g2 as paperId,
        // and examinationType 2.
        assertEquals("u1s1", setup.getStringExtra("homeworkId"));
        assertEquals("g2", setup.getStringExtra("paperId"));
        assertEquals(2, setup.getIntExtra("examinationType", 0));

        // Every media source reports a length of 3000 ms, so the player's time ends in /00:03.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        SetHomeworkActivity set = open(setup);          // the group's set: its listening page plays its recording
        waitUntil(() -> set.findViewById(R.id.ib_play) != null);
        set.findViewById(R.id.ib_play).performClick();
        TextView time = set.findViewById(R.id.tv_currTime);
        waitUntil(() -> time.getText().toString().endsWith("/00:03"));
    }

    @Test
    public void paidColumnIsRefusedUntilBoughtOnThePayScreen() {
        // type=2 selects the second, paid column on tab 1, with r1s2 as the code's section.
        BookSystemActivity screen = scanAsTeacher(BOOK + "&type=2&first=r1&second=r1s2");
        waitUntil(() -> shows(screen, "Unit 1 背诵"));
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.tablayout)).getSelectedTabPosition());
        later();
        waitUntil(() -> shows(screen, "单词表"));
        View buyBar = page(screen, 1).getView().findViewById(R.id.ll_buy_section);
        assertEquals(View.VISIBLE, buyBar.getVisibility());
        row(chapters(screen, 1), "单词表").findViewById(R.id.iv_right).performClick();
        // Before purchase the arrow shows the buy-first message instead of opening the groups.
        waitShows(screen, "请先购买该栏目");

        page(screen, 1).getView().findViewById(R.id.tv_buy_section).performClick();
        PayActivity pay = openNext();
        // The pay screen shows the column's price of 12.0.
        assertTrue(shows(pay, "¥12.0"));
        pay.findViewById(R.id.tv_pay).performClick();
        waitShows(pay, "用户中途取消"); // Alipay's cashier left: the order stays unpaid
        alipayPaid(newestOrder("0")); // the test's own call: Alipay's notice for the order
        // Once the notice is in, tapping done closes the pay screen and the book screen hides its
        // buy bar.
        pay.findViewById(R.id.tv_pay_done).performClick();
        waitUntil(pay::isFinishing);
        waitUntil(() -> buyBar.getVisibility() == View.GONE);
        row(chapters(screen, 1), "单词表").findViewById(R.id.iv_right).performClick();
        // After purchase the same arrow opens the PDF groups.
        assertEquals(PdfGroupActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void boughtRecitationsShowThePdfPlayTheAudioAndListTheirGroups() {
        MainActivity main = startAsUser("13800000002", "teach456");
        // Column c2 is marked paid for the signed-in user before the scan, so the recitation
        // column opens already bought.
        BookCalls.markPaid(server, UserManager.getInstance().getUserInfo().getId(), "c2");
        BookSystemActivity book = scan(main, BOOK + "&type=2&first=r1&second=r1s1");
        waitUntil(() -> shows(book, "Unit 1 背诵"));
        later();
        waitUntil(() -> shows(book, "课文 Anne's best friend"));
        row(chapters(book, 1), "课文 Anne's best friend").findViewById(R.id.iv_right).performClick();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        TalkActivity talk = openNext();
        // the PDF is fetched into the cache under its uuid and handed to the PDF view
        java.io.File pdf = new java.io.File(app.getCacheDir(), "recite-r1s1.pdf");
        waitUntil(pdf::exists);
        assertTrue(talk.findViewById(R.id.pdfView) instanceof PDFView);
        // The audio bar is shown for this recitation, and the length of 3000 ms set above reads
        // 00:03 once play is tapped.
        assertEquals(View.VISIBLE, talk.findViewById(R.id.ll_audio).getVisibility());
        talk.findViewById(R.id.ib_play).performClick();
        TextView total = talk.findViewById(R.id.tv_totalTime);
        waitUntil(() -> "00:03".equals(total.getText().toString()));
        // Closing the talk screen leaves the book screen, whose chapter list is used next.
        talk.finish();

        row(chapters(book, 1), "单词表").findViewById(R.id.iv_right).performClick();
        PdfGroupActivity groups = openNext();
        waitUntil(() -> shows(groups, "第1组") && shows(groups, "第2组"));
        row(groups.findViewById(R.id.recyclerView_pdf), "第2组").performClick();
        Intent second = nextStarted();
        // The second group's intent carries its own PDF, an empty audio_url, and the section name
        // as the title.
        assertTrue(second.getStringExtra("pdf_url").contains("recite-r1s2b.pdf"));
        assertEquals("", second.getStringExtra("audio_url"));
        assertEquals("单词表", second.getStringExtra("name"));
    }

    @Test
    public void rulesUnknownBookAndBadCodeAreRefused() {
        MainActivity main = startAsUser("13800000002", "teach456");
        // An unknown book id still opens the book screen, which shows the not-found message and
        // adds no tabs.
        BookSystemActivity missing = scan(main, "http://ttd.example/titiduiScan/book?bookId=nope");
        waitUntil(() -> shows(missing, "图书不存在"));
        assertEquals(0, ((TabLayout) missing.findViewById(R.id.tablayout)).getTabCount());

        // The id sits in the path rather than in a bookId query, and this code is refused as
        // unrecognised.
        BookSystemActivity badCode = scan(main, "http://ttd.example/titiduiScan/book/b1");
        waitUntil(() -> shows(badCode, "无法识别的二维码"));
    }
}
