package com.example.df.zhiyun;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in on loopback for a test class and points the app at it.
 */
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final List<org.robolectric.android.controller.ActivityController<?>> started = new ArrayList<>();

    @org.junit.After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = (Activity) started.get(i).get();
            if (!a.isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Builds and shows the screen that the intent (one the app started) names. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(android.content.Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent).setup();
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds and shows the next screen that the app started. */
    public <T extends Activity> T openNext() {
        return open(nextStarted());
    }

    /**
     * The way in, as a user: the launcher (splash), its privacy dialog agreed to, the guide passed,
     * the seed user's phone and password typed into the login screen, then the main screen that login starts.
     */
    public com.example.df.zhiyun.main.mvp.ui.activity.MainActivity startAsUser(String phone, String password) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        open(new android.content.Intent(app, com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity.class));
        latestDialog().findViewById(com.dfjg.ttd.R.id.tv_agreed).performClick();
        Activity guide = openNext();
        ((android.support.v4.view.ViewPager) guide.findViewById(com.dfjg.ttd.R.id.vp)).setCurrentItem(2);
        guide.findViewById(com.dfjg.ttd.R.id.next).performClick();
        Activity login = openNext();
        ((TextView) login.findViewById(com.dfjg.ttd.R.id.et_account)).setText(phone);
        ((TextView) login.findViewById(com.dfjg.ttd.R.id.et_psw)).setText(password);
        login.findViewById(com.dfjg.ttd.R.id.iv_login).performClick();
        return openNext();
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        // screens of earlier tests stay registered on the static event bus: start each test with a new one
        java.lang.reflect.Field bus = org.simple.eventbus.EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Each test starts as a new process of the app would: no user in memory, no area chosen by an
     * earlier test and no FileProvider roots kept under an earlier test's folders.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field users = com.example.df.zhiyun.app.UserManager.class.getDeclaredField("instance");
        users.setAccessible(true);
        users.set(null, null);
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        com.example.df.zhiyun.util.AreaHelper.saveAreaId(0);
    }

    /** Runs the main looper until the condition holds (background requests finish meanwhile). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, once it has started one. */
    public static android.content.Intent nextStarted() {
        android.content.Intent[] next = new android.content.Intent[1];
        waitUntil(() -> (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts that a view tree shows, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Has Android take the activity down and make it again, as after a setting change; the new one. */
    public static Activity recreated(Activity activity) {
        AtomicReference<Activity> rebuilt = new AtomicReference<>();
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { if (state != null) rebuilt.set(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { }
        });
        activity.recreate();
        waitUntil(() -> rebuilt.get() != null);
        return rebuilt.get();
    }
}
