package com.example.df.zhiyun.mvp.ui.widget;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * The expandable content sheet of the listening pages, embedded in the page rather than floating
 * over a CoordinatorLayout: state 3 (expanded) shows the sheet's content, state 4 (collapsed)
 * shows only its first child (the header); each change is reported to the callback.
 */
public class EmbedBottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    /** Told of each state change of the sheet. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private final View sheet;
    private BottomSheetCallback callback;
    private int state = STATE_EXPANDED;

    private EmbedBottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** The behaviour of that sheet (one per view, kept in its tag). */
    public static EmbedBottomSheetBehavior from(View sheet) {
        Object tag = sheet.getTag(com.dfjg.ttd.R.id.ll_content_bottom_sheet);
        if (tag instanceof EmbedBottomSheetBehavior) {
            return (EmbedBottomSheetBehavior) tag;
        }
        EmbedBottomSheetBehavior behavior = new EmbedBottomSheetBehavior(sheet);
        sheet.setTag(com.dfjg.ttd.R.id.ll_content_bottom_sheet, behavior);
        return behavior;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        View content = sheet instanceof android.view.ViewGroup && ((android.view.ViewGroup) sheet).getChildCount() > 0
                ? ((android.view.ViewGroup) sheet).getChildAt(0) : null;
        if (content instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) content;
            for (int i = 1; i < group.getChildCount(); i++) {
                group.getChildAt(i).setVisibility(state == STATE_COLLAPSED ? View.GONE : View.VISIBLE);
            }
        }
        if (callback != null) {
            callback.onStateChanged(sheet, state);
            callback.onSlide(sheet, state == STATE_EXPANDED ? 1f : 0f);
        }
    }
}
