package com.example.df.zhiyun.preview;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Question;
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
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.PaperCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The homework preview (PRV-1..PRV-11): a handed-in set reviewed page by page with the answers
 * given, the right answers and analyses shown only once paid for.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewHomeworkTest extends AppTestBase {
    private Application app;
    private ApiService api;
    private String userId;

    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** The screens are closed after each test: EventBus keeps its subscribers across tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
        userId = UserManager.getInstance().getUserInfo().getId();
        api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    private Map<String, Object> body(Object... keyValues) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", userId);
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private void answer(String question, Object answer) {
        assertTrue(api.submitAnswer(RequestBodies.buildTokenBody(app, body("teachSystemId", "hw-prev-1", "type", 1,
                "examinationType", 0, "questionId", question, "answer", answer))).blockingFirst().isSuccess());
    }

    /** Answers the preview set (p1 wrong, p2 right, p3 right, sub-questions C / 9) and hands it in. */
    private void handIn() {
        api.getHomeworkSet(RequestBodies.buildTokenBody(app, body("teachSystemId", "hw-prev-1", "type", 1, "subjectId", 2))).blockingFirst();
        answer("p1", Collections.singletonList("B"));
        answer("p2", Arrays.asList("B", "D"));
        answer("p3", Collections.singletonList("5"));
        Map<String, Object> sub1 = new HashMap<>();
        sub1.put("questionId", "p4-1");
        sub1.put("answer", Collections.singletonList("C"));
        Map<String, Object> sub2 = new HashMap<>();
        sub2.put("questionId", "p4-2");
        sub2.put("answer", Collections.singletonList("9"));
        answer("p4", Arrays.asList(sub1, sub2));
        assertTrue(api.handInHomework(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-prev-1", "time", 30,
                "type", 1, "subjectId", 2))).blockingFirst().isSuccess());
    }

    private PreviewHomeworkActivity open(int pay, String pageIndex) {
        Intent intent = new Intent(app, PreviewHomeworkActivity.class);
        intent.putExtra("homeworkId", "hw-prev-1");
        intent.putExtra("type", 1);
        intent.putExtra("count", 0);
        intent.putExtra("subjectId", 2);
        intent.putExtra("pay", pay);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("groupId", 0);
        intent.putExtra("paperId", "");
        intent.putExtra("examintype", 0);
        intent.putExtra("studentId", userId);
        PreviewHomeworkActivity a = start(PreviewHomeworkActivity.class, intent);
        waitUntil(() -> text(a, R.id.tv_index).endsWith("/9"));
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The page fragment at position (0-based), once its view is up. */
    private static Fragment page(PreviewHomeworkActivity a, int position) {
        ViewPager vp = a.findViewById(R.id.vp);
        vp.setCurrentItem(position, false);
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
        View view = page(a, position).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView) != null ? view.findViewById(R.id.recyclerView) : view.findViewById(R.id.recyclerView_cp);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
        }
        return texts(view);
    }


    private static boolean has(List<String> texts, String part) {
        for (String t : texts) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void previewShowsEachPageKindAndTheAnswerCardJumpsToAQuestion() {     // PRV-1, PRV-11
        handIn();
        PreviewHomeworkActivity a = open(0, "");
        assertEquals("1/9", text(a, R.id.tv_index));
        List<Class<?>> kinds = Arrays.asList(PrevHWselFragment.class, PrevHWmultFragment.class, PrevHWiptFragment.class,
                PrevHWcpFragment.class, PrevHWsmpFragment.class, PrevHWsepFragment.class, PrevHWcomFragment.class,
                PrevHWlistenFragment.class, HWEmptyFragment.class);
        for (int i = 0; i < kinds.size(); i++) {
            assertEquals(kinds.get(i), page(a, i).getClass());
        }

        a.findViewById(R.id.iv_card).performClick();
        Intent card = nextStarted();
        assertEquals(CardAnalyActivity.class.getName(), card.getComponent().getClassName());
        CardAnalyActivity analysis = start(CardAnalyActivity.class, card);
        waitUntil(() -> text(analysis, R.id.tv_paper_name).equals("第二单元 图形与几何"));
        RecyclerView grid = analysis.findViewById(R.id.recyclerView_answer);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(2).performClick();                                    // question 3
        waitUntil(() -> text(a, R.id.tv_index).equals("3/9"));
    }

    @Test
    public void choicePagesShowTheAnswerGivenAndTheAnalysisOncePaid() {          // PRV-2, PRV-3
        handIn();
        List<String> unpaid = pageTexts(open(0, ""), 0);
        assertTrue(unpaid.toString(), has(unpaid, "三角形有几条边"));
        assertTrue(!has(unpaid, "三角形由三条边围成"));

        PaperCalls.markPaid(server, userId, "2");
        PreviewHomeworkActivity a = open(1, "");
        List<String> sel = pageTexts(a, 0);
        assertTrue(sel.toString(), has(sel, "三角形由三条边围成"));
        List<String> mult = pageTexts(a, 1);
        assertTrue(mult.toString(), has(mult, "正方形和长方形都有四条边"));
    }

    @Test
    public void textPagesShowTheQuestionAndTheAnalysisOncePaid() {             // PRV-4, -5, -7, -8, -10
        handIn();
        PaperCalls.markPaid(server, userId, "2");
        PreviewHomeworkActivity a = open(1, "3");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("3/9", text(a, R.id.tv_index));                          // the pageIndex extra
        assertTrue(has(pageTexts(a, 2), "五边形有五条边"));                     // fill-in
        assertTrue(has(pageTexts(a, 4), "看四条边是否都相等"));                 // short answer
        assertTrue(has(pageTexts(a, 5), "材料讲的是图形的分类"));               // reading
        assertTrue(has(pageTexts(a, 6), "边长 3 厘米"));                        // comprehensive
        assertTrue(has(pageTexts(a, 8), "动手做一个纸盒"));                     // any other kind
    }

    @Test
    public void listeningPageShowsTheMaterialAndFetchesTheRecording() {         // PRV-9
        handIn();
        PreviewHomeworkActivity a = open(0, "8");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("8/9", text(a, R.id.tv_index));
        Fragment listen = page(a, 7);
        assertTrue(has(texts(listen.getView()), "听录音，写出听到的图形"));
        listen.getView().findViewById(R.id.ib_close).performClick();         // the material folds away
        assertTrue(!has(texts(listen.getView()), "听录音，写出听到的图形"));
        listen.getView().findViewById(R.id.fl_expand).performClick();
        assertTrue(has(texts(listen.getView()), "听录音，写出听到的图形"));
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        listen.getView().findViewById(R.id.ib_play).performClick();          // downloads the recording, then plays it
        java.io.File recording = new java.io.File(com.jess.arms.utils.DataHelper.getCacheFile(app), "listen-p8.mp3.mp3");
        waitUntil(() -> recording.exists() && recording.length() > 0);
    }

    @Test
    public void compositePageOffersToBuyTheAnalysesUntilPaid() {                 // PRV-6
        handIn();
        PreviewHomeworkActivity a = open(0, "");
        PrevHWcpFragment cp = (PrevHWcpFragment) page(a, 3);
        List<String> rows = pageTexts(a, 3);
        assertTrue(rows.toString(), has(rows, "它有几个直角"));
        assertTrue(!has(rows, "长方形的四个角都是直角"));
        RecyclerView subs = cp.getView().findViewById(R.id.recyclerView_cp);
        subs.getChildAt(0).findViewById(R.id.tv_buy).performClick();
        Intent pay = nextStarted();                                           // the teacher's second offer
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());

        PaperCalls.markPaid(server, userId, "2");
        List<String> paid = pageTexts(open(1, ""), 3);
        assertTrue(paid.toString(), has(paid, "长方形的四个角都是直角"));
    }

    @Test
    public void previewRules() {
        // not handed in yet: the message, no pages
        PreviewHomeworkActivity early = start(PreviewHomeworkActivity.class,
                new Intent(app, PreviewHomeworkActivity.class).putExtra("homeworkId", "hw-prev-1").putExtra("studentId", userId));
        waitUntil(() -> has(texts(early.getWindow().getDecorView()), "作业还没有交"));
        assertEquals(0, ((ViewPager) early.findViewById(R.id.vp)).getChildCount());

        handIn();
        Map<String, Object> preview = body("teachSystemId", "hw-prev-1", "type", 1, "subjectId", 2, "count", 0, "studentId", "3", "examinationType", 0);
        assertEquals("无权查看该学生的作业", api.getHomeworkSet(RequestBodies.buildTokenBody(app, preview)).blockingFirst().getMessage());
        preview.put("studentId", userId);
        BaseResponse<HomeworkSet> unpaid = api.getHomeworkSet(RequestBodies.buildTokenBody(app, preview)).blockingFirst();
        Question first = unpaid.getData().getList().get(0);
        assertEquals("B", first.getUserAnswer());
        assertNull(first.getAnswer());
        assertNull(first.getAnalysis());
        assertEquals("B<br/>D", unpaid.getData().getList().get(1).getUserAnswer());
        assertEquals("9", unpaid.getData().getList().get(3).getSubQuestion().get(1).getUserAnswer());
        PaperCalls.markPaid(server, userId, "2");
        assertEquals("A", api.getHomeworkSet(RequestBodies.buildTokenBody(app, preview)).blockingFirst().getData().getList().get(0).getAnswer());
    }
}
