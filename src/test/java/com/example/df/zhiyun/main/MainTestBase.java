package com.example.df.zhiyun.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.common.mvp.ui.activity.QrCodeScannerActivity;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.google.zxing.client.android.Intents;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers to read what the main screen shows and to use it as a user: its tabs, the back key, the login form. */
public abstract class MainTestBase extends AppTestBase {
    protected Application app;

    /** Location is allowed (the home tab asks for it as the main screen opens). */
    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected static MainFragmentFragment home(MainActivity main) {
        return fragment(main, MainFragmentFragment.class);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the bottom bar's item with that title. */
    protected static void tapTab(MainActivity main, String title) {
        BottomNavigationViewEx bar = main.findViewById(R.id.bottom_navigation_view);
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                ((ViewGroup) bar.getChildAt(0)).getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps the 我的 tab and answers the personal centre it shows. */
    protected static View myTab(MainActivity main) {
        tapTab(main, "我的");
        waitUntil(() -> fragment(main, MyFragment.class) != null);
        return fragment(main, MyFragment.class).getView();
    }

    /** Hands the scanned text back to the home tab as the scanner screen would. */
    protected void scanned(MainActivity main, String contents) {
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QrCodeScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    /** Taps the home tab's scan icon and hands the scanner's result back. */
    protected void scan(MainActivity main, String contents) {
        home(main).getView().findViewById(R.id.iv_scan).performClick();
        scanned(main, contents);
    }

    /** Types the phone and password into the login screen and taps 登录. */
    protected static void signIn(Activity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.et_account)).setText(phone);
        ((TextView) login.findViewById(R.id.et_psw)).setText(password);
        login.findViewById(R.id.iv_login).performClick();
    }

    /** Whether the screen (or the latest toast) shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    protected static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    protected static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
