// Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx), not served by any registry: the
// design library's BottomNavigationView with switches for its animations and shifting, and selection by position.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.transition.Transition;
import android.util.AttributeSet;
import android.view.MenuItem;

import java.lang.reflect.Field;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** false: a selection changes the bar at once (no transition between the old and the new item). */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
        try {
            Field set = BottomNavigationMenuView.class.getDeclaredField("set");
            set.setAccessible(true);
            ((Transition) set.get(menuView)).setDuration(enable ? 115L : 0L);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // another design library build: its transition stays as it is
        }
        return this;
    }

    /** false: every item shows its label (no shifting bar, which hides the labels of unselected items). */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** false: the selected item does not move sideways. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Selects the item at that position as a tap would (the selection listener is told). */
    public void setCurrentItem(int index) {
        MenuItem item = getMenu().getItem(index);
        if (getSelectedItemId() != item.getItemId()) {
            setSelectedItemId(item.getItemId());
        }
    }
}
