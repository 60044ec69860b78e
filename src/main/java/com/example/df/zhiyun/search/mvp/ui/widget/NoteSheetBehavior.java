/*
 * Drags the bottom sheet up and down with the vertical nested scroll distance its scrolling child
 * leaves unconsumed, keeping its top between posExpand and posShrink. onLayoutChild derives both
 * limits from the parent height and two dimension resources, onNestedScroll moves the sheet, and
 * onStopNestedScroll records the resting Y so the next layout keeps it there rather than returning
 * to the shrunk position.
 */
package com.example.df.zhiyun.search.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import com.dfjg.ttd.R;

/**
 * Moves the sheet vertically between its shrunk and expanded positions on nested scrolls.
 */
public class NoteSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private OverScroller overScroller;

    float lastY =-1;

    /**
     * Y values of the sheet's top when shown at note_sheet_height and note_sheet_pink; a larger
     * dimension gives a smaller Y, higher on screen.
     */
    float posShrink,posExpand;

    public NoteSheetBehavior() {
        super();
    }

    public NoteSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            ViewCompat.setFitsSystemWindows(child, true);
        }

        parent.onLayoutChild(child, layoutDirection);
        float height = parent.getHeight();

        posExpand = height - child.getContext().getResources().getDimension(R.dimen.note_sheet_height);
        posShrink = height - child.getContext().getResources().getDimension(R.dimen.note_sheet_pink);

        if (lastY >= 0) {
            child.setY(lastY);
        } else {
            child.setY(posShrink);
        }
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull V child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Positive dyUnconsumed raises the sheet and negative lowers it, so the prospective Y is
        // the current Y minus the leftover.
        float finalY = child.getY()-dyUnconsumed;
        if (dyUnconsumed < 0) {
            // Example: posShrink 1600, Y 1580 and dy -50 give finalY 1630, past the limit, so the
            // sheet snaps to 1600.
            if (finalY> posShrink) {
                child.setY(posShrink);
            }else {
                ViewCompat.offsetTopAndBottom(child,-dyUnconsumed);
            }
        } else {
            // Example: posExpand 1000, Y 1020 and dy 50 give 970, above the limit, so setY pins it
            // at 1000; dy 0 also lands here and offsets by zero.
            if (finalY> posExpand) {
                ViewCompat.offsetTopAndBottom(child,-dyUnconsumed);
            }else {
                child.setY(posExpand);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL)!=0;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        lastY = child.getY();
    }

}
