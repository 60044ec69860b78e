/*
 * A single test that starts the launcher activity under Robolectric with the server from
 * AppTestBase. It prints each visible text of the window, and of the latest dialog if one is
 * showing. It then draws both into one bitmap and saves it as target/start-screen.png.
 */
package com.example.df.zhiyun;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): boots the app from its manifest against the backend stand-in,
 * launches the launcher activity, prints what the screen shows and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // An always-true condition idles the main looper once, so work posted during setup, such
        // as showing a dialog, runs before the screen is read.
        waitUntil(() -> true);
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = latestDialog();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        texts(screen).forEach(text -> System.out.println("  " + text));
        // Clamped to at least 1 pixel because createBitmap rejects a zero width or height, which
        // an unmeasured decor view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("== dialog shows:");
            texts(dialogView).forEach(text -> System.out.println("  " + text));
            // Centres the dialog over the screen. For example, a 1080-wide screen with an 880-wide
            // dialog shifts it by 100.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The path is relative to the working directory, and FileOutputStream fails if target/
        // does not exist.
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }
}
