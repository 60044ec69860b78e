package com.example.df.zhiyun.book;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.MyAreaTestSupport;
import com.example.df.zhiyun.book.mvp.ui.activity.VedioActivity;
import com.pili.pldroid.player.widget.PLVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** book-6: the full-screen video plays the url it is given, pauses with the screen and resumes. */
@RunWith(RobolectricTestRunner.class)
public class VedioTest extends MyAreaTestSupport {

    @Test
    public void videoPlaysPausesWithTheScreenAndShowsItsControls() {
        startAsUser("13800000001", "abc123");
        // no screen of the app starts the video screen: it is opened with the extras it reads
        String url = server.baseUrl() + "files/lesson.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VedioActivity.class).putExtra("url", url).putExtra("name", "第一课");
        ActivityController<VedioActivity> screen = Robolectric.buildActivity(VedioActivity.class, intent).setup();
        PLVideoView player = screen.get().findViewById(R.id.PLVideoView);
        VideoView video = (VideoView) player.getChildAt(0);
        ShadowVideoView shadow = shadowOf(video);
        waitUntil(() -> shadow.getCurrentVideoState() == ShadowVideoView.START);
        assertEquals(url, shadow.getVideoPath());

        screen.pause();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        screen.resume();
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // a tap on the video shows the control bar laid over it
        long now = android.os.SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        View bar = player.getChildAt(1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        screen.pause().stop().destroy();
    }
}
