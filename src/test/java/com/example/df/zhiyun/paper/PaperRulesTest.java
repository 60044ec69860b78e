package com.example.df.zhiyun.paper;

import android.app.Application;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the answering jobs rest on, as the backend stand-in applies them, and their error paths on screen. */
@RunWith(RobolectricTestRunner.class)
public class PaperRulesTest extends AppTestBase {
    private Application app;
    private ApiService api;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
        api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ApiService.class);
    }

    private Map<String, Object> body(Object... keyValues) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", UserManager.getInstance().getUserInfo().getId());
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private BaseResponse<HomeworkSet> open(String id) {
        return api.getHomeworkSet(RequestBodies.buildTokenBody(app, body("teachSystemId", id, "type", 1, "subjectId", 2))).blockingFirst();
    }

    private BaseResponse answer(String question, List<String> answer) {
        return api.submitAnswer(RequestBodies.buildTokenBody(app, body("teachSystemId", "hw-math-1", "type", 1,
                "examinationType", 0, "questionId", question, "answer", answer))).blockingFirst();
    }

    private BaseResponse handIn() {
        return api.handInHomework(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-math-1", "time", 65, "type", 1, "subjectId", 2))).blockingFirst();
    }

    @Test
    public void unknownHomeworkShowsTheMessageAndTheEmptyPage() {
        SetHomeworkActivity a = Robolectric.buildActivity(SetHomeworkActivity.class, PaperAnswerTest.homework("no-such-set")).setup().get();
        waitUntil(() -> a.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("作业不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("0/0", PaperAnswerTest.text(a, R.id.tv_index));
    }

    @Test
    public void aPaperIsOpenedByItsIdAndAWrongPaperIsRefused() {
        android.content.Intent intent = PaperAnswerTest.homework("hw-math-1");
        intent.putExtra("paperId", "paper-math-1");
        SetHomeworkActivity a = Robolectric.buildActivity(SetHomeworkActivity.class, intent).setup().get();
        waitUntil(() -> PaperAnswerTest.text(a, R.id.tv_index).equals("1/4"));
        assertEquals("第一单元 数与代数", PaperAnswerTest.text(a, R.id.toolbar_title));

        intent.putExtra("paperId", "paper-other");
        SetHomeworkActivity b = Robolectric.buildActivity(SetHomeworkActivity.class, intent).setup().get();
        waitUntil(() -> b.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("试卷不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsAreSentWithoutAnswersAndUnpaid() {
        HomeworkSet set = open("hw-math-1").getData();
        assertEquals(4, set.getList().size());
        assertNull(set.getList().get(0).getAnswer());
        assertNull(set.getList().get(0).getAnalysis());
        assertEquals(0, set.getIsPay());
    }

    @Test
    public void answersMustFitTheQuestion() {
        open("hw-math-1");
        assertEquals("选项不存在", answer("q101", Collections.singletonList("E")).getMessage());
        assertEquals("单选题只能选一个答案", answer("q101", Arrays.asList("A", "B")).getMessage());
        assertEquals("题目不存在", answer("q999", Collections.singletonList("A")).getMessage());
        assertTrue(answer("q101", Collections.singletonList("B")).isSuccess());
    }

    @Test
    public void handInNeedsAnswersAndClosesTheAttempt() {
        open("hw-math-1");
        assertEquals("还没有作答，不能交卷", handIn().getMessage());
        BaseResponse early = api.getExcerReport(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-math-1"))).blockingFirst();
        assertEquals("作业还没有交", early.getMessage());
        answer("q101", Collections.singletonList("A"));
        assertTrue(handIn().isSuccess());
        assertEquals("作业已交，不能再改答案", answer("q101", Collections.singletonList("B")).getMessage());
        assertEquals("没有可交的作业", handIn().getMessage());
        // the wrong answer counts: 0 of 4 right, the time spent as sent
        assertEquals(0, api.getExcerReport(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-math-1"))).blockingFirst().getData().getYesCount());
        assertEquals("01:05", api.getExcerReport(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-math-1"))).blockingFirst().getData().getLongTime());
    }

    @Test
    public void blanksAreMarkedInTheirOrder() {
        List<Boolean> marks = new java.util.ArrayList<>();
        for (List<String> blanks : Arrays.asList(Arrays.asList("is", "am"), Arrays.asList(" AM", "is "))) {
            open("hw-eng-1");
            assertTrue(api.submitAnswer(RequestBodies.buildTokenBody(app, body("teachSystemId", "hw-eng-1", "type", 1,
                    "examinationType", 0, "questionId", "q202", "answer", blanks))).blockingFirst().isSuccess());
            assertTrue(api.handInHomework(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-eng-1", "time", 5, "type", 1, "subjectId", 3))).blockingFirst().isSuccess());
            marks.add("true".equals(api.getExcerReport(RequestBodies.buildTokenBody(app, body("studentHomeWorkId", "hw-eng-1")))
                    .blockingFirst().getData().getList().get(1).getIsRight()));
        }
        assertEquals(Arrays.asList(false, true), marks);
    }

    @Test
    public void anotherStudentsCardIsRefusedAndAnExpiredSessionGets101() {
        assertEquals("无权查看该学生的作业", api.getPaperAnswerSet(RequestBodies.buildTokenBody(app,
                body("teachSystemId", "hw-math-1", "studentId", "3", "type", 1, "count", 4))).blockingFirst().getMessage());
        Map<String, Object> noToken = body("teachSystemId", "hw-math-1", "type", 1, "subjectId", 2);
        assertEquals(101, api.getHomeworkSet(RequestBodies.buildBody(app, noToken)).blockingFirst().getCode());
    }
}
