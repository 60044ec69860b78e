package com.example.df.zhiyun.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/** Logs a seed user in and opens the real main screen; helpers to read what it shows and starts. */
public abstract class MainTestBase extends AppTestBase {
    protected Application app;
    protected ActivityController<MainActivity> controller;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeMain() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity launchAs(String phone, String password) {
        UserManager.getInstance().login(app, phone, password).blockingFirst();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    protected static MainFragmentFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragmentFragment) {
                return (MainFragmentFragment) f;
            }
        }
        throw new AssertionError("no home tab");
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
