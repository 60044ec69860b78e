package com.example.df.zhiyun.mvp.ui.widget.smartPopupWindow;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window placed relative to an anchor view: above, below, level with or beside it, then
 * moved by an offset. It closes on a tap outside it.
 */
public class SmartPopupWindow extends PopupWindow {
    /** Vertical positions: centred on the anchor, above it, below it, top on its top, bottom on its bottom. */
    public static final int CENTER = 0, ABOVE = 1, BELOW = 2, ALIGN_TOP = 3, ALIGN_BOTTOM = 4;
    /** Horizontal positions: centred on the anchor, left of it, right of it, left on its left, right on its right. */
    public static final int H_CENTER = 0, LEFT = 1, RIGHT = 2, ALIGN_LEFT = 3, ALIGN_RIGHT = 4;

    public SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Shows the window at vertGravity (CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM) and
     * horizGravity (H_CENTER, LEFT, RIGHT, ALIGN_LEFT, ALIGN_RIGHT) of the anchor, moved by x, y px.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // offsets from the anchor's bottom left corner, where a drop-down starts
        switch (vertGravity) {
            case ABOVE:
                y -= anchor.getHeight() + height;
                break;
            case ALIGN_BOTTOM:
                y -= height;
                break;
            case CENTER:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default: // BELOW
                break;
        }
        switch (horizGravity) {
            case LEFT:
                x -= width;
                break;
            case ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
            case H_CENTER:
                x += anchor.getWidth() / 2 - width / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            default: // ALIGN_LEFT
                break;
        }
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    }
}
