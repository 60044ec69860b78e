package com.example.df.zhiyun.setting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity;
import com.example.df.zhiyun.search.mvp.ui.widget.BallBehavior;
import com.example.df.zhiyun.search.mvp.ui.widget.NoteSheetBehavior;
import com.example.df.zhiyun.search.mvp.ui.widget.SearchBarBehavior;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23–J25: question search screen, exam-report search (bought / unbought) and the report viewer. */
@RunWith(RobolectricTestRunner.class)
public class ReportSearchTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000002", "teach456").blockingFirst();
    }


    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Each row's texts: exam, buy label, student, number, time, school, class. */
    private static List<List<String>> rows(RecyclerView list) {
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    private static void search(PdfSearchActivity screen, String studentId) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(studentId);
        screen.findViewById(R.id.ibtn_search).performClick();
    }

    @Test
    public void questionSearchScreenLaysOutItsSheetBallAndBar() {
        SearchQuationActivity screen = Robolectric.buildActivity(SearchQuationActivity.class).setup().get();
        View bar = screen.findViewById(R.id.ll_search_bar);
        View ball = screen.findViewById(R.id.iv_ball);
        View sheet = screen.findViewById(R.id.ll_content_bottom_sheet);
        assertTrue(((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior() instanceof SearchBarBehavior);
        assertTrue(((CoordinatorLayout.LayoutParams) ball.getLayoutParams()).getBehavior() instanceof BallBehavior);
        assertTrue(((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior() instanceof NoteSheetBehavior);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("搜索题目"));
    }

    @Test
    public void reportsListSearchPayAndOpen() {
        PdfSearchActivity screen = Robolectric.buildActivity(PdfSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_report);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        List<String> first = rows(list).get(0);
        assertEquals("2020年上海市中职数学统考", first.get(0));
        assertEquals("未购买", first.get(1));
        assertTrue(first.contains("2020310001"));
        assertTrue(first.toString(), first.stream().anyMatch(t -> t.matches("2020-06-2[01] \\d\\d:30")));

        search(screen, "2020310001");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_label).getVisibility());

        rows(list);
        list.getChildAt(0).performClick();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("r2", pay.getStringExtra("id"));
        assertEquals("张小明-2020年上海市中职数学统考", pay.getStringExtra("name"));
        assertEquals("9.90", pay.getStringExtra("price"));
        assertEquals(2, pay.getIntExtra("type", -1));

        server.markReportPaid("13800000002", "r2");
        EventBus.getDefault().post(1, "pay_status");
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && rows(list).get(0).get(1).equals("已购买"));
        list.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(PdfReportActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("张小明", open.getStringExtra("name"));
        assertTrue(open.getStringExtra("path").startsWith(server.baseUrl() + "files/"));

        PdfReportActivity viewer = Robolectric.buildActivity(PdfReportActivity.class, open).setup().get();
        File cached = new File(app.getCacheDir(), "5f0c2a1e-0002-4d3b-9a61-000000000002");
        // The viewer hands the downloaded file to PDFView (PdfRenderer); Robolectric has no PdfRenderer
        // of its own, so on this host the view reports an error instead of a page count.
        waitUntil(() -> ShadowLog.getLogsForTag("PdfReportActivity").stream()
                .anyMatch(l -> l.msg.startsWith("loadComplete: 1") || l.msg.startsWith("onError")));
        assertEquals("张小明", viewer.getTitle().toString());
        assertTrue(new String(readStart(cached)).startsWith("%PDF"));
        assertTrue(viewer.findViewById(R.id.pdfView) instanceof PDFView);
    }

    @Test
    public void searchChecksAndUnknownNumberClearTheList() {
        PdfSearchActivity screen = Robolectric.buildActivity(PdfSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_report);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        search(screen, "");
        assertEquals("请输入准考证号", ShadowToast.getTextOfLatestToast());
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("2099000000");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        waitUntil(() -> shows(screen, "未查询到准考证号2099000000的考试报告"));
        screen.findViewById(R.id.toolbar_left_title).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reportsBoughtByOthersStayUnboughtAndGiveNoFile() {
        UserManager.getInstance().login(app, "13800000003", "learn789").blockingFirst();
        PdfSearchActivity screen = Robolectric.buildActivity(PdfSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_report);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        List<List<String>> rows = rows(list);
        assertEquals("未购买", rows.get(0).get(1));
        assertEquals("已购买", rows.get(2).get(1));

        list.getChildAt(2).performClick();
        assertEquals(PdfReportActivity.class.getName(), nextStarted().getComponent().getClassName());
        list.getChildAt(0).performClick();
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredSessionOnTheReportListGoesBackToLogin() {
        server.reset();
        Robolectric.buildActivity(PdfSearchActivity.class).setup();
        Intent login = nextStarted();
        assertEquals("com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("relogin", false));
    }

    private static byte[] readStart(File file) {
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            byte[] b = new byte[4];
            in.read(b);
            return b;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
