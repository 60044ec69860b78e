package com.example.df.zhiyun.main;

import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.ViewGroup;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J15: the main shell's tabs for each resource-plan value, their rebuild on "refresh_tab", and double back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTestBase {

    private static List<String> tabs(MainActivity main) {
        Menu menu = ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_view)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    /** Taps the bottom bar's item at that position and answers the page then shown. */
    private static int tapTab(MainActivity main, int position) {
        BottomNavigationViewEx bar = main.findViewById(R.id.bottom_navigation_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(position).performClick();
        return ((ViewPager) main.findViewById(R.id.main_content)).getCurrentItem();
    }

    @Test
    public void tabsFollowTheResourcePlan() {
        MainActivity main = launchAs("13800000001", "abc123"); // openResourcePlan 0
        assertEquals(Arrays.asList("首页", "错题本", "我的"), tabs(main));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_content)).getAdapter().getCount());
        assertEquals(2, tapTab(main, 2));
        closeMain();

        main = launchAs("13800000002", "teach456"); // openResourcePlan 1
        assertEquals(Arrays.asList("首页", "教案", "错题本", "我的"), tabs(main));
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_content)).getAdapter().getCount());
        assertEquals(1, tapTab(main, 1));
    }

    @Test
    public void planSwitchedOnServerRebuildsTabsOnRefresh() {
        MainActivity main = launchAs("13800000001", "abc123");
        server.setOpenResourcePlan("13800000001", 1);
        // as the app does it, off the main thread; the change posts "refresh_tab"
        UserManager.getInstance().refreshUserInfo(app).subscribeOn(Schedulers.io()).blockingFirst();
        waitUntil(() -> tabs(main).size() == 4);
        assertEquals(Arrays.asList("首页", "教案", "错题本", "我的"), tabs(main));
        ViewPager pager = main.findViewById(R.id.main_content);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(3, tapTab(main, 3));
        waitUntil(() -> shows(pager, "全部学科")); // the new 教案 page (HomeworkFragment) is in the pager
    }

    @Test
    public void backTwiceWithinASecondLeavesTheApp() throws InterruptedException {
        MainActivity main = launchAs("13800000001", "abc123");
        String notice = app.getString(R.string.exit_notice);
        pressBack(main);
        waitUntil(() -> shows(main, notice));
        assertFalse(main.isFinishing());

        Thread.sleep(1200); // the second press comes too late: it only warns again
        waitUntil(() -> true);
        pressBack(main);
        assertFalse(main.isFinishing());

        pressBack(main);
        assertTrue(main.isFinishing());
    }
}
