/*
 * Lets a parent take over multi-touch gestures even after a child has blocked interception. The
 * override records the latest disallow request, and dispatchTouchEvent uses that record to lift
 * the block for just one dispatch.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 多指触摸时临时允许父控件拦截事件的ViewPager
 */
public class MTouchViewPager extends ViewPager {
    /**
     * Last value passed to requestDisallowInterceptTouchEvent, which is how dispatchTouchEvent
     * knows a block is active.
     */
    private boolean mIsDisallowIntercept = false;

    public MTouchViewPager(Context context) {
        super(context);
    }

    public MTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With two or more pointers, the block is lifted, the event dispatched, then the block
        // restored, so only that event can be intercepted.
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
