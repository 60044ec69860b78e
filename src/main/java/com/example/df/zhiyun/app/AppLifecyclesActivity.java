/*
 * Writes one Timber info line per activity lifecycle event, prefixed with the activity's toString,
 * once registered as the application's activity callbacks. On start it also puts the activity's
 * title into a toolbar_title TextView when the layout has one and its text is still empty.
 */
package com.example.df.zhiyun.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dfjg.ttd.R;

import timber.log.Timber;

/**
 * Logs each activity's lifecycle, as FragmentLifecycle does for fragments; a started activity's
 * title shows in its toolbar_title when the screen has not put a text there itself.
 */
public class AppLifecyclesActivity implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        // Layouts without toolbar_title make findViewById return null and are skipped; only empty
        // text is replaced, so a text set by the screen or by an earlier start of the same
        // activity is kept.
        TextView title = activity.findViewById(R.id.toolbar_title);
        if (title != null && TextUtils.isEmpty(title.getText())) {
            title.setText(activity.getTitle());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
    }
}
