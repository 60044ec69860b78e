/*
 * Slides the ll_search_bar view as ll_content_bottom_sheet moves. onLayoutChild measures the
 * sheet's shrunk Y and its travel from dimension resources, and onDependentViewChanged maps the
 * sheet's Y to a fraction of that travel and moves the bar from its lowest to its highest position
 * in step. lastY keeps the result for the next layout.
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
 * Moves the search bar in proportion to the bottom sheet's position.
 */
public class SearchBarBehavior extends CoordinatorLayout.Behavior<View> {


    float targetLow;

    float targetHightDiff;

    float shrinkPosition;

    float parentHeight;
    float expandDiff;

    float lastY =-1;



    public SearchBarBehavior() {
        super();
    }

    public SearchBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float getPercent(float bottomSheetY){
        // Gives 0 when the sheet sits at targetLow and 1 when it is raised by targetHightDiff;
        // values outside that range are not clamped.
        return (targetLow-bottomSheetY)/targetHightDiff ;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return (child.getId() == R.id.ll_search_bar) && dependency.getId() == R.id.ll_content_bottom_sheet;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // At density 2, shrinkPosition is 60 and expandDiff 400, so fraction 0 puts the bar at 460
        // and fraction 1 at 60.
        lastY = shrinkPosition + expandDiff -expandDiff*getPercent(dependency.getY());
        child.setY(lastY);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            ViewCompat.setFitsSystemWindows(child, true);
        }

        parent.onLayoutChild(child, layoutDirection);

        shrinkPosition = ArmsUtils.dip2px(parent.getContext(),30);
        expandDiff = ArmsUtils.dip2px(parent.getContext(),200);
        parentHeight = parent.getHeight();
        float shrinkHeight = child.getContext().getResources().getDimension(R.dimen.note_sheet_pink);
        targetLow = parentHeight - shrinkHeight;
        targetHightDiff = child.getContext().getResources().getDimension(R.dimen.note_sheet_height);

        if (lastY >= 0) {
            child.setY(lastY);
        } else {
            // Matches fraction 0, the bar's position while the sheet is shrunk.
            child.setY(shrinkPosition+expandDiff);
        }
        timber.log.Timber.tag("searchBarBehavior").d("onLayoutChild");
        return true;
    }

}
