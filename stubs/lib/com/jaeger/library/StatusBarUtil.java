// Stand-in for StatusBarUtil (com.jaeger.statusbarutil:library), not served by any registry: static helpers that change
// the activity window's status bar for real (translucent over an image, solid colour, dark "light mode" icons).
package com.jaeger.library;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    /** Views already pushed down by the status bar height (so a second call does not push them again). */
    private static final java.util.Map<View, Boolean> OFFSET_DONE = new java.util.WeakHashMap<>();
    private static final String FAKE_BAR_TAG = "StatusBarUtil.fakeTranslucentBar";

    private StatusBarUtil() {
    }

    /**
     * Lets the activity's content (typically a header image) draw behind the status bar, which is covered by black at
     * the given alpha (0 = fully transparent, 255 = opaque). If needOffsetView is given, its top margin is increased
     * once by the status bar height so it stays below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        int alpha = Math.max(0, Math.min(255, statusBarAlpha));
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawBehindStatusBar(window, Color.argb(alpha, 0, 0, 0));
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            showFakeBar(activity, Color.argb(alpha, 0, 0, 0));
        }
        setRootFitsSystemWindows(activity, false);
        offsetBelowStatusBar(activity, needOffsetView);
    }

    /** Paints the status bar in one solid colour and keeps the content below it. */
    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setStatusBarColor(window, color);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            showFakeBar(activity, color);
        }
        setRootFitsSystemWindows(activity, true);
    }

    /** Dark status bar icons/text for a light background (Android 6.0+; earlier versions have no such mode). */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // ---- internals ----

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void drawBehindStatusBar(Window window, int barColor) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(barColor);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void setStatusBarColor(Window window, int color) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(color);
    }

    /** Android 4.4: the bar itself cannot be coloured, so a view of the bar's height is laid over the top of the window. */
    private static void showFakeBar(Activity activity, int color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewWithTag(FAKE_BAR_TAG);
        if (bar == null) {
            bar = new View(activity);
            bar.setTag(FAKE_BAR_TAG);
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity)));
        }
        bar.setBackgroundColor(color);
        bar.setVisibility(View.VISIBLE);
    }

    private static void setRootFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) return;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(fits);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    private static void offsetBelowStatusBar(Activity activity, View view) {
        if (view == null || OFFSET_DONE.containsKey(view)) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += statusBarHeight(activity);
            view.setLayoutParams(mlp);
            OFFSET_DONE.put(view, Boolean.TRUE);
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
