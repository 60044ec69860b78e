/*
 * Drives the main screen as a logged-in user. It reads the bottom bar's titles to check that the
 * tab set follows the user's resource plan and is rebuilt when the server changes that plan. It
 * also presses back to check that the app exits only on two presses about a second apart.
 */
package com.example.df.zhiyun.main;

import android.support.v4.view.ViewPager;
import android.view.Menu;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main shell's tabs for each resource-plan value, their rebuild when the plan changes, and double back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTestBase {

    /**
     * Returns the bar's item titles in menu order, so a list comparison checks both which tabs
     * exist and where each one sits.
     */
    private static List<String> tabs(MainActivity main) {
        Menu menu = ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_view)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    @Test
    public void tabsFollowTheResourcePlanAndChangeWithIt() {
        MainActivity main = startAsUser("13800000001", "abc123"); // openResourcePlan 0
        assertEquals(Arrays.asList("首页", "错题本", "我的"), tabs(main));
        ViewPager pager = main.findViewById(R.id.main_content);
        assertEquals(3, pager.getAdapter().getCount());

        // The plan change on the server reaches the app only when the app fetches the user again,
        // and the next line triggers that fetch through the 我的 tab.
        server.setOpenResourcePlan("13800000001", 1);
        myTab(main); // the personal centre reads the user again and learns of the plan
        waitUntil(() -> tabs(main).size() == 4);
        assertEquals(Arrays.asList("首页", "教案", "错题本", "我的"), tabs(main));
        assertEquals(4, pager.getAdapter().getCount());
        tapTab(main, "教案");
        // With plan 1 the pages are 首页, 教案, 错题本 and 我的, so 教案 is page 1 of the ViewPager, and the
        // adapter count keeps pace with the menu.
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> shows(pager, "全部学科")); // the 教案 page (HomeworkFragment)
    }

    @Test
    public void backTwiceWithinASecondLeavesTheApp() throws InterruptedException {
        MainActivity main = startAsUser("13800000001", "abc123");
        String notice = app.getString(R.string.exit_notice);
        pressBack(main);
        waitUntil(() -> shows(main, notice));
        assertFalse(main.isFinishing());

        // A pause past one second makes the next press count as a new first press rather than a
        // second one.
        Thread.sleep(1200); // the second press comes too late: it only warns again
        waitUntil(() -> true);
        pressBack(main);
        assertFalse(main.isFinishing());

        // This press follows the warning of the press before it at once, so it falls within the
        // window and finishes the activity.
        pressBack(main);
        assertTrue(main.isFinishing());
    }
}
