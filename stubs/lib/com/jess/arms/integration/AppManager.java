// Stand-in for MVPArms (com.jess.arms), not served by any registry: keeps the list of living activities (fed by
// ActivityLifecycle), starts and finishes activities, shows Snackbar messages on the current one.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;

    private Application mApplication;
    /** Living activities, oldest first. */
    private final List<Activity> mActivityList = new LinkedList<>();
    /** The resumed activity, null between onStop and the next onResume. */
    private volatile Activity mCurrentActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /** Binds to the application; a different application than before (a new process, or a new test) starts an empty list. */
    public AppManager init(Application application) {
        if (mApplication != application) {
            synchronized (mActivityList) {
                mActivityList.clear();
            }
            mCurrentActivity = null;
        }
        this.mApplication = application;
        return this;
    }

    void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    void setCurrentActivity(@Nullable Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The activity in the foreground, or null when none is resumed. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity that is not finishing, or null. */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity a = mActivityList.get(i);
                if (!a.isFinishing()) {
                    return a;
                }
            }
        }
        return null;
    }

    /** Starts from the foreground activity, else from the top one, else from the application as a new task. */
    public void startActivity(Intent intent) {
        Activity from = mCurrentActivity;
        if (from == null || from.isFinishing()) {
            from = getTopActivity();
        }
        if (from != null) {
            from.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireApplication().startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(requireApplication(), activityClass));
    }

    /** Finishes every living activity. */
    public void killAll() {
        for (Activity a : snapshot()) {
            a.finish();
        }
    }

    /** Finishes every living activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity a : snapshot()) {
            if (!excluded.contains(a.getClass())) {
                a.finish();
            }
        }
    }

    /** Finishes every activity and ends the process. */
    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }

    /** Shows the message in a Snackbar on the foreground activity's content (a Toast if there is none). */
    public void showSnackbar(final String message, final boolean isLong) {
        Runnable show = () -> {
            Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
            if (activity != null) {
                View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (content != null) {
                    try {
                        Snackbar.make(content, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (IllegalArgumentException e) {
                        // no suitable parent or not an AppCompat theme: fall back to a toast
                    }
                }
            }
            Context context = activity != null ? activity : mApplication;
            if (context != null) {
                Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mMainHandler.post(show);
        }
    }

    private List<Activity> snapshot() {
        synchronized (mActivityList) {
            return new ArrayList<>(mActivityList);
        }
    }

    private Application requireApplication() {
        if (mApplication == null) {
            throw new IllegalStateException("AppManager.init(Application) has not been called");
        }
        return mApplication;
    }
}
