package com.example.df.zhiyun.machine;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.machine.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerHeadActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerListActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerPaperActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1–M6: test list, intro, answering a test, its report, the analysis and a question's comments. */
@RunWith(RobolectricTestRunner.class)
public class ListeningTestTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // the player stand-in hands on to MediaPlayer: every hearing "plays" for a second
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
    }

    private Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
    }

    /** Answers test lt2 (one choice question, answer A) and finishes it: the report opens. */
    private Intent answerLt2(String option) {
        Intent open = new Intent(app, ListenerPaperActivity.class).putExtra("id", "lt2").putExtra("type", 1);
        ListenerPaperActivity paper = Robolectric.buildActivity(ListenerPaperActivity.class, open).setup().get();
        View root = paper.getWindow().getDecorView();
        waitUntil(() -> texts(root).toString().contains("Where are they talking?"));
        RecyclerView options = root.findViewById(R.id.recyclerView);
        layout(options);
        int pos = "A".equals(option) ? 0 : 1;
        options.findViewHolderForAdapterPosition(pos).itemView.performClick();
        paper.finish2(); // what the page calls when its answering time is up
        return started(ExcerReportActivity.class);
    }

    /** M1 + M2: the list shows the tests; a tap opens the intro, whose button opens the test itself. */
    @Test
    public void listAndIntroOpenTheTest() {
        ListenerListActivity list = Robolectric.buildActivity(ListenerListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        layout(rv);
        assertTrue(texts(rv).contains("2020年上海中考英语听说模拟卷（一）"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent head = started(ListenerHeadActivity.class);
        assertEquals("lt1", head.getStringExtra("id"));

        ListenerHeadActivity intro = Robolectric.buildActivity(ListenerHeadActivity.class, head).setup().get();
        assertEquals("2020年上海中考英语听说模拟卷（一）", ((TextView) intro.findViewById(R.id.tv_listener_name)).getText().toString());
        intro.findViewById(R.id.iv_answer).performClick();
        Intent paper = started(ListenerPaperActivity.class);
        assertEquals("lt1", paper.getStringExtra("id"));
        assertEquals(1, paper.getIntExtra("type", 0));
        assertTrue(intro.isFinishing());
    }

    /** M3 + M4: answering the test and finishing it opens the report, which shows the marked score. */
    @Test
    public void answeringATestGivesAReport() {
        Intent report = answerLt2("A");
        assertEquals("lt2", report.getStringExtra("id"));
        assertEquals(1, report.getIntExtra("count", 0));
        ExcerReportActivity activity = Robolectric.buildActivity(ExcerReportActivity.class, report).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("2.0"));
        RecyclerView parts = root.findViewById(R.id.recyclerView_lo);
        layout(parts);
        assertTrue(texts(parts).toString(), texts(parts).contains("听对话回答问题"));
    }

    /** M4 + M5: a report row opens the analysis; answers and analyses show only once the test is paid for. */
    @Test
    public void reportOpensTheAnalysisWhichShowsAnalysesOnlyWhenPaid() {
        Intent report = answerLt2("B");
        ExcerReportActivity activity = Robolectric.buildActivity(ExcerReportActivity.class, report).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("0.0")); // B is wrong
        RecyclerView parts = root.findViewById(R.id.recyclerView_lo);
        layout(parts);
        parts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent resolve = started(ResolveActivity.class);
        assertEquals("lt2", resolve.getStringExtra("homeworkId"));
        assertTrue(activity.isFinishing());

        ResolveActivity unpaid = Robolectric.buildActivity(ResolveActivity.class, resolve).setup().get();
        View page = unpaid.getWindow().getDecorView();
        waitUntil(() -> texts(page).toString().contains("Where are they talking?"));
        assertTrue(!texts(page).toString().contains("对话提到 price 和 buy。"));

        standin.MachineCalls.markPaid(server, "1", "lt2");
        ResolveActivity paid = Robolectric.buildActivity(ResolveActivity.class, resolve).setup().get();
        View page2 = paid.getWindow().getDecorView();
        waitUntil(() -> texts(page2).toString().contains("对话提到 price 和 buy。"));
    }

    /** M6: a question's comments: newest first, a new one is sent, a like is counted; an empty text is not sent. */
    @Test
    public void questionCommentsSendAndLike() {
        Intent open = new Intent(app, ResolveCommentActivity.class).putExtra("questionId", "m2");
        ResolveCommentActivity comments = Robolectric.buildActivity(ResolveCommentActivity.class, open).setup().get();
        View root = comments.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        layout(list);
        assertTrue(texts(list).toString(), texts(list).get(0).length() > 0);
        assertTrue(texts(list).contains("关键词在第二句。"));

        ((android.widget.EditText) root.findViewById(R.id.et_comment)).setText("");
        root.findViewById(R.id.tv_send).performClick();
        ((android.widget.EditText) root.findViewById(R.id.et_comment)).setText("我选了A，听错了。");
        root.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> ((android.widget.EditText) root.findViewById(R.id.et_comment)).getText().length() == 0); // sent
        comments.onRefresh(); // pull to refresh
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        layout(list);
        assertTrue(texts(list).contains("我选了A，听错了。"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like).performClick();
        waitUntil(() -> {
            layout(list);
            return "1".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like)).getText().toString());
        });
    }

    /** Rules: each finished attempt gets the next number, and its report marks that attempt's answers. */
    @Test
    public void attemptsAreNumberedAndMarkedSeparately() {
        assertEquals(1, answerLt2("A").getIntExtra("count", 0));
        Intent second = answerLt2("B");
        assertEquals(2, second.getIntExtra("count", 0));
        ExcerReportActivity activity = Robolectric.buildActivity(ExcerReportActivity.class, second).setup().get();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("0.0"));
    }
}
