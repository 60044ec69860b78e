package com.example.df.zhiyun.oral;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralExerActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralListActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneContentListActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneExerActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** oral-1..oral-5: oral trainings, sentence scoring, situational dialogues against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OralFlowTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        speak(true);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        OralEvaluatorFactory.setMode(0);
    }

    /** The microphone hears a loud tone (or silence), in real time (32 bytes a millisecond). */
    private static void speak(boolean loud) {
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

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            sleep(20);
        }
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent startedAfterAwait() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void oralListShowsTheAreasTrainingsAndOpensOne() {
        OralListActivity a = open(OralListActivity.class, new Intent(app, OralListActivity.class).putExtra("areaId", 1));
        await(() -> shown(a).contains("日常问候"));
        assertTrue(shown(a).contains("校园生活"));
        assertFalse(shown(a).contains("购物"));
        row(a, R.id.recyclerView_oral, 0).performClick();
        Intent next = startedAfterAwait();
        assertEquals(OralExerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ot1", next.getStringExtra("oralTrainId"));
        assertEquals("日常问候", next.getStringExtra("title"));
    }

    private OralExerActivity exercise(String trainId) {
        OralExerActivity a = open(OralExerActivity.class, new Intent(app, OralExerActivity.class)
                .putExtra("title", "日常问候").putExtra("oralTrainId", trainId));
        return a;
    }

    private static OralContent sentence(OralExerActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerView_oral_excer);
        return (OralContent) ((BaseQuickAdapter) rv.getAdapter()).getData().get(position);
    }

    /** Taps the row's microphone, speaks a moment, taps "stop". */
    private static void record(OralExerActivity a, int position) {
        row(a, R.id.recyclerView_oral_excer, position).findViewById(R.id.ib_mac).performClick();
        await(() -> a.findViewById(R.id.fl_voice).getVisibility() == View.VISIBLE);
        sleep(600);
        a.findViewById(R.id.tv_stop).performClick();
    }

    @Test
    public void sentenceIsRecordedScoredUploadedAndKept() {
        OralExerActivity a = exercise("ot1");
        await(() -> shown(a).contains("Good morning, how are you?"));
        assertTrue(shown(a).contains("很高兴认识你。"));
        record(a, 0);
        await(() -> !sentence(a, 0).getAnswer().isEmpty());
        String url = sentence(a, 0).getAnswer();
        int score = Integer.parseInt(sentence(a, 0).getScore());
        assertTrue(url, url.startsWith(server.baseUrl() + "files/rec-"));
        assertTrue(String.valueOf(score), score > 0 && score <= 100);
        await(() -> shown(a).contains(String.format("%.1f分", (float) score)));

        // submitted: a new visit shows the score and can replay the recording
        OralExerActivity again = exercise("ot1");
        await(() -> shown(again).contains(String.format("%.1f分", (float) score)));
        assertEquals(url, sentence(again, 0).getAnswer());
        assertTrue(row(again, R.id.recyclerView_oral_excer, 0).findViewById(R.id.ib_my).isEnabled());
    }

    @Test
    public void silenceQuickTapsAndUnknownTrainingAreHandled() {
        OralExerActivity a = exercise("ot1");
        await(() -> shown(a).contains("Good morning, how are you?"));
        // silence: no score, nothing submitted, the recording indicator goes away
        speak(false);
        record(a, 0);
        await(() -> a.findViewById(R.id.fl_voice).getVisibility() != View.VISIBLE);
        sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", sentence(a, 0).getAnswer());
        // taps closer than 900 ms
        View original = row(a, R.id.recyclerView_oral_excer, 0).findViewById(R.id.ib_original);
        original.performClick();
        original.performClick();
        await(() -> shown(a).contains("请慢些操作！"));

        OralExerActivity unknown = exercise("nope");
        await(() -> shown(unknown).contains("口语训练不存在"));
    }

    @Test
    public void sceneListShowsTheAreasSituationsAndOpensOne() {
        SceneListActivity a = open(SceneListActivity.class, new Intent(app, SceneListActivity.class).putExtra("areaId", 1));
        await(() -> shown(a).contains("在餐厅"));
        assertTrue(shown(a).contains("问路"));
        assertFalse(shown(a).contains("在机场"));
        row(a, R.id.recyclerView_scenc, 0).performClick();
        Intent next = startedAfterAwait();
        assertEquals(SceneContentListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sd1", next.getStringExtra("id"));
    }

    @Test
    public void sceneContentListShowsDialoguesAndOpensOne() {
        SceneContentListActivity a = open(SceneContentListActivity.class, new Intent(app, SceneContentListActivity.class)
                .putExtra("title", "在餐厅").putExtra("id", "sd1"));
        await(() -> shown(a).contains("点餐"));
        assertTrue(shown(a).contains("结账"));
        row(a, R.id.recyclerView_content, 1).performClick();
        Intent next = startedAfterAwait();
        assertEquals(SceneExerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dl2", next.getStringExtra("id"));
    }

    @Test
    public void dialogueIsPlayedRecordedSwappedAndScored() {
        SceneExerActivity a = open(SceneExerActivity.class, new Intent(app, SceneExerActivity.class)
                .putExtra("id", "dl1").putExtra("title", "点餐"));
        RecyclerView rv = a.findViewById(R.id.recyclerView_scene);
        TextView tip = a.findViewById(R.id.tv_btn_tip);
        for (int pass = 0; pass < 2; pass++) {
            // the app plays one line, then it is the user's turn
            await(() -> tip.getText().toString().equals(a.getString(R.string.click_start_record))
                    && a.findViewById(R.id.ll_control).getTranslationY() < 0);
            a.findViewById(R.id.iv_start).performClick();
            await(() -> tip.getText().toString().equals(a.getString(R.string.click_stop_record)));
            sleep(600);
            a.findViewById(R.id.iv_start).performClick();
            if (pass == 0) {
                await(() -> a.findViewById(R.id.ll_reverse).getVisibility() == View.VISIBLE);
            }
        }
        await(() -> rv.getAdapter().getItemCount() == 2 && rv.getAdapter().getItemViewType(0) == 3);
        List<SceneItem2> items = ((BaseQuickAdapter) rv.getAdapter()).getData();
        assertTrue(items.get(0).getScore() > 0);
        assertTrue(items.get(1).getScore() > 0);
        await(() -> shown(a).contains("May I take your order?") && shown(a).contains(String.format("%d分", (int) items.get(1).getScore())));
    }

    @Test
    public void iflytekModeReportsThatItsRecordingCannotBeConverted() {
        // mode 1 = the iFlytek engine: its stand-in hears nothing, and this build cannot turn its wav into mp3
        OralEvaluatorFactory.setMode(1);
        OralExerActivity a = exercise("ot1");
        await(() -> shown(a).contains("Good morning, how are you?"));
        record(a, 0);
        await(() -> shown(a).contains("文件格式转换失败!"));
        assertEquals("", sentence(a, 0).getAnswer());
    }
}
