package com.example.df.zhiyun.eq;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivity;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorExerFragment;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import android.view.ViewGroup;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.EqCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1–E4: the error-book tab, a student's book seen by a teacher, and one error question. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private void login(String phone, String password) {
        UserManager.getInstance().login(app, phone, password).blockingFirst();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView_content);
    }

    private static int rows(View root) {
        RecyclerView list = list(root);
        return list == null || list.getAdapter() == null ? -1
                : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private ErrorHubActivity hub(String studentId, String name) {
        Intent intent = new Intent(app, ErrorHubActivity.class).putExtra("id", studentId).putExtra("name", name);
        return Robolectric.buildActivity(ErrorHubActivity.class, intent).setup().get();
    }

    private EQDetailActivity detail(String answerId, String questionId) {
        Intent intent = new Intent(app, EQDetailActivity.class).putExtra("answerId", answerId)
                .putExtra("questionId", questionId).putExtra("subjId", 24).putExtra("teachId", "2")
                .putExtra("studentId", "");
        return Robolectric.buildActivity(EQDetailActivity.class, intent).setup().get();
    }

    /** E1 + E2: the 错题本 tab of the main screen shows one page per subject; the maths page lists the student's two, a tap opens the question. */
    @Test
    public void errorBookTabListsWrongAnswersBySubject() {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationViewEx bar = main.findViewById(R.id.bottom_navigation_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick(); // 首页, 错题本, 我的
        ViewPager mainPager = main.findViewById(R.id.main_content);
        assertEquals(1, mainPager.getCurrentItem());
        ErrorExerFragment tab = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ErrorExerFragment) {
                tab = (ErrorExerFragment) f;
            }
        }
        ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(texts(tab.getView()).containsAll(java.util.Arrays.asList("语文", "数学", "英语", "综合")));
        waitUntil(() -> rows(pager.getChildAt(0)) == 1);

        pager.setCurrentItem(1);
        View maths = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        waitUntil(() -> rows(maths) == 2);
        RecyclerView list = list(maths);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertTrue(texts(list).contains("方程 2x + 3 = 7 的解是") || texts(list).toString().contains("3 的平方是"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !EQDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("q103", next.getStringExtra("questionId")); // newest first
        assertEquals(24, next.getIntExtra("subjId", 0));
    }

    /** E3: a teacher opens a student's book (title = student name, three subject tabs). */
    @Test
    public void teacherSeesStudentsBook() {
        login("13800000002", "teach456");
        ErrorHubActivity hub = hub("1", "张小明");
        assertEquals("张小明", hub.getTitle().toString());
        ViewPager pager = hub.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        waitUntil(() -> rows(pager.getChildAt(0)) == 1);
    }

    /** E4: one error question: stem, options, my answer; collect / drop; buying opens the payment with the price of all analyses. */
    @Test
    public void errorQuestionDetailCollectAndBuy() {
        login("13800000001", "abc123");
        EQDetailActivity activity = detail("ua2", "q102");
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("方程 2x + 3 = 7 的解是"));
        List<String> shown = texts(root);
        assertTrue(shown.contains("购买解析"));
        assertFalse(shown.contains("移项得 2x = 4，所以 x = 2。")); // unpaid: no analysis
        assertTrue(shown.contains("收藏"));

        activity.findViewById(R.id.toolbar_right_title).performClick();
        waitUntil(() -> texts(root).contains("已收藏"));
        activity.findViewById(R.id.toolbar_right_title).performClick();
        waitUntil(() -> texts(root).contains("收藏"));

        activity.findViewById(R.id.tv_buy).performClick();
        Intent[] pay = new Intent[1];
        waitUntil(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("19.90", pay[0].getStringExtra("price"));
        assertEquals("李老师·全部解析", pay[0].getStringExtra("name"));
    }

    /** Rules: analyses appear only once paid (by the test's own call); collected state is kept; other students' books are closed to students. */
    @Test
    public void paidAnalysisCollectionAndAccessRules() {
        login("13800000001", "abc123");
        EqCalls.markPaid(server, "1", "2");
        EQDetailActivity activity = detail("ua2", "q102");
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("移项得 2x = 4，所以 x = 2。"));
        assertFalse(texts(root).contains("购买解析"));

        activity.findViewById(R.id.toolbar_right_title).performClick();
        waitUntil(() -> texts(root).contains("已收藏"));
        EQDetailActivity again = detail("ua2", "q102");
        waitUntil(() -> texts(again.getWindow().getDecorView()).contains("已收藏"));

        // a student may not open another student's question
        EQDetailActivity other = detail("ua5", "q104");
        waitUntil(() -> "错题不存在".equals(ShadowToast.getTextOfLatestToast()));

        // and a student's hub on someone else shows nothing
        login("13800000003", "learn789");
        ErrorHubActivity hub = hub("1", "张小明");
        ViewPager pager = hub.findViewById(R.id.viewPager);
        waitUntil(() -> "无权查看该学生的错题".equals(ShadowToast.getTextOfLatestToast()) || rows(pager.getChildAt(0)) == 0);
        assertEquals(0, Math.max(0, rows(pager.getChildAt(0))));
    }
}
