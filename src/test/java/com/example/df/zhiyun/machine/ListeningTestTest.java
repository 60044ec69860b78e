package com.example.df.zhiyun.machine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.machine.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerPaperActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveCommentActivity;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveFragmentPagerAdapter;
import com.example.df.zhiyun.oral.SpeechTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listening test taken from the home tab's tile to its report, its analysis and a question's comments. */
@RunWith(RobolectricTestRunner.class)
public class ListeningTestTest extends SpeechTestBase {
    /** The test pages' countdowns (Rx intervals) run on this clock, moved on a second at a time. */
    private final TestScheduler clock = new TestScheduler();

    /**
     * As student 1 with the practice bought: the home tab's listening tile, the test list (row), the
     * intro's answer button, then the test's pages with their countdowns run out (choosing B on a
     * choice page and for a page's first sub-question); returns the report the app opens at the end.
     */
    private Intent takeTest(int row) {
        Activity tests = fromTile("13800000001", "abc123", R.id.iv_machine);
        RecyclerView rows = list(tests, R.id.recyclerView, 2);
        assertTrue(texts(rows).contains("2020年上海中考英语听说模拟卷（一）"));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity intro = openNext();
        intro.findViewById(R.id.iv_answer).performClick();
        assertTrue(intro.isFinishing());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity paper = openNext();
        Intent[] report = new Intent[1];
        for (int second = 0; second < 400 && report[0] == null; second++) {
            layout(paper.getWindow().getDecorView());
            RecyclerView options = paper.findViewById(R.id.recyclerView);
            if (options != null && options.getChildCount() > 1) {
                options.getChildAt(1).performClick(); // B
            }
            RecyclerView subs = paper.findViewById(R.id.recyclerView_cp);
            if (subs != null && subs.getChildCount() > 2) {
                subs.getChildAt(2).performClick(); // B of the first sub-question (under its heading)
            }
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sleep(5);
            report[0] = startedScreen();
        }
        assertTrue("no report", report[0] != null && report[0].getComponent().getClassName().equals(ExcerReportActivity.class.getName()));
        assertEquals(1, report[0].getIntExtra("count", 0)); // the first attempt
        return report[0];
    }

    /** A test with a read-aloud page runs to its report; the spoken answer is uploaded and handed in. */
    @Test
    public void readAloudTestRunsToItsReport() {
        Activity report = open(takeTest(0));
        waitUntil(() -> texts(report.getWindow().getDecorView()).contains("2.0")); // B is right; the reading is not scored here
        assertTrue(texts(list(report, R.id.recyclerView_lo, 2)).contains("朗读短文"));

        String spoken = standin.MachineCalls.answerOf(server, "1", "lt1", "m3");
        assertTrue(spoken, spoken.startsWith(server.baseUrl() + "files/rec-") && spoken.endsWith(".wav"));
        byte[] head = new byte[4];
        try (InputStream in = new URL(spoken).openStream()) {
            assertEquals(4, in.read(head));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals("RIFF", new String(head));
    }

    /** The analysis shows sub-question answers only once bought; 下一题 / 上一题 move; comments are sent. */
    @Test
    public void paidSubQuestionAnalysisShowsAndMovesWithItsButtons() {
        Activity report = open(takeTest(1));
        android.widget.TextView score = report.findViewById(R.id.tv_student_score);
        waitUntil(() -> "2.0".equals(score.getText().toString())); // B: the choice page is wrong, the 听短文答题 page's sub-question right
        list(report, R.id.recyclerView_lo, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent analysis = nextStarted();
        assertTrue(report.isFinishing());

        Activity unpaid = open(analysis);
        waitUntil(() -> texts(shownPage(unpaid)).toString().contains("Where are they talking?"));
        shownPage(unpaid).findViewById(R.id.tv_next).performClick();
        waitUntil(() -> texts(shownPage(unpaid)).contains("购买解析后查看答案与解析"));
        assertFalse(texts(shownPage(unpaid)).contains("短文第一句说 opens at nine。"));

        standin.MachineCalls.markPaid(server, "1", "lt2"); // the purchase
        ResolveActivity paid = open(analysis);
        waitUntil(() -> texts(shownPage(paid)).toString().contains("对话提到 price 和 buy。"));
        shownPage(paid).findViewById(R.id.tv_next).performClick();
        waitUntil(() -> texts(shownPage(paid)).contains("短文第一句说 opens at nine。"));
        assertFalse(texts(shownPage(paid)).contains("购买解析后查看答案与解析"));
        shownPage(paid).findViewById(R.id.tv_last).performClick();
        waitUntil(() -> texts(shownPage(paid)).toString().contains("Where are they talking?"));

        paid.findViewById(R.id.toolbar_right_title).performClick();
        Activity comments = openNext();
        assertEquals(ResolveCommentActivity.class.getName(), comments.getClass().getName());
        ((android.widget.EditText) comments.findViewById(R.id.et_comment)).setText("我选了A，听错了。");
        comments.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> ((android.widget.EditText) comments.findViewById(R.id.et_comment)).getText().length() == 0); // sent
        paid.findViewById(R.id.toolbar_right_title).performClick();
        Activity again = openNext();
        waitUntil(() -> texts(list(again, R.id.recyclerView, 1)).contains("我选了A，听错了。"));
    }

    /** As student 1: the home tab's listening tile, the test list (row), the intro's answer button; the test screen it starts. */
    private Intent testScreen(int row) {
        Activity tests = fromTile("13800000001", "abc123", R.id.iv_machine);
        list(tests, R.id.recyclerView, 2).findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity intro = openNext();
        intro.findViewById(R.id.iv_answer).performClick();
        return nextScreen();
    }

    /** The test screen made again from its saved state (the app was ended in the background): its page waits for the questions. */
    @Test
    public void testScreenMadeAgainShowsItsPageAgain() {
        Intent paper = testScreen(0);
        ActivityController<ListenerPaperActivity> first = Robolectric.buildActivity(ListenerPaperActivity.class, paper).setup();
        waitUntil(() -> texts(first.get().getWindow().getDecorView()).contains("第一部分  听对话回答问题"));
        Bundle saved = new Bundle();
        first.pause().saveInstanceState(saved).stop().destroy();
        ActivityController<ListenerPaperActivity> again = Robolectric.buildActivity(ListenerPaperActivity.class, paper).setup(saved);
        try {
            waitUntil(() -> texts(again.get().getWindow().getDecorView()).contains("第一部分  听对话回答问题"));
        } finally {
            again.pause().stop().destroy();
        }
    }

    /** A hearing the player cannot open is reported with a retry, as a player error is. */
    @Test
    public void hearingThatCannotBeOpenedIsReported() {
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl() + "files/lt1-part1.mp3"), new IOException("cannot open"));
        Activity paper = open(testScreen(0));
        waitUntil(() -> texts(paper.getWindow().getDecorView()).contains("音频播放失败"));
    }

    /** The page the analysis pager shows (null before it is made). */
    private static View shownPage(Activity screen) {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.vp);
        if (!(pager.getAdapter() instanceof ResolveFragmentPagerAdapter)) {
            return null;
        }
        java.util.List<android.support.v4.app.Fragment> pages = ((ResolveFragmentPagerAdapter) pager.getAdapter()).getFragments();
        int at = pager.getCurrentItem();
        return at < pages.size() && pages.get(at) != null ? pages.get(at).getView() : null;
    }

}
