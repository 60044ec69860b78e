/*
 * Robolectric tests, drawing with native graphics, that sign a user in and drive the question
 * search screen, the exam-report list and the report viewer. The report tests reach the list
 * through reportList, which finds the home fragment with home, switches the home banner to its
 * third page and taps it. They read rows with rows, which must run before any row is tapped, and
 * search with search. An unbought report starts PayActivity; the test server then marks it paid,
 * and the same row opens PdfReportActivity, whose drawn pixels are checked for dark text on white
 * paper.
 */
package com.example.df.zhiyun.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity;
import com.example.df.zhiyun.search.mvp.ui.widget.BallBehavior;
import com.example.df.zhiyun.search.mvp.ui.widget.NoteSheetBehavior;
import com.example.df.zhiyun.search.mvp.ui.widget.SearchBarBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Question search screen, exam-report search (bought / unbought) and the report viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportSearchTest extends AppTestBase {

    /** A fresh install: the app's memory keeps no user from an earlier test. */
    private static View home(MainActivity main) {
        // Searches the fragments now attached to the activity for the home tab's fragment and
        // returns its root view; if none is attached, the test fails here instead of failing later
        // on a null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragmentFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The home tab's third banner page, swiped to and tapped, opens the report list. */
    private PdfSearchActivity reportList(String phone, String password) {
        MainActivity main = startAsUser(phone, password);
        ConvenientBanner<?> banner = home(main).findViewById(R.id.convenientBanner);
        // The banner's first child is cast to the ViewPager that holds its pages; any other child
        // type throws ClassCastException.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        pages.setCurrentItem(2, false);
        // The left-edge check below needs a measured pager with children, so this waits until the
        // width is nonzero and pages exist.
        waitUntil(() -> pages.getChildCount() > 0 && pages.getWidth() > 0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // A ViewPager places its pages side by side, so the page at index 2 begins at twice
            // the pager's width. With a width of 480, only a child whose left edge is 960 is
            // tapped.
            if (pages.getChildAt(i).getLeft() == 2 * pages.getWidth()) {
                pages.getChildAt(i).performClick();
            }
        }
        return openNext();
    }

    /** Each row's texts: exam, buy label, student, number, time, school, class. */
    private static List<List<String>> rows(RecyclerView list) {
        // Measuring and laying out at 1000 by 4000 makes the RecyclerView create a child view for
        // each row that fits. Without this, getChildCount can be zero and the getChildAt taps in
        // the tests would fail.
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's texts are kept in order, so callers can read them by position: 0 is the
            // exam and 1 is the buy label.
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    /**
     * Puts the number in the box and taps the button; an empty string is passed on as it is, so
     * the screen's own empty check can be tested.
     */
    private static void search(PdfSearchActivity screen, String studentId) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(studentId);
        screen.findViewById(R.id.ibtn_search).performClick();
    }

    private static boolean shows(Activity activity, String text) {
        // A message counts if it appears as a text anywhere in the window's views or is exactly
        // the latest toast, so the test doesn't depend on which of the two the screen uses.
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The home tab's search bar opens question search, its bar, ball and sheet each moved by its behaviour. */
    @Test
    public void questionSearchScreenLaysOutItsSheetBallAndBar() {
        MainActivity main = startAsUser("13800000001", "abc123");
        home(main).findViewById(R.id.tv_search_bar).performClick();
        SearchQuationActivity screen = openNext();
        View bar = screen.findViewById(R.id.ll_search_bar);
        View ball = screen.findViewById(R.id.iv_ball);
        View sheet = screen.findViewById(R.id.ll_content_bottom_sheet);
        // Each view's CoordinatorLayout params carry the behaviour that moves it, so checking the
        // behaviour's class shows which one is attached.
        assertTrue(((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior() instanceof SearchBarBehavior);
        assertTrue(((CoordinatorLayout.LayoutParams) ball.getLayoutParams()).getBehavior() instanceof BallBehavior);
        assertTrue(((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior() instanceof NoteSheetBehavior);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("搜索题目"));
    }

    /**
     * The list shows what this user bought (r3, seeded) and what not; an unbought report
     * opens the payment, once paid it opens the viewer, which draws the report's two pages.
     */
    @Test
    public void reportsListSearchPayAndOpen() {
        PdfSearchActivity screen = reportList("13800000003", "learn789");
        RecyclerView list = screen.findViewById(R.id.recyclerView_report);
        // The third user's list starts with all three reports, and the third row is the one seeded
        // as bought.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        List<List<String>> all = rows(list);
        assertEquals("2020年上海市中职数学统考", all.get(0).get(0));
        assertEquals("未购买", all.get(0).get(1));
        assertEquals("已购买", all.get(2).get(1));
        assertTrue(all.get(0).contains("2020310001"));
        // The pattern lets the date fall on the 20th or the 21st, always at minute 30, for example
        // "2020-06-21 09:30". On failure the assertion message prints the whole row.
        assertTrue(all.get(0).toString(), all.get(0).stream().anyMatch(t -> t.matches("2020-06-2[01] \\d\\d:30")));

        search(screen, "2020310001");
        // Searching by admission number narrows the list to that student's two reports and hides
        // the label bar.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_label).getVisibility());
        // Called again so the new rows have child views before the first one is tapped.
        rows(list);
        list.getChildAt(0).performClick();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Tapping the unbought row starts payment instead of the viewer. The extras carry the
        // report id, a name built as "student-exam", the price and type 2.
        assertEquals("r2", pay.getStringExtra("id"));
        assertEquals("张小明-2020年上海市中职数学统考", pay.getStringExtra("name"));
        assertEquals("9.90", pay.getStringExtra("price"));
        assertEquals(2, pay.getIntExtra("type", -1));

        // The test server marks the report as paid without any payment screen, and repeating the
        // same search reloads the list with the new state.
        server.markReportPaid("13800000003", "r2");
        search(screen, "2020310001");
        // rows is called on every check so that the label is read from freshly laid-out children.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && rows(list).get(0).get(1).equals("已购买"));
        list.getChildAt(0).performClick();
        PdfReportActivity viewer = openNext();
        assertEquals("张小明", viewer.getTitle().toString());
        // The viewer logs "loadComplete: " with the page count once loading finishes. The test
        // waits for any such line, then requires it to report 2 pages.
        waitUntil(() -> ShadowLog.getLogsForTag("PdfReportActivity").stream().anyMatch(l -> l.msg.startsWith("loadComplete: ")));
        assertTrue(ShadowLog.getLogsForTag("PdfReportActivity").stream().anyMatch(l -> l.msg.equals("loadComplete: 2")));
        View pdf = viewer.findViewById(R.id.pdfView);
        // The PDF view is drawn into a bitmap of its own size, so the pixels counted below are the
        // ones it actually renders.
        Bitmap shot = Bitmap.createBitmap(pdf.getWidth(), pdf.getHeight(), Bitmap.Config.ARGB_8888);
        pdf.draw(new Canvas(shot));
        int dark = 0;
        int white = 0;
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                int p = shot.getPixel(x, y);
                // Only pixels below 80 in all three channels count as text, so the grey page
                // separator isn't counted as dark.
                if (Color.red(p) < 80 && Color.green(p) < 80 && Color.blue(p) < 80) {
                    dark++; // the report's black text (the page separator is grey)
                } else if (p == Color.WHITE) {
                    white++; // the paper
                }
            }
        }
        // black text on white paper: most of the page is paper, a little is text
        assertTrue("dark " + dark + ", white " + white, dark > 20 && white > 4 * dark);
    }

    /** The report viewer's error path: a report file that can't be read (a broken download left in the cache) is told, not shown blank. */
    @Test
    public void unreadableReportIsTold() throws java.io.IOException {
        // Puts a file that starts with a PDF header but has no real content into the app's cache
        // under this name, before the list is opened. The third row, tapped below, is the report
        // expected to use it.
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "5f0c2a1e-0003-4d3b-9a61-000000000003");
        java.nio.file.Files.write(cached.toPath(), "%PDF-1.4 broken".getBytes());
        PdfSearchActivity screen = reportList("13800000003", "learn789");
        RecyclerView list = screen.findViewById(R.id.recyclerView_report);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        rows(list);
        list.getChildAt(2).performClick();
        PdfReportActivity viewer = openNext();
        // The failure message may come as a view text or as a toast; both count.
        waitUntil(() -> shows(viewer, "加载失败"));
    }

    /** The report search's checks: an empty number is refused, an unknown one clears the list with the server's message; back closes. */
    @Test
    public void searchChecksAndUnknownNumberClearTheList() {
        PdfSearchActivity screen = reportList("13800000002", "teach456");
        RecyclerView list = screen.findViewById(R.id.recyclerView_report);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // An empty number is refused with a toast, checked right after the tap and without waiting
        // for any request.
        search(screen, "");
        assertEquals("请输入准考证号", ShadowToast.getTextOfLatestToast());
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("2099000000");
        // The keyboard's search action on the box starts a search just as the button does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // An unknown number empties the list and shows the server's message, which repeats the
        // number.
        waitUntil(() -> shows(screen, "未查询到准考证号2099000000的考试报告"));
        screen.findViewById(R.id.toolbar_left_title).performClick();
        // The toolbar's back title finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
