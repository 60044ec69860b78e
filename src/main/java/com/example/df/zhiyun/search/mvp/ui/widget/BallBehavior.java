/*
 * Positions the iv_ball view relative to the bottom sheet in a CoordinatorLayout. onLayoutChild
 * computes a 40dp offset and places the ball at first, then every move of ll_content_bottom_sheet
 * through onDependentViewChanged puts the ball that offset above the sheet's top. The last Y is
 * kept so a later layout pass restores it instead of resetting.
 */
package com.example.df.zhiyun.search.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dfjg.ttd.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * Keeps the ball view a fixed offset above the bottom sheet.
 */
public class BallBehavior extends CoordinatorLayout.Behavior<View> {

    int initOffset;

    /**
     * -1 means the ball has not followed the sheet yet; any value of 0 or more is a Y to restore
     * on layout.
     */
    float lastY =-1;

    public BallBehavior() {
        super();
    }

    public BallBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return (child.getId() == R.id.iv_ball) && dependency.getId() == R.id.ll_content_bottom_sheet;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        float newY = dependency.getY();
        // For example, a sheet top at 1000px and a 40dp offset of 80px at density 2 put the ball
        // at 920.
        child.setY(newY-initOffset);
        lastY = newY - initOffset;
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            ViewCompat.setFitsSystemWindows(child, true);
        }

        parent.onLayoutChild(child, layoutDirection);

        int height = parent.getHeight();
        initOffset = ArmsUtils.dip2px(parent.getContext(),40);
        int peekHeight = ArmsUtils.dip2px(parent.getContext(),150);

        float phoneHeightHalf =height-peekHeight;
        if (lastY >= 0) {
            child.setY(lastY);
        } else {
            child.setY(phoneHeightHalf);
        }
        return true;
    }

}
