/*
 * Draws a progress bar as a row or column of short line marks, starting from one edge, with the
 * leading marks coloured by progress. The constructors call init, which reads the XML attributes
 * once and builds the paints from them. Each onDraw first recomputes the start point and step from
 * the current view size, then draws mMarkNumb lines. setProgress and setMaxValue only store the
 * value and request a redraw.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dfjg.ttd.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * 增加指示器的进度条
 */
public class MarkProgressBar extends View {

    /**
     * Values for mDirection. Any other value matches no case in calculateOffsetParams, so the step
     * and start fields keep their earlier values, which start at zero.
     */
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_BOTTOM = 3;

    private int mDirection;//方向
    /**
     * 需要绘制的间隔个数
     */
    private int mMarkNumb;
    private int mNormalColor; // 正常状态下指示器的颜色
    private int mIndicatorColor; // 进度的颜色
    private int mbgColor; // view的背景色
    /**
     * 指示器高度
     */
    private int mIndicatorHeight;
    /**
     * 指示器宽度
     */
    private int mIndicatorWidth;
    /**
     * 长线的间隙
     */
    private int mGapWidth;

    /**
     * Set by calculateOffsetParams on every draw: the step between marks, the vector from one end
     * of a mark to its other end, and the first mark's start point.
     */
    private int mOffsetX = 0; // 刻度线在x轴方向的偏移量
    private int mOffsetY = 0; // 刻度在y轴方向的偏移量
    private int mEndPointOffsetX = 0; // 起点到了终点在x轴方向的偏移量
    private int mEndPointOffsetY = 0; // 起点到终点在y轴方向的偏移量
    private int mStartX = 0; // 起点的x坐标
    private int mStartY = 0; // 起点在的y坐标

    /**
     * Not clamped; onDraw compares it against mMaxValue to choose how many marks get the progress
     * colour.
     */
    private float mProgress;
    private float mMaxValue = 100;
    private Paint indicatorPaint, nmPaint, bgPaint;

    private Context mContext;

    public MarkProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public MarkProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MarkProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        getAttr(attrs);
        initPaint();
    }
    private void getAttr(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.MarkProgressBar);
        // Attributes are read by their position in the R.styleable.MarkProgressBar array, so these
        // indices must follow that array's declaration order.
        mDirection = typedArray.getInt(1, DIRECTION_LEFT);
        mMarkNumb = typedArray.getInt(6, 10);
        mNormalColor = typedArray.getColor(7,
                mContext.getResources().getColor(R.color.bg_grey));
        mIndicatorColor = typedArray.getColor(3,
                mContext.getResources().getColor(R.color.purple));
        mbgColor = typedArray.getColor(0, mContext.getResources().getColor(R.color.white));
        mIndicatorWidth = typedArray.getDimensionPixelOffset(5,
                ArmsUtils.dip2px(mContext, 4));
        mIndicatorHeight = typedArray.getDimensionPixelOffset(4,
                ArmsUtils.dip2px(mContext, 15));
        mGapWidth = typedArray.getDimensionPixelOffset(2,
                ArmsUtils.dip2px(mContext, 4));

        typedArray.recycle();
    }

    /**
     * The stroke width is the indicator width, so each mark is drawn as a line mIndicatorWidth
     * thick and mIndicatorHeight long.
     */
    private Paint getPaint(int mStrokeWidth, int color) {
        //获取画笔对象p
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(mStrokeWidth); //笔宽(像素)

        paint.setStyle(Paint.Style.STROKE);// 空心
        paint.setColor(color); //颜色

        //设置画笔的锯齿效果。 true是去除
        paint.setAntiAlias(true);

        // A square cap extends each end by half the stroke width, so a drawn mark is longer than
        // mIndicatorHeight by one full mIndicatorWidth.
        paint.setStrokeCap(Paint.Cap.SQUARE); // 方形

        return paint;
    }

    private void initPaint() {
        indicatorPaint = getPaint(mIndicatorWidth, mIndicatorColor);
        nmPaint = getPaint(mIndicatorWidth, mNormalColor);
        bgPaint = getPaint(mIndicatorWidth, mbgColor);
    }

    /**
     * 计算偏移及起点参数
     */
    private void calculateOffsetParams() {
        // Example with the defaults, left direction, 4dp width and 4dp gap: marks advance 8dp to
        // the right, each 15dp tall and centred vertically. The right and bottom directions step
        // negatively from the far edge.
        switch (mDirection) {
            case DIRECTION_LEFT: // 方向为左的,往右边画起点在左边
                mOffsetX = mIndicatorWidth + mGapWidth;
                mOffsetY = 0;
                mEndPointOffsetX = 0;
                mEndPointOffsetY = mIndicatorHeight;
                mStartX = 0;
                mStartY = getHeight() / 2 - mIndicatorHeight / 2;
                break;
            case DIRECTION_TOP: // 方向为上的,往y的正方向画，起点在上边中间
                mOffsetX = 0;
                mOffsetY = mIndicatorWidth + mGapWidth;
                mEndPointOffsetX = mIndicatorHeight;
                mEndPointOffsetY = 0;
                mStartX = getWidth() / 2 - mIndicatorHeight / 2;
                mStartY = 0;
                break;
            case DIRECTION_RIGHT: // 方向为右的，往坐标的负方向，起点在右边
                mOffsetX = -(mIndicatorWidth + mGapWidth);
                mOffsetY = 0;
                mEndPointOffsetX = 0;
                mEndPointOffsetY = mIndicatorHeight;
                mStartX = getWidth();
                mStartY = getHeight() / 2 - mIndicatorHeight / 2;
                break;
            case DIRECTION_BOTTOM: // 方向为下的，往y的负方向画,起点在下面的中间
                mOffsetX = 0;
                mOffsetY = -(mIndicatorWidth + mGapWidth);
                mEndPointOffsetX = mIndicatorHeight;
                mEndPointOffsetY = 0;
                mStartX = getWidth() / 2 - mIndicatorHeight / 2;
                mStartY = getHeight();
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mbgColor);

        // Recomputed on every draw because it depends on getWidth/getHeight, and onSizeChanged
        // caches nothing.
        calculateOffsetParams();

        // 计算这次要画几个有颜色的
        int markCount = (int) (mProgress * mMarkNumb / mMaxValue);

        int x = mStartX;
        int y = mStartY;
        // Each pass draws one mark from (x, y) to (x, y) plus the end-point offset, then moves the
        // start by one step.
        for (int i = 0; i < mMarkNumb; i++) {
            canvas.drawLine(x, y, x + mEndPointOffsetX, y + mEndPointOffsetY,
                    (i < markCount) ? indicatorPaint : nmPaint);
            x += mOffsetX;
            y += mOffsetY;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 设置最大的进度值
     * @param maxValue
     */
    public void setMaxValue(float maxValue) {
        // Not checked against zero or the current progress; the next draw applies it.
        this.mMaxValue = maxValue;
        invalidate();
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
        invalidate();
    }

}
