/*
 * Walks a student's handed-in homework preview through the real screens. openPreview signs in,
 * opens 我的 → the week's report → its 数学 tab and taps the unit's row, then waits until the nine
 * pages are counted. page moves the pager and returns the fragment whose index argument matches.
 * laidOut measures a view at a fixed size so its RecyclerViews create rows before their texts are
 * read. The tests check each page's fragment class, the answer card's jump, analyses appearing in
 * already open pages after paying, the recordings, and the reading material.
 */
package com.example.df.zhiyun.preview;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.my.MyAreaTestSupport;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivity;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWEmptyFragment;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcomFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcpFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWiptFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWlistenFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWmultFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWselFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWsepFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWsmpFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The homework preview: the student's handed-in set, opened from the week's report
 * in the 我的 tab, reviewed page by page with the answers given; the right answers and analyses
 * show only once paid for.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewHomeworkTest extends MyAreaTestSupport {
    /**
     * The weekly report's content list, found once per test instance. JUnit creates a new instance
     * for each test method, so every test signs in and navigates again.
     */
    private RecyclerView weeklyRows;

    /**
     * Each test is a new start of the app: the user an earlier test signed in (kept in memory) is
     * gone; the home's location request was granted before.
     */
    @Before
    public void newStart() {
        // Grants coarse location up front, so the home's location request is already granted when
        // MainActivity starts.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** As the student: 我的 → the week's report → 数学 → the handed-in set's row. */
    private PreviewHomeworkActivity openPreview() {
        // Only the first call signs in and navigates; a later call in the same test reuses the
        // rows and just taps again.
        if (weeklyRows == null) {
            MainActivity main = startAsUser("13800000001", "abc123");
            BottomNavigationViewEx bar = main.findViewById(R.id.bottom_navigation_view);
            ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
            // The weekly entry is looked up by id and is null until the 我的 page exists, so the
            // test waits for it before clicking.
            waitUntil(() -> main.findViewById(R.id.tv_my_weekly) != null);
            main.findViewById(R.id.tv_my_weekly).performClick();
            StudyWeeklyActivity weekly = openNext();
            ((TabLayout) weekly.findViewById(R.id.tablayout)).getTabAt(1).select();
            AtomicReference<RecyclerView> rows = new AtomicReference<>();
            // The report's pager holds several fragments, and the wanted one has a content list
            // that holds the unit title once laid out. The list is passed out through an
            // AtomicReference because the lambda cannot assign a local variable.
            waitUntil(() -> {
                for (Fragment f : weekly.getSupportFragmentManager().getFragments()) {
                    RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView_content);
                    if (list != null && has(laidOut(list), "第二单元 图形与几何")) {
                        rows.set(list);
                        return true;
                    }
                }
                return false;
            });
            weeklyRows = rows.get();
        }
        // Clicks each row holding the unit title. There is no break, so a duplicated title would
        // start two previews.
        for (int i = 0; i < weeklyRows.getChildCount(); i++) {
            if (has(texts(weeklyRows.getChildAt(i)), "第二单元 图形与几何")) {
                weeklyRows.getChildAt(i).performClick();
            }
        }
        PreviewHomeworkActivity a = openNext();
        // The index label reads like "1/9"; waiting for the "/9" ending means all nine pages are
        // known before the tests move through them.
        waitUntil(() -> text(a, R.id.tv_index).endsWith("/9"));
        return a;
    }

    /**
     * RecyclerViews create child rows only after measure and layout. A fixed 480×1600 pass creates
     * the rows that fit, so texts can see them; rows below 1600 pixels are still not created.
     */
    private static List<String> laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return texts(view);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page fragment at position (0-based), once the pager shows it. */
    private static Fragment page(PreviewHomeworkActivity a, int position) {
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(position, false);
        // setCurrentItem(position, false) jumps without animation. The wait then looks for a
        // fragment with a view whose "index" argument equals position; the -1 default keeps
        // fragments without that argument from matching.
        AtomicReference<Fragment> page = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments() != null && f.getArguments().getInt("index", -1) == position) {
                    page.set(f);
                    return true;
                }
            }
            return false;
        });
        return page.get();
    }

    private static List<String> pageTexts(PreviewHomeworkActivity a, int position) {
        return laidOut(page(a, position).getView());
    }

    /**
     * Matches a substring of any entry, unlike List.contains, which needs a whole entry.
     */
    private static boolean has(List<String> texts, String part) {
        for (String t : texts) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void previewShowsEachPageKindAndTheAnswerCardJumpsToAQuestion() {
        PreviewHomeworkActivity a = openPreview();
        assertEquals("1/9", text(a, R.id.tv_index));
        // The expected fragment class for each of the nine pages, in pager order. HWEmptyFragment
        // is the ninth.
        List<Class<?>> kinds = Arrays.asList(PrevHWselFragment.class, PrevHWmultFragment.class, PrevHWiptFragment.class,
                PrevHWcpFragment.class, PrevHWsmpFragment.class, PrevHWsepFragment.class, PrevHWcomFragment.class,
                PrevHWlistenFragment.class, HWEmptyFragment.class);
        for (int i = 0; i < kinds.size(); i++) {
            assertEquals(kinds.get(i), page(a, i).getClass());
        }

        a.findViewById(R.id.iv_card).performClick();
        CardAnalyActivity analysis = openNext();
        waitUntil(() -> text(analysis, R.id.tv_paper_name).equals("第二单元 图形与几何"));
        RecyclerView grid = analysis.findViewById(R.id.recyclerView_answer);
        laidOut(grid);
        // Grid cells are 0-based and the index label is 1-based, so cell 2 is question 3 and the
        // preview must move to "3/9".
        grid.getChildAt(2).performClick();                                    // question 3
        waitUntil(() -> text(a, R.id.tv_index).equals("3/9"));
    }

    @Test
    public void pagesShowTheAnswersGivenAndTheAnalysesOncePaidInPlace() {
        PreviewHomeworkActivity a = openPreview();
        // Before paying, the question texts show but their analyses do not.
        List<String> unpaid = pageTexts(a, 0);
        assertTrue(unpaid.toString(), has(unpaid, "三角形有几条边"));
        assertFalse(has(unpaid, "三角形由三条边围成"));
        // ipt is kept as the same View object, so the check after paying proves that the page
        // updates in place without being reopened.
        View ipt = page(a, 2).getView();
        assertFalse(has(laidOut(ipt), "五边形有五条边"));
        List<String> rows = pageTexts(a, 3);
        assertTrue(rows.toString(), has(rows, "它有几个直角"));
        assertFalse(has(rows, "长方形的四个角都是直角"));

        RecyclerView subs = page(a, 3).getView().findViewById(R.id.recyclerView_cp);
        // The buy button on the first sub-question row starts PayActivity.
        subs.getChildAt(0).findViewById(R.id.tv_buy).performClick();
        Intent offer = nextStarted();                                         // the teacher's second offer
        assertEquals(PayActivity.class.getName(), offer.getComponent().getClassName());
        PayActivity pay = open(offer);
        pay.findViewById(R.id.tv_pay).performClick();
        // The in-app payment ends as cancelled. Only the test's alipayPaid call then pays the
        // order, and tapping done closes PayActivity.
        waitShows(pay, "用户中途取消");
        alipayPaid(newestOrder("0"));                                         // the test's own Alipay notice pays
        pay.findViewById(R.id.tv_pay_done).performClick();
        waitUntil(pay::isFinishing);

        assertTrue(has(laidOut(ipt), "五边形有五条边"));                        // the open fill-in page, in place
        assertTrue(has(pageTexts(a, 3), "长方形的四个角都是直角"));             // the composite page's rows, in place
        assertTrue(has(pageTexts(a, 0), "三角形由三条边围成"));                 // single choice
        assertTrue(has(pageTexts(a, 1), "正方形和长方形都有四条边"));           // multiple choice
        assertTrue(has(pageTexts(a, 4), "看四条边是否都相等"));                 // short answer
        assertTrue(has(pageTexts(a, 6), "边长 3 厘米"));                        // comprehensive
        assertTrue(has(pageTexts(a, 8), "动手做一个纸盒"));                     // any other kind
    }

    @Test
    public void fillInPageShowsTheAnswerGivenAndPlaysItsRecording() {
        PreviewHomeworkActivity a = openPreview();
        View ipt = page(a, 2).getView();
        assertTrue(has(laidOut(ipt), "五边形有"));
        assertEquals("5\n五", ((EditText) ipt.findViewById(R.id.et_input)).getText().toString());  // handed in as "5<br/>五"
        // Every media source reports a 3000 ms duration and no preparation delay. Once the player
        // is prepared, the seek bar's maximum is set to that duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ipt.findViewById(R.id.ib_play).performClick();
        SeekBar bar = ipt.findViewById(R.id.seekBar);
        waitUntil(() -> bar.getMax() == 3000);
        // 3000 ms shows as 00:03, the total after the slash.
        assertTrue(((TextView) ipt.findViewById(R.id.tv_currTime)).getText().toString().endsWith("/00:03"));
    }

    /** Play tapped again while the recording still loads: it plays once loaded (a device's player refuses start before). */
    @Test
    public void fillInRecordingTappedAgainWhileLoadingStillPlays() {
        PreviewHomeworkActivity a = openPreview();
        View ipt = page(a, 2).getView();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The property is set only around the two taps and cleared in finally, so it does not
        // carry over into later tests in the same JVM.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        try {
            ipt.findViewById(R.id.ib_play).performClick();
            ipt.findViewById(R.id.ib_play).performClick();
            SeekBar bar = ipt.findViewById(R.id.seekBar);
            // The test passes only if the player still gets prepared and sets the bar after the
            // repeated tap.
            waitUntil(() -> bar.getMax() == 3000);
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }

    @Test
    public void readingPageFetchesItsMaterialAndPagesItsSubQuestions() {
        PreviewHomeworkActivity a = openPreview();
        View sep = page(a, 5).getView();
        assertTrue(has(texts(sep), "阅读材料，回答问题"));
        // The sub-question pager fills in later, so the wait lays the view out again on each
        // check.
        waitUntil(() -> has(laidOut(sep), "材料里提到了几种图形"));                // its sub-question pager
        // Checks a whole entry: one sub-question in total.
        assertTrue(texts(sep).contains("第 1/1 小题"));
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Passes once any file in the app's cache begins with the "%PDF" header. ISO-8859-1 maps
        // each byte to one char, so the header is compared byte for byte; an IOException fails the
        // test.
        waitUntil(() -> {
            for (File f : cache.listFiles()) {
                try {
                    if (f.isFile() && new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").startsWith("%PDF")) {
                        return true;
                    }
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        // Waits for the progress bar to be gone before the material is folded.
        waitUntil(() -> sep.findViewById(R.id.pb).getVisibility() == View.GONE);
        sep.findViewById(R.id.ib_close).performClick();                      // the material folds away
        assertFalse(has(texts(sep), "阅读材料，回答问题"));
        // fl_expand brings the folded material back.
        sep.findViewById(R.id.fl_expand).performClick();
        assertTrue(has(texts(sep), "阅读材料，回答问题"));
    }

    @Test
    public void listeningPageShowsTheMaterialAndFetchesTheRecording() {
        PreviewHomeworkActivity a = openPreview();
        Fragment listen = page(a, 7);
        assertTrue(has(texts(listen.getView()), "听录音，写出听到的图形"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        listen.getView().findViewById(R.id.ib_play).performClick();          // downloads the recording, then plays it
        // The expected download location is DataHelper's cache directory, with the file name
        // exactly as written, double extension included.
        File recording = new File(com.jess.arms.utils.DataHelper.getCacheFile(RuntimeEnvironment.getApplication()), "listen-p8.mp3.mp3");
        // A non-empty file shows that the download wrote data. Playback itself is not checked
        // here.
        waitUntil(() -> recording.exists() && recording.length() > 0);
    }
}
