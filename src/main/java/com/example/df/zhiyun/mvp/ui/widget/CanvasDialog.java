/*
 * Builds a dialog with a drawing pad above a button row. The pad records finger strokes into one
 * Path. The done button renders that path onto a fresh white bitmap and passes it to the listener.
 * getCanvasDialog is the only entry point, and each call creates a new pad, so drawings do not
 * carry over between dialogs.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A hand-writing pad for an answer: the user draws with a finger; "完成" hands the drawing as a
 * bitmap to the listener and closes the pad, "清除" starts over.
 */
public final class CanvasDialog {
    private CanvasDialog() {
    }

    /** Receives the finished drawing. */
    public interface ICanvasEnvent {
        void onBitmapCreate(Bitmap bitmap);
    }

    public static Dialog getCanvasDialog(Context context, final ICanvasEnvent listener) {
        final Dialog dialog = new Dialog(context);
        final PadView pad = new PadView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A height of 0 with weight 1 lets the pad take all the vertical space the button row
        // leaves.
        root.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        Button clear = new Button(context);
        clear.setText("清除");
        clear.setOnClickListener(v -> pad.clear());
        Button done = new Button(context);
        done.setText("完成");
        done.setOnClickListener(v -> {
            // The dialog closes before the callback. With a null listener the drawing is simply
            // discarded.
            dialog.dismiss();
            if (listener != null) {
                listener.onBitmapCreate(pad.toBitmap());
            }
        });
        buttons.addView(clear);
        buttons.addView(done);
        root.addView(buttons);
        // The content is a fixed 800 pixels tall and as wide as the window.
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        return dialog;
    }

    private static final class PadView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PadView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap toBitmap() {
            // Clamped to 1 because createBitmap throws on a zero size, as when the pad was never
            // laid out. In that case the result is a 1 by 1 white bitmap.
            int w = Math.max(1, getWidth());
            int h = Math.max(1, getHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap starts transparent, so the white fill gives the strokes a
            // solid background.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new subpath at the touch point and MOVE extends it with straight
            // segments, so separate strokes stay in one path. Other actions add nothing but still
            // trigger a redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so MOVE events keep arriving after DOWN.
            return true;
        }
    }
}
