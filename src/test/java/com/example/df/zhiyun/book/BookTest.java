package com.example.df.zhiyun.book;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.PdfGroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity;
import com.example.df.zhiyun.book.mvp.ui.fragment.IntensiveTrainingFragment;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BookCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** book-1..5: book system with its columns (chapter tree, purchase), paper groups, recitation groups. */
@RunWith(RobolectricTestRunner.class)
public class BookTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000002", "teach456").blockingFirst();
        shadowOf(app).clearNextStartedActivities();
    }

    private final List<ActivityController<?>> launched = new ArrayList<>();

    /** Starts the screen; it is destroyed after the test (so its pages leave the EventBus). */
    <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }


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

    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private BookSystemActivity openBook() {
        Intent intent = new Intent(app, BookSystemActivity.class).putExtra("bookid", "b1").putExtra("subject", 3);
        BookSystemActivity screen = launch(BookSystemActivity.class, intent);
        waitUntil(() -> shows(screen, "背诵材料") && shows(screen, "Unit 1 Friendship"));
        return screen;
    }

    @Test
    public void bookShowsHeaderColumnsAndChapterTreeAndOpensPaperGroups() {
        BookSystemActivity screen = openBook();
        assertEquals("高中英语必修一", ((TextView) screen.findViewById(R.id.tv_book_name)).getText().toString());
        assertTrue(shows(screen, "人教版 高一上册"));
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tablayout)).getTabCount());
        assertEquals(View.GONE, page(screen, 0).getView().findViewById(R.id.ll_buy_section).getVisibility());

        row(chapters(screen, 0), "Unit 1 Friendship").performClick();
        waitUntil(() -> shows(screen, "Reading") && shows(screen, "Grammar"));
        row(chapters(screen, 0), "Reading").findViewById(R.id.iv_right).performClick();
        Intent groups = nextStarted();
        assertEquals(GroupActivity.class.getName(), groups.getComponent().getClassName());
        assertEquals("u1s1", groups.getStringExtra("teachSystemId"));
        assertEquals("Reading", groups.getStringExtra("name"));
    }

    @Test
    public void paidColumnShowsBuyBarUntilBoughtThenOpensRecitations() {
        BookSystemActivity screen = openBook();
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(1).select();
        waitUntil(() -> shows(screen, "Unit 1 背诵"));
        View buyBar = page(screen, 1).getView().findViewById(R.id.ll_buy_section);
        assertEquals(View.VISIBLE, buyBar.getVisibility());

        // unpaid: the material is refused, and buying opens the payment screen for the column
        row(chapters(screen, 1), "Unit 1 背诵").performClick();
        waitUntil(() -> shows(screen, "单词表"));
        row(chapters(screen, 1), "单词表").findViewById(R.id.iv_right).performClick();
        waitUntil(() -> shows(screen, "请先购买该栏目"));
        page(screen, 1).getView().findViewById(R.id.tv_buy_section).performClick();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("c2", pay.getStringExtra("id"));
        assertEquals("12.0", pay.getStringExtra("price"));
        assertEquals(3, pay.getIntExtra("type", 0));

        // paid (the test's own call), the pay screen reports it: the bar goes, the material opens
        BookCalls.markPaid(server, UserManager.getInstance().getUserInfo().getId(), "c2");
        EventBus.getDefault().post(1, "pay_status");
        later();
        waitUntil(() -> buyBar.getVisibility() == View.GONE);

        row(chapters(screen, 1), "课文 Anne's best friend").findViewById(R.id.iv_right).performClick();
        Intent talk = nextStarted();
        assertEquals(TalkActivity.class.getName(), talk.getComponent().getClassName());
        assertTrue(talk.getStringExtra("pdf_url").contains("recite-r1s1.pdf"));
        assertTrue(talk.getStringExtra("audio_url").contains("recite-r1s1.mp3"));

        row(chapters(screen, 1), "单词表").findViewById(R.id.iv_right).performClick();
        Intent group = nextStarted();
        assertEquals(PdfGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(4, group.getStringArrayListExtra("list").size());
    }

    @Test
    public void recitationShowsThePdfAndPlaysTheAudio() {
        BookCalls.markPaid(server, UserManager.getInstance().getUserInfo().getId(), "c2");
        Intent scanned = new Intent(app, BookSystemActivity.class)
                .putExtra("url", "http://ttd.example/titiduiScan/book?bookId=b1&type=2&first=r1&second=r1s1");
        BookSystemActivity book = launch(BookSystemActivity.class, scanned);
        waitUntil(() -> shows(book, "Unit 1 背诵"));
        later();
        waitUntil(() -> shows(book, "课文 Anne's best friend"));
        row(chapters(book, 1), "课文 Anne's best friend").findViewById(R.id.iv_right).performClick();
        Intent talk = nextStarted();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        TalkActivity screen = launch(TalkActivity.class, talk);
        // the PDF is fetched into the cache under its uuid and handed to the PDF view (which cannot
        // draw it here: Robolectric has no PdfRenderer)
        java.io.File pdf = new java.io.File(app.getCacheDir(), "recite-r1s1.pdf");
        waitUntil(pdf::exists);
        assertTrue(screen.findViewById(R.id.pdfView) instanceof PDFView);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_audio).getVisibility());
        screen.findViewById(R.id.ib_play).performClick();
        TextView total = screen.findViewById(R.id.tv_totalTime);
        waitUntil(() -> "00:03".equals(total.getText().toString()));
    }

    @Test
    public void scannedBookCodeOpensItsColumnAndChapter() {
        Intent intent = new Intent(app, BookSystemActivity.class)
                .putExtra("url", "http://ttd.example/titiduiScan/book?bookId=b1&type=2&first=r1&second=r1s2");
        BookSystemActivity screen = launch(BookSystemActivity.class, intent);
        waitUntil(() -> shows(screen, "Unit 1 背诵"));
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.tablayout)).getSelectedTabPosition());
        later();
        waitUntil(() -> shows(screen, "单词表")); // the path of the code is opened
    }

    @Test
    public void paperGroupsListAndOpenHomeworkSetup() {
        Intent intent = new Intent(app, GroupActivity.class).putExtra("teachSystemId", "u1s1").putExtra("type", 1)
                .putExtra("subjectId", 3).putExtra("name", "Reading");
        GroupActivity screen = launch(GroupActivity.class, intent);
        waitUntil(() -> shows(screen, "第一组 基础练习") && shows(screen, "第二组 能力提升"));
        assertEquals("Reading", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        row(screen.findViewById(R.id.recyclerView), "第二组 能力提升").performClick();
        Intent setup = nextStarted();
        assertEquals(SetHomeworkActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals("u1s1", setup.getStringExtra("homeworkId"));
        assertEquals("g2", setup.getStringExtra("paperId"));
        assertEquals(2, setup.getIntExtra("examinationType", 0));
    }

    @Test
    public void recitationGroupsOpenTheirMaterial() {
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://h/a.pdf?uuid=a.pdf");
        urls.add("http://h/a.mp3?uuid=a.mp3");
        urls.add("http://h/b.pdf?uuid=b.pdf");
        urls.add("");
        Intent intent = new Intent(app, PdfGroupActivity.class).putExtra("name", "单词表").putStringArrayListExtra("list", urls);
        PdfGroupActivity screen = launch(PdfGroupActivity.class, intent);
        waitUntil(() -> shows(screen, "第1组") && shows(screen, "第2组"));
        row(screen.findViewById(R.id.recyclerView_pdf), "第2组").performClick();
        Intent talk = nextStarted();
        assertEquals("http://h/b.pdf?uuid=b.pdf", talk.getStringExtra("pdf_url"));
        assertEquals("", talk.getStringExtra("audio_url"));
        assertEquals("单词表", talk.getStringExtra("name"));
    }

    @Test
    public void rulesUnknownBookBadCodeAndUnpaidGroupsAreRefused() {
        Intent unknown = new Intent(app, BookSystemActivity.class).putExtra("bookid", "nope").putExtra("subject", 3);
        BookSystemActivity missing = launch(BookSystemActivity.class, unknown);
        waitUntil(() -> shows(missing, "图书不存在"));
        assertEquals(0, ((TabLayout) missing.findViewById(R.id.tablayout)).getTabCount());

        Intent bad = new Intent(app, BookSystemActivity.class).putExtra("url", "http://ttd.example/other?bookId=b1");
        BookSystemActivity badCode = launch(BookSystemActivity.class, bad);
        waitUntil(() -> shows(badCode, "无法识别的二维码"));

        Intent groups = new Intent(app, GroupActivity.class).putExtra("teachSystemId", "r1s1").putExtra("type", 2)
                .putExtra("subjectId", 3).putExtra("name", "课文");
        GroupActivity unpaid = launch(GroupActivity.class, groups);
        waitUntil(() -> shows(unpaid, "请先购买该栏目"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(shows(unpaid, "第一组 基础练习"));
    }
}
