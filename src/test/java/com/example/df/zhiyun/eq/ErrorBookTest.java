package com.example.df.zhiyun.eq;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.QuestionStoreActivity;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorExerFragment;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.EqCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The error-book tab, one error question (collect, buy), a student's book seen by a teacher, the question store. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest extends AppTestBase {

    /** A fresh install: the app's memory keeps no user from an earlier test. */
    /** Taps the bottom bar's tab (a student has 首页, 错题本, 我的; the last is always 我的). */
    private static void tab(MainActivity main, int index) {
        ViewGroup menu = (ViewGroup) ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_view)).getChildAt(0);
        menu.getChildAt(index < 0 ? menu.getChildCount() - 1 : index).performClick();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of one subject page of an error book, laid out once it holds the rows. */
    private static RecyclerView subjectPage(ViewPager pager, int page, int rows) {
        pager.setCurrentItem(page);
        View root = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        RecyclerView list = root.findViewById(R.id.recyclerView_content);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The next screen the app started of that class (the main screen starts others meanwhile). */
    private static Intent nextStarted(Class<? extends Activity> type) {
        Intent next = nextStarted();
        while (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) {
            next = nextStarted();
        }
        return next;
    }

    private <T extends Activity> T openNext(Class<T> type) {
        return open(nextStarted(type));
    }

    private static boolean shows(Activity screen, String text) {
        return texts(screen.getWindow().getDecorView()).contains(text);
    }

    /** The student's 错题本 tab, its pager of subject pages. */
    private static ViewPager errorBook(MainActivity main) {
        tab(main, 1);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_content)).getCurrentItem());
        return fragment(main, ErrorExerFragment.class).getView().findViewById(R.id.viewPager);
    }

    /** Opens the row's question from the error book and collects it. */
    private EQDetailActivity collect(ViewPager book, int page, int rows, int row, String stem) {
        subjectPage(book, page, rows).findViewHolderForAdapterPosition(row).itemView.performClick();
        EQDetailActivity detail = openNext(EQDetailActivity.class);
        waitUntil(() -> shows(detail, stem));
        detail.findViewById(R.id.toolbar_right_title).performClick();
        waitUntil(() -> shows(detail, "已收藏"));
        return detail;
    }

    /** Subject pages of the student's wrong answers, newest first; a question unpaid shows no analysis; collect, drop, buy. */
    @Test
    public void errorBookQuestionCollectAndBuy() {
        MainActivity main = startAsUser("13800000001", "abc123");
        ViewPager book = errorBook(main);
        assertEquals(4, book.getAdapter().getCount());
        assertTrue(texts(fragment(main, ErrorExerFragment.class).getView()).containsAll(Arrays.asList("语文", "数学", "英语", "综合")));
        subjectPage(book, 0, 1);
        RecyclerView maths = subjectPage(book, 1, 2);
        assertTrue(texts(maths).toString(), texts(maths).contains("3 的平方是"));

        EQDetailActivity detail = collect(book, 1, 2, 1, "方程 2x + 3 = 7 的解是");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("购买解析"));
        assertFalse(shown.contains("移项得 2x = 4，所以 x = 2。"));
        detail.findViewById(R.id.toolbar_right_title).performClick();
        waitUntil(() -> shows(detail, "收藏"));

        detail.findViewById(R.id.tv_buy).performClick();
        Intent pay = nextStarted(PayActivity.class);
        assertEquals("19.90", pay.getStringExtra("price"));
        assertEquals("李老师·全部解析", pay.getStringExtra("name"));
    }

    /** The analysis rule: once the teacher's analyses are paid (the test's own call), the answer and analysis show and buying goes. */
    @Test
    public void paidAnalysisShows() {
        EqCalls.markPaid(server, "1", "2");
        MainActivity main = startAsUser("13800000001", "abc123");
        subjectPage(errorBook(main), 1, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        EQDetailActivity detail = openNext(EQDetailActivity.class);
        waitUntil(() -> shows(detail, "移项得 2x = 4，所以 x = 2。"));
        assertFalse(shows(detail, "购买解析"));
    }

    /** A teacher opens a student's book from the class members (title = student name, three subject pages). */
    @Test
    public void teacherSeesStudentsBook() {
        MainActivity main = startAsUser("13800000002", "teach456");
        tab(main, -1);
        fragment(main, MyFragment.class).getView().findViewById(R.id.tv_cls).performClick();
        Activity classes = openNext();
        RecyclerView classList = classes.findViewById(R.id.recyclerView);
        waitUntil(() -> classList.getAdapter() != null && classList.getAdapter().getItemCount() == 2);
        classList.measure(0, 0);
        classList.layout(0, 0, 480, 2000);
        classList.getChildAt(1).findViewById(R.id.tv_all_sls).performClick();   // 高一(3)班, 张小明's class
        Activity members = openNext();
        RecyclerView memberList = members.findViewById(R.id.recyclerView);
        waitUntil(() -> memberList.getAdapter() != null && memberList.getAdapter().getItemCount() == 1);
        memberList.measure(0, 0);
        memberList.layout(0, 0, 480, 2000);
        memberList.getChildAt(0).findViewById(R.id.tv_error).performClick();
        ErrorHubActivity hub = openNext();
        assertEquals("张小明", hub.getTitle().toString());
        ViewPager pager = hub.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        subjectPage(pager, 1, 2);
    }

    /** Two questions collected in the error book are in the store that 我的收藏 opens; one subject filters them. */
    @Test
    public void collectedQuestionsInTheStore() {
        MainActivity main = startAsUser("13800000001", "abc123");
        ViewPager book = errorBook(main);
        collect(book, 0, 1, 0, "下列词语中加点字的读音完全正确的一项是");
        collect(book, 1, 2, 0, "3 的平方是");

        tab(main, -1);
        View my = fragment(main, MyFragment.class).getView();
        waitUntil(() -> texts(my).contains("我的收藏  2"));
        my.findViewById(R.id.tv_collection).performClick();
        QuestionStoreActivity store = openNext(QuestionStoreActivity.class);
        RecyclerView list = store.findViewById(R.id.recyclerView);
        waitUntil(() -> shows(store, "共2道错题") && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertTrue(texts(list).containsAll(Arrays.asList("下列词语中加点字的读音完全正确的一项是", "3 的平方是")));

        waitUntil(() -> shows(store, "全部"));
        store.findViewById(R.id.toolbar_right_title).performClick();
        AlertDialog subjects = (AlertDialog) latestDialog();
        assertEquals(3, subjects.getListView().getCount()); // 全部, 语文, 数学
        subjects.getListView().performItemClick(null, 2, 2);
        waitUntil(() -> shows(store, "共1道错题") && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("3 的平方是", texts(list).get(texts(list).size() - 1));
        assertTrue(shows(store, "数学"));
    }
}
