package com.example.df.zhiyun.oral;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/**
 * The speaking and listening screens, reached from the home tab's tiles: the microphone hears what a
 * test says (Robolectric's AudioRecord reads the test's samples), every hearing "plays" for a second.
 */
public abstract class SpeechTestBase extends AppTestBase {
    @Before
    public void setUpSpeech() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        speak(true);
    }

    @After
    public void tearDownSpeech() {
        ShadowAudioRecord.clearSource();
        RxJavaPlugins.reset();
    }

    /** The microphone hears a loud 440 Hz tone (or silence), in real time (32 bytes a millisecond). */
    protected static void speak(boolean loud) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int t;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short s = loud ? (short) (8000 * Math.sin(t++ * 2 * Math.PI * 440 / 16000)) : 0;
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                sleep(size / 32);
                return size;
            }
        });
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs the user in, waits for the home tab's books (the tiles need the area they load), taps the
     * tile and returns the screen it opens. Student 1 has bought the practice (order 1001, paid by
     * the test) and uses the iFlytek engine (voice 1); the teacher has one free use with the offline one.
     */
    protected Activity fromTile(String phone, String password, int tile) {
        Activity main = startAsUser(phone, password);
        if (phone.equals("13800000001")) {
            server.markOrderPaid("1001");
        }
        list(main, R.id.recyclerView_book, 1);
        main.findViewById(tile).performClick();
        return open(nextScreen());
    }

    /** The next screen the app started, once it has started one. */
    protected static Intent nextScreen() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = startedScreen()) != null);
        return next[0];
    }

    /** The next screen the app has started, or null (permission requests, which name none, passed over). */
    protected static Intent startedScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** The list, once it holds that many rows, laid out to show them. */
    protected static RecyclerView list(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        layout(list);
        return list;
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }
}
