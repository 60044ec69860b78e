/*
 * Covers the oral trainings and the situational dialogues end to end under a paused main looper,
 * with the microphone fed by SpeechTestBase's synthetic tone. One account scores with the offline
 * engine (voice 0) and one with the voice-1 engine, so the same record, score and upload path is
 * checked once with a WAV upload and once with an MP3 upload. Every wait goes through await, which
 * advances the looper's clock while real time passes for the recording threads. The trainings
 * field keeps the list screen from exercise, so a test can go back and reopen the same row.
 */
package com.example.df.zhiyun.oral;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralExerActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneExerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** oral-1..oral-5: oral trainings and sentence scoring (offline and iFlytek engines), situational dialogues. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OralFlowTest extends SpeechTestBase {
    private static final String TEACHER = "13800000002"; // offline engine (voice 0)
    private static final String STUDENT = "13800000001"; // iFlytek engine (voice 1)

    /** Runs the main looper, moving its clock on, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // The limit is 20 s of wall time, not looper time; with a 20 ms sleep per pass that is at
        // most about 1000 passes.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            // Advances the paused looper's clock so that delayed main-thread work runs, such as
            // the one-second playback the base class sets.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The real sleep gives background recording and upload threads time to move between
            // polls.
            sleep(20);
        }
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        await(() -> {
            // Layout is redone on each poll because the list creates view holders only when laid
            // out, and rows that arrive later need a fresh pass.
            layout(rv);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Activity trainings;

    /** The home tab's oral tile, then the area's training list; a tap on the first opens its sentences. */
    private OralExerActivity exercise(String phone, String password) {
        trainings = fromTile(phone, password, R.id.iv_oral);
        // A local copy, because the lambdas below need an effectively final variable.
        Activity trainings = this.trainings;
        await(() -> shown(trainings).contains("日常问候"));
        assertTrue(shown(trainings).contains("校园生活"));
        assertFalse(shown(trainings).contains("购物")); // another area's
        row(trainings, R.id.recyclerView_oral, 0).performClick();
        OralExerActivity a = open(nextScreen());
        await(() -> shown(a).contains("Good morning, how are you?"));
        return a;
    }

    private static OralContent sentence(OralExerActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerView_oral_excer);
        // Reads the adapter's data, not the row views, so the answer URL and the score are seen as
        // soon as the model changes.
        return (OralContent) ((BaseQuickAdapter) rv.getAdapter()).getData().get(position);
    }

    /** Taps the row's microphone, speaks a moment, taps "stop". */
    private static void record(OralExerActivity a, int position) {
        row(a, R.id.recyclerView_oral_excer, position).findViewById(R.id.ib_mac).performClick();
        await(() -> a.findViewById(R.id.fl_voice).getVisibility() == View.VISIBLE);
        // At the source's rate of 32 bytes a millisecond, 600 ms delivers about 19200 bytes of
        // tone before stop is tapped.
        sleep(600);
        a.findViewById(R.id.tv_stop).performClick();
    }

    /** The first bytes of a file the stand-in serves. */
    private static String head(String url, int length) {
        byte[] head = new byte[length];
        try (InputStream in = new URL(url).openStream()) {
            // One read must fill the whole buffer; a short read fails here instead of comparing a
            // partial header.
            assertEquals(length, in.read(head));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // ISO-8859-1 maps each byte to the char of the same value, so 0xFF becomes char 255, which
        // the MP3 check below relies on.
        return new String(head, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    @Test
    public void sentenceIsRecordedScoredUploadedAndKept() {
        OralExerActivity a = exercise(TEACHER, "teach456");
        assertTrue(shown(a).contains("很高兴认识你。"));
        record(a, 0);
        await(() -> !sentence(a, 0).getAnswer().isEmpty());
        String url = sentence(a, 0).getAnswer();
        int score = Integer.parseInt(sentence(a, 0).getScore());
        // A URL under files/rec- on the test server shows that the recording was uploaded.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/rec-"));
        assertEquals("RIFF", head(url, 4)); // the offline engine uploads its WAV recording
        assertTrue(String.valueOf(score), score > 0 && score <= 100);
        // The score is shown with one decimal, so 87 appears as 87.0分.
        await(() -> shown(a).contains(String.format("%.1f分", (float) score)));

        // submitted: a new visit shows the score and can replay the recording
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // Both the down and up halves of the back key are sent, so the activity sees a full press
        // and returns to the training list.
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        row(trainings, R.id.recyclerView_oral, 0).performClick();
        OralExerActivity again = open(nextScreen());
        await(() -> shown(again).contains(String.format("%.1f分", (float) score)));
        assertEquals(url, sentence(again, 0).getAnswer());
        // A stored answer enables the button that replays the user's own recording.
        assertTrue(row(again, R.id.recyclerView_oral_excer, 0).findViewById(R.id.ib_my).isEnabled());
    }

    @Test
    public void silenceAndQuickTapsAreHandled() {
        OralExerActivity a = exercise(TEACHER, "teach456");
        // silence: no score, nothing submitted, the recording indicator goes away
        speak(false);
        record(a, 0);
        // With silent input the recording ends with no answer, and the indicator hiding shows that
        // it has ended.
        await(() -> a.findViewById(R.id.fl_voice).getVisibility() != View.VISIBLE);
        sleep(500);
        // More real and looper time passes, so a late upload would have landed before the answer
        // is checked to be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", sentence(a, 0).getAnswer());
        // taps closer than 900 ms
        View original = row(a, R.id.recyclerView_oral_excer, 0).findViewById(R.id.ib_original);
        original.performClick();
        // Two clicks at the same moment fall inside the 900 ms guard, so the second one must raise
        // the warning.
        original.performClick();
        await(() -> shown(a).contains("请慢些操作！"));
    }

    /** oral-2 with the iFlytek engine (student 1's voice 1): scored from the recording, uploaded as MP3. */
    @Test
    public void iflytekSentenceIsScoredAndUploadedAsMp3() {
        OralExerActivity a = exercise(STUDENT, "abc123");
        record(a, 0);
        await(() -> !sentence(a, 0).getAnswer().isEmpty());
        String url = sentence(a, 0).getAnswer();
        int score = Integer.parseInt(sentence(a, 0).getScore());
        assertTrue(url, url.startsWith(server.baseUrl() + "files/rec-") && url.endsWith(".mp3"));
        String mp3 = head(url, 3);
        // Accepts either an ID3 tag or an MPEG frame sync: first byte 0xFF and the top three bits
        // of the second set, as in 0xFF 0xFB.
        assertTrue(mp3, mp3.equals("ID3") || (mp3.charAt(0) == 0xff && (mp3.charAt(1) & 0xe0) == 0xe0)); // a tag or a frame sync
        assertTrue(String.valueOf(score), score > 0 && score <= 100);
        await(() -> shown(a).contains(String.format("%.1f分", (float) score)));
    }

    /** oral-3..oral-5: the situation tile, an area's situations, their dialogues, one played, recorded, swapped and scored. */
    @Test
    public void dialogueIsPlayedRecordedSwappedAndScored() {
        Activity situations = fromTile(TEACHER, "teach456", R.id.iv_situation);
        await(() -> shown(situations).contains("在餐厅"));
        assertTrue(shown(situations).contains("问路"));
        assertFalse(shown(situations).contains("在机场"));
        row(situations, R.id.recyclerView_scenc, 0).performClick();
        Activity dialogues = open(nextScreen());
        await(() -> shown(dialogues).contains("点餐") && shown(dialogues).contains("结账"));
        row(dialogues, R.id.recyclerView_content, 0).performClick();
        SceneExerActivity a = open(nextScreen());

        RecyclerView rv = a.findViewById(R.id.recyclerView_scene);
        TextView tip = a.findViewById(R.id.tv_btn_tip);
        View bar = a.findViewById(R.id.ll_control);
        // Two turns: each waits for the app's line to end and the bar to slide up (negative
        // translationY), then records for 600 ms. After the first turn the swap control must
        // appear.
        for (int pass = 0; pass < 2; pass++) {
            // the app plays one line, then it is the user's turn
            await(() -> tip.getText().toString().equals(a.getString(R.string.click_start_record)) && bar.getTranslationY() < 0);
            a.findViewById(R.id.iv_start).performClick();
            await(() -> tip.getText().toString().equals(a.getString(R.string.click_stop_record)));
            sleep(600);
            a.findViewById(R.id.iv_start).performClick();
            if (pass == 0) {
                await(() -> a.findViewById(R.id.ll_reverse).getVisibility() == View.VISIBLE);
            }
        }
        // The finished state is recognised by the list holding exactly two items, with view type 3
        // first.
        await(() -> rv.getAdapter().getItemCount() == 2 && rv.getAdapter().getItemViewType(0) == 3);
        List<SceneItem2> items = ((BaseQuickAdapter) rv.getAdapter()).getData();
        assertTrue(items.get(0).getScore() > 0);
        assertTrue(items.get(1).getScore() > 0);
        // Scores are shown cut to whole points by the int cast, so 86.7 appears as 86分.
        await(() -> shown(a).contains("May I take your order?") && shown(a).contains(String.format("%d分", (int) items.get(1).getScore())));
        // done: the bar slides back below the screen's bottom edge
        await(() -> bar.getTranslationY() == 0);
        View root = a.getWindow().getDecorView();
        layout(root);
        // With translationY back at 0 and layout forced, the bar's top must sit at or below its
        // parent's height, off the bottom edge.
        assertTrue(bar.getTop() >= ((View) bar.getParent()).getHeight());
    }
}
