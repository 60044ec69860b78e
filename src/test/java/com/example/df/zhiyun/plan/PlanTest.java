/*
 * Drives the teacher's 教案 tab through the real screens. planTab signs in as the teacher, switches
 * to the tab and waits until both of the area's templates are listed. Each test then works from
 * that fragment: the first searches and filters by subject through a popup, and the second walks
 * from a template into its folder tree and a file's pictures. The private clickRow picks rows by
 * exact text.
 */
package com.example.df.zhiyun.plan;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.my.MyAreaTestSupport;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivity;
import com.example.df.zhiyun.plan.mvp.ui.activity.PlanResourceActivity;
import com.example.df.zhiyun.plan.mvp.ui.fragment.HomeworkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** plan-1..3: the teacher's 教案 tab (search, subject filter), plan tree and resource pictures. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest extends MyAreaTestSupport {

    /**
     * Clicks the first attached row whose texts include text as a whole entry (List.contains, not
     * a substring match). Only rows the RecyclerView has already created are searched, so a row
     * that was never laid out counts as missing, and the error lists every text that is visible.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Starts as the teacher and taps the main screen's 教案 tab. */
    private HomeworkFragment planTab() {
        MainActivity main = startAsUser("13800000002", "teach456");
        // Child 0 of the navigation view holds the item views, and index 1 among them is the 教案
        // tab.
        ViewGroup items = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation_view)).getChildAt(0);
        items.getChildAt(1).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeworkFragment) {
                HomeworkFragment tab = (HomeworkFragment) f;
                // Waits for both templates so the tests never read the list while it is still
                // empty.
                waitUntil(() -> texts(tab.getView()).contains("高一数学函数教案") && texts(tab.getView()).contains("高一语文古诗教案"));
                return tab;
            }
        }
        throw new AssertionError("no 教案 tab");
    }

    @Test
    public void planTabListsSearchesAndFilters() {
        HomeworkFragment tab = planTab();
        View view = tab.getView();
        // The teacher's area lists only its own templates, and 英语阅读教案 is not one of them.
        assertFalse(texts(view).contains("英语阅读教案")); // another area's template
        assertTrue(texts(view).contains("¥9.9"));

        ((EditText) view.findViewById(R.id.tv_search_bar)).setText("古诗");
        view.findViewById(R.id.tv_search_plan).performClick();
        waitUntil(() -> !texts(view).contains("高一数学函数教案"));
        assertTrue(texts(view).contains("高一语文古诗教案"));

        ((EditText) view.findViewById(R.id.tv_search_bar)).setText("");
        view.findViewById(R.id.tv_subject_sel).performClick();
        RecyclerView subjects = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        // A RecyclerView creates child rows only after it is measured and laid out. Doing this by
        // hand at 400×800 gives clickRow rows to search.
        subjects.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        subjects.layout(0, 0, 400, 800);
        clickRow(subjects, "数学");
        waitUntil(() -> texts(view).contains("高一数学函数教案") && !texts(view).contains("高一语文古诗教案"));
        assertEquals("数学", ((TextView) view.findViewById(R.id.tv_subject_sel)).getText().toString());
    }

    @Test
    public void planTreeOpensFoldersAndFilesWithTheirPictures() {
        clickRow(planTab().getView().findViewById(R.id.recyclerView_template), "高一数学函数教案");
        DesignActivity design = openNext();
        waitUntil(() -> shows(design, "第一课时 函数的概念") && shows(design, "课件 函数的图像"));
        assertEquals("高一数学函数教案", design.getTitle().toString());
        RecyclerView list = design.findViewById(R.id.recyclerView);
        clickRow(list, "第一课时 函数的概念");
        DesignActivity folder = openNext();
        waitUntil(() -> shows(folder, "导学案"));

        // list still belongs to the template's DesignActivity, not to the folder one just opened,
        // so the file row is tapped from the top level.
        clickRow(list, "课件 函数的图像");
        PlanResourceActivity file = openNext();
        waitUntil(() -> shows(file, "1") && shows(file, "2") && shows(file, "3"));
        ((RecyclerView) file.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertTrue(latestDialog().isShowing());
    }
}
