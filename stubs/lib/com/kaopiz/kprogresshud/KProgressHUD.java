// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), not served by any registry: a modal progress dialog built in code
// (rounded dark box with a spinning ProgressBar and an optional label TextView), shown over a dimmed window.
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /** Look of the progress indicator. Only the indeterminate spinner is used by the app. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Style style = Style.SPIN_INDETERMINATE;
    private boolean cancellable = true;
    private int animationSpeed = 1;
    private float dimAmount = 0f;
    private String label;
    private int widthDp = -1;
    private int heightDp = -1;

    private Dialog dialog;
    private TextView labelView;
    private LinearLayout box;
    private SpinDrawable spinner;

    public KProgressHUD(Context context) {
        if (context == null) throw new NullPointerException("context == null");
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style == null ? Style.SPIN_INDETERMINATE : style;
        return this;
    }

    /** Whether Back / a touch outside cancels (dismisses) the HUD. */
    public KProgressHUD setCancellable(final boolean cancellable) {
        this.cancellable = cancellable;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.setCancelable(cancellable);
                    dialog.setCanceledOnTouchOutside(cancellable);
                }
            }
        });
        return this;
    }

    /** Slows the spinner down by this factor: 1 is the normal speed (one turn per second), 2 half as fast, and so on. */
    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = Math.max(1, scale);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (spinner != null) spinner.setSpeedScale(animationSpeed);
            }
        });
        return this;
    }

    /** How much the window behind the HUD is darkened, from 0 (not at all) to 1 (black). */
    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = Math.max(0f, Math.min(1f, dimAmount));
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) applyDim(dialog.getWindow());
            }
        });
        return this;
    }

    /** Text under the spinner; null or empty hides it. May be changed while the HUD is showing. */
    public KProgressHUD setLabel(final String label) {
        this.label = label;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                applyLabel();
            }
        });
        return this;
    }

    /** Minimum size of the HUD box, in dp (the box grows if its content needs more room). */
    public KProgressHUD setSize(int width, int height) {
        this.widthDp = width;
        this.heightDp = height;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                applySize();
            }
        });
        return this;
    }

    public KProgressHUD show() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) return;
                if (context instanceof Activity && ((Activity) context).isFinishing()) return;
                if (dialog == null) dialog = buildDialog();
                dialog.show(); // the ProgressBar starts the spinner once it is drawn
            }
        });
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) return;
                spinner.stop();
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException windowAlreadyGone) {
                        // The activity's window was destroyed first; nothing left to remove.
                    }
                }
            }
        });
    }

    // ---- internals ----

    private Dialog buildDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B0000000"));
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);

        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        spinner = new SpinDrawable(dp(2.5f), animationSpeed);
        bar.setIndeterminateDrawable(spinner);
        box.addView(bar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        box.addView(labelView, lp);

        d.setContentView(box);
        d.setCancelable(cancellable);
        d.setCanceledOnTouchOutside(cancellable);
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            w.setGravity(Gravity.CENTER);
            applyDim(w);
        }
        applyLabel();
        applySize();
        return d;
    }

    private void applyDim(Window w) {
        if (w == null) return;
        if (dimAmount > 0f) {
            w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        WindowManager.LayoutParams attrs = w.getAttributes();
        attrs.dimAmount = dimAmount;
        w.setAttributes(attrs);
    }

    private void applyLabel() {
        if (labelView == null) return;
        boolean has = label != null && label.length() > 0;
        labelView.setText(has ? label : "");
        labelView.setVisibility(has ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    private void applySize() {
        if (box == null) return;
        box.setMinimumWidth(widthDp > 0 ? dp(widthDp) : 0);
        box.setMinimumHeight(heightDp > 0 ? dp(heightDp) : 0);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
