package com.example.df.zhiyun.paper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PAP-1 answering a homework set, PAP-2 its answer card and hand-in, PAP-4 the report of it and
 * PRV-11 the marked answer card, one after the other through the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperAnswerTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
    }

    static Intent homework(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetHomeworkActivity.class);
        intent.putExtra("homeworkId", id);
        intent.putExtra("type", 1);
        intent.putExtra("subjectId", 2);
        return intent;
    }


    private static View pageView(SetHomeworkActivity a, int position) {
        ViewPager vp = a.findViewById(R.id.vp);
        vp.setCurrentItem(position, false);
        AtomicReference<View> page = new AtomicReference<>();
        waitUntil(() -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                TextView content = child.findViewById(position < 2 ? R.id.tv_name : R.id.tv_com_content);
                if (content != null && content.getText().toString().contains(new String[]{"1 + 1", "偶数", "3 × 3", "25 × 4"}[position])) {
                    page.set(child);
                    return true;
                }
            }
            return false;
        });
        return page.get();
    }

    private static void tapOption(View page, int index) {
        RecyclerView options = page.findViewById(R.id.recyclerView);
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 480, 800);
        options.getChildAt(index).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void answerHandInAndReport() {
        SetHomeworkActivity answering = Robolectric.buildActivity(SetHomeworkActivity.class, homework("hw-math-1")).setup().get();
        waitUntil(() -> text(answering, R.id.toolbar_title).equals("第一单元 数与代数"));
        assertEquals("1/4", text(answering, R.id.tv_index));

        tapOption(pageView(answering, 0), 1);                      // single choice: B (right)
        View multi = pageView(answering, 1);                       // leaving page 1 sends its answer
        tapOption(multi, 0);
        tapOption(multi, 2);                                       // multiple choice: A, C (right)
        ((EditText) pageView(answering, 2).findViewById(R.id.et_answer)).setText("9");   // fill-in (right)
        pageView(answering, 3);                                    // short answer left empty
        answering.findViewById(R.id.iv_card).performClick();

        Intent cardIntent = nextStarted();
        assertEquals(CardActivity.class.getName(), cardIntent.getComponent().getClassName());
        assertEquals("hw-math-1", cardIntent.getStringExtra("id"));
        CardActivity card = Robolectric.buildActivity(CardActivity.class, cardIntent).setup().get();
        assertEquals("第一单元 数与代数", text(card, R.id.tv_paper_name));
        assertEquals("交卷（还有 1 题未答）", text(card, R.id.tv_submit));
        card.findViewById(R.id.tv_submit).performClick();

        Intent reportIntent = nextStarted();
        assertEquals(ExcerReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        assertTrue(card.isFinishing());
        ExcerReportActivity report = Robolectric.buildActivity(ExcerReportActivity.class, reportIntent).setup().get();
        waitUntil(() -> text(report, R.id.tv_value_count).length() > 0);
        assertEquals("3/4", text(report, R.id.tv_value_count));
        assertEquals("75.0%", text(report, R.id.tv_student_score));
        assertEquals("30.0", text(report, R.id.tv_value_score));
        assertEquals("练习内容：第一单元 数与代数", text(report, R.id.tv_content));
        assertEquals("共 4 题", text(report, R.id.tv_question_count));

        report.findViewById(R.id.tv_inspect).performClick();       // PRV-1: the preview, whose card icon is PRV-11
        Intent previewIntent = nextStarted();
        assertEquals(PreviewHomeworkActivity.class.getName(), previewIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<PreviewHomeworkActivity> previewScreen =
                Robolectric.buildActivity(PreviewHomeworkActivity.class, previewIntent).setup();
        PreviewHomeworkActivity preview = previewScreen.get();
        waitUntil(() -> text(preview, R.id.tv_index).equals("1/4"));
        preview.findViewById(R.id.iv_card).performClick();         // PRV-11: the marked answer card
        Intent analysisIntent = nextStarted();
        previewScreen.pause().stop().destroy();
        assertEquals(CardAnalyActivity.class.getName(), analysisIntent.getComponent().getClassName());
        CardAnalyActivity analysis = Robolectric.buildActivity(CardAnalyActivity.class, analysisIntent).setup().get();
        waitUntil(() -> text(analysis, R.id.tv_paper_name).equals("第一单元 数与代数"));
        RecyclerView grid = analysis.findViewById(R.id.recyclerView_answer);
        List<String> marks = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) grid.getAdapter()).getData()) {
            marks.add(((Answer) o).getQuestionNum() + ":" + ((Answer) o).getIsRight());
        }
        assertEquals(Arrays.asList("1:true", "2:true", "3:true", "4:"), marks);
    }

    @Test
    public void fillInPageHasOneBoxPerBlankAndSendsThemInOrder() {
        SetHomeworkActivity answering = Robolectric.buildActivity(SetHomeworkActivity.class, homework("hw-eng-1")).setup().get();
        waitUntil(() -> text(answering, R.id.tv_index).equals("1/2"));
        ViewPager vp = answering.findViewById(R.id.vp);
        vp.setCurrentItem(1, false);
        AtomicReference<android.view.ViewGroup> page = new AtomicReference<>();
        waitUntil(() -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                View box = vp.getChildAt(i).findViewById(R.id.et_answer);
                if (box != null && ((TextView) vp.getChildAt(i).findViewById(R.id.tv_com_content)).getText().toString().contains("Tom")) {
                    page.set((android.view.ViewGroup) box.getParent());
                }
            }
            return page.get() != null;
        });
        List<EditText> boxes = new ArrayList<>();
        for (int i = 0; i < page.get().getChildCount(); i++) {
            if (page.get().getChildAt(i) instanceof EditText) {
                boxes.add((EditText) page.get().getChildAt(i));
            }
        }
        assertEquals(2, boxes.size());
        assertEquals("(2)", boxes.get(1).getHint().toString());
        boxes.get(0).setText("am");
        assertEquals(Arrays.asList("am", ""), answering.getAnswer(1).getAnswer());
        assertEquals("q202", answering.getAnswer(1).getQuestionId());

        // the card: question 1 not answered (grey), question 2 half answered (one blank of two)
        answering.findViewById(R.id.iv_card).performClick();
        CardActivity card = Robolectric.buildActivity(CardActivity.class, nextStarted()).setup().get();
        assertEquals("交卷（还有 1 题未答）", text(card, R.id.tv_submit));
        RecyclerView grid = card.findViewById(R.id.recyclerView_answer);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        List<String> cells = new ArrayList<>();
        for (int i = 1; i < grid.getChildCount(); i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.tv_answer_index);
            cells.add(cell.getText() + ":" + card.getResources().getResourceEntryName(shadowOf(cell.getBackground()).getCreatedFromResId()));
        }
        assertEquals(Arrays.asList("1:empty_grey", "2:half_blue"), cells);
    }
}
