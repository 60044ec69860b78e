package com.example.df.zhiyun.plan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivity;
import com.example.df.zhiyun.plan.mvp.ui.activity.PlanResourceActivity;
import com.example.df.zhiyun.plan.mvp.ui.fragment.HomeworkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** plan-1..3: the main screen's 教案 tab (search, subject filter), plan tree and resource pictures. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000002", "teach456").blockingFirst();
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static boolean shows(Activity activity, String text) {
        return shown(activity).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }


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

    private ActivityController<MainActivity> main;

    /** The main screen of the logged-in teacher, on its 教案 tab. */
    private FragmentActivity hostHomework() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationViewEx bar = main.get().findViewById(R.id.bottom_navigation_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick();
        return main.get();
    }

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    private static HomeworkFragment homework(FragmentActivity host) {
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeworkFragment) {
                return (HomeworkFragment) f;
            }
        }
        throw new AssertionError("no 教案 tab");
    }

    private static android.widget.PopupWindow popupOf(FragmentActivity host) {
        try {
            java.lang.reflect.Field f = HomeworkFragment.class.getDeclaredField("popupWindow");
            f.setAccessible(true);
            android.widget.PopupWindow popup = (android.widget.PopupWindow) f.get(homework(host));
            assertTrue(popup.isShowing());
            return popup;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeworkTabListsSearchesFiltersAndOpensTemplates() {
        FragmentActivity host = hostHomework();
        waitUntil(() -> shows(host, "高一数学函数教案") && shows(host, "高一语文古诗教案"));
        assertFalse(shows(host, "英语阅读教案")); // another area's template
        assertTrue(shows(host, "¥9.9"));

        ((EditText) homework(host).getView().findViewById(R.id.tv_search_bar)).setText("古诗");
        homework(host).getView().findViewById(R.id.tv_search_plan).performClick();
        waitUntil(() -> !shows(host, "高一数学函数教案"));
        assertTrue(shows(host, "高一语文古诗教案"));

        ((EditText) homework(host).getView().findViewById(R.id.tv_search_bar)).setText("");
        homework(host).getView().findViewById(R.id.tv_subject_sel).performClick();
        RecyclerView subjects = (RecyclerView) popupOf(host).getContentView();
        subjects.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        subjects.layout(0, 0, 400, 800);
        clickRow(subjects, "数学");
        waitUntil(() -> shows(host, "高一数学函数教案") && !shows(host, "高一语文古诗教案"));
        assertEquals("数学", ((android.widget.TextView) homework(host).getView().findViewById(R.id.tv_subject_sel)).getText().toString());

        clickRow(homework(host).getView().findViewById(R.id.recyclerView_template), "高一数学函数教案");
        Intent design = nextStarted();
        assertEquals(DesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals("t1", design.getStringExtra("parentId"));
        assertEquals("高一数学函数教案", design.getStringExtra("title"));
    }

    @Test
    public void planTreeOpensFoldersAndFiles() {
        Intent intent = new Intent(app, DesignActivity.class).putExtra("title", "高一数学函数教案").putExtra("parentId", "t1");
        DesignActivity design = Robolectric.buildActivity(DesignActivity.class, intent).setup().get();
        waitUntil(() -> shows(design, "第一课时 函数的概念") && shows(design, "课件 函数的图像"));
        assertEquals("高一数学函数教案", design.getTitle().toString());

        RecyclerView list = design.findViewById(R.id.recyclerView);
        clickRow(list, "第一课时 函数的概念");
        Intent folder = nextStarted();
        assertEquals(DesignActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("t1-1", folder.getStringExtra("parentId"));

        clickRow(list, "课件 函数的图像");
        Intent file = nextStarted();
        assertEquals(PlanResourceActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("t1-2", file.getStringExtra("id"));
        assertEquals("u-t1-2", file.getStringExtra("uuid"));
    }

    @Test
    public void planResourcesShowNumberedPicturesAndOpenTheGallery() {
        Intent intent = new Intent(app, PlanResourceActivity.class).putExtra("id", "t1-2").putExtra("uuid", "u-t1-2").putExtra("title", "课件 函数的图像");
        PlanResourceActivity screen = Robolectric.buildActivity(PlanResourceActivity.class, intent).setup().get();
        waitUntil(() -> shows(screen, "1") && shows(screen, "2") && shows(screen, "3"));
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertNotNull(latestDialog());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void rulesUserWithoutAreaAndMismatchedResourceAreRefused() {
        UserManager.getInstance().getUserInfo().setArea(0);
        FragmentActivity host = hostHomework();
        waitUntil(() -> shows(host, "请先到个人中心设置地区信息"));

        Intent intent = new Intent(app, PlanResourceActivity.class).putExtra("id", "t1-2").putExtra("uuid", "u-t1-1-1").putExtra("title", "x");
        PlanResourceActivity screen = Robolectric.buildActivity(PlanResourceActivity.class, intent).setup().get();
        waitUntil(() -> shows(screen, "资源标识不匹配"));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
