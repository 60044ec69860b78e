/*
 * getItemOffsets reserves size px after each child, and onDraw paints that gap beneath the items.
 * Each line is shortened by padding at both ends, so it does not reach the list's edges.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid line of the given size and colour after every item of a linear list, inset by the
 * given padding at both ends (px).
 */
public class RecycleViewPaddingDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final int padding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewPaddingDivider(Context context, int orientation, int size, int padding, int color) {
        this.orientation = orientation;
        this.size = size;
        this.padding = padding;
        // The paint keeps its default FILL style, so drawRect fills the whole gap.
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL takes the horizontal branch, both here and in
        // onDraw.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Example: a 1080 px wide list with no padding of its own and a padding of 30 gets
                // a line from x 30 to x 1050. Child margins are not added, so the line starts at
                // the child's bottom edge.
                c.drawRect(parent.getPaddingLeft() + padding, top, parent.getWidth() - parent.getPaddingRight() - padding, top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + padding, left + size, parent.getHeight() - parent.getPaddingBottom() - padding, paint);
            }
        }
    }

}
