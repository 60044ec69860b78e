package com.example.df.zhiyun.words;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.cache.QuestionCache;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.words.mvp.ui.activity.CardTransActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxMainActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxSubListActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.TranslateActivity;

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

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** words-2..words-6: dictation menu, book covers, translation practice, answer card, word dictation. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WordsFlowTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int t;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short s = (short) (8000 * Math.sin(t++ * 2 * Math.PI * 440 / 16000));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                sleep(size / 32);
                return size;
            }
        });
        QuestionCache.setQuestions(null);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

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

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view until the screen starts another one (the first taps may come before the data). */
    private Intent tapUntilStarted(View view) {
        Intent[] next = new Intent[1];
        await(() -> {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    @Test
    public void dictationMenuOpensItsThreeParts() {
        MxMainActivity a = open(MxMainActivity.class, new Intent(app, MxMainActivity.class).putExtra("id", "wb1"));
        Intent ce = tapUntilStarted(a.findViewById(R.id.tv_practice_ce));
        assertEquals(MxSubListActivity.class.getName(), ce.getComponent().getClassName());
        assertEquals("wb11", ce.getStringExtra("id"));
        a.findViewById(R.id.tv_practice_ec).performClick();
        assertEquals("wb12", shadowOf(app).getNextStartedActivity().getStringExtra("id"));
        a.findViewById(R.id.tv_practice_mx).performClick();
        Intent mx = shadowOf(app).getNextStartedActivity();
        assertEquals(MxActivity.class.getName(), mx.getComponent().getClassName());
        assertEquals("单词默写", mx.getStringExtra("name"));
    }

    @Test
    public void bookCoversOpenTranslationPractice() {
        MxSubListActivity a = open(MxSubListActivity.class, new Intent(app, MxSubListActivity.class).putExtra("id", "wb11"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb111", next.getStringExtra("parentId"));
        assertEquals("Unit 1 汉译英", next.getStringExtra("name"));
        assertEquals(0, next.getIntExtra("TYPE", -1));
    }

    @Test
    public void translationIsAnsweredPagedAndSubmittedToTheCard() {
        TranslateActivity a = open(TranslateActivity.class, new Intent(app, TranslateActivity.class)
                .putExtra("name", "Unit 1 汉译英").putExtra("parentId", "wb111").putExtra("TYPE", 0).putExtra("teachid", "t-u1"));
        await(() -> shown(a).contains("1. 苹果"));
        assertTrue(shown(a).contains("1/2"));
        ((EditText) a.findViewById(R.id.et_answer)).setText("apple");
        a.findViewById(R.id.tv_next).performClick();
        ViewPager vp = a.findViewById(R.id.vp);
        await(() -> vp.getCurrentItem() == 1 && shown(a).contains("2/2"));
        View page2 = vp.getChildAt(0).findViewById(R.id.tv_content) != null
                && ((TextView) vp.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().startsWith("2.")
                ? vp.getChildAt(0) : vp.getChildAt(1);
        ((EditText) page2.findViewById(R.id.et_answer)).setText("banan");
        page2.findViewById(R.id.tv_submit).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(CardTransActivity.class.getName(), card.getComponent().getClassName());
        List<Question> cached = QuestionCache.getQuestions();
        assertEquals("apple", cached.get(0).getStudentAnswer());
        assertEquals("banan", cached.get(1).getStudentAnswer());

        CardTransActivity c = open(CardTransActivity.class, card);
        await(() -> shown(c).contains("我的答案：banan"));
        assertTrue(shown(c).contains("正确答案：banana"));
    }

    @Test
    public void unknownPracticeShowsItsMessage() {
        TranslateActivity a = open(TranslateActivity.class, new Intent(app, TranslateActivity.class)
                .putExtra("name", "x").putExtra("parentId", "wb13").putExtra("TYPE", 0).putExtra("teachid", ""));
        await(() -> shown(a).contains("练习不存在"));
    }

    @Test
    public void wordIsSpelledRecitedScoredAndChecked() {
        MxActivity a = open(MxActivity.class, new Intent(app, MxActivity.class)
                .putExtra("name", "单词默写").putExtra("parentId", "wb1").putExtra("TYPE", 2).putExtra("teachid", "t-mx"));
        ViewPager vp = a.findViewById(R.id.vp);
        await(() -> vp.getChildCount() > 0 && vp.getChildAt(0).findViewById(R.id.et_word) != null && shown(a).contains("1/2"));
        View page = vp.getChildAt(0);
        // submit before spelling
        page.findViewById(R.id.tv_submit).performClick();
        await(() -> shown(a).contains("请先进行拼写"));
        ((EditText) page.findViewById(R.id.et_word)).setText("Apple");
        // submit before reciting
        page.findViewById(R.id.tv_submit).performClick();
        await(() -> shown(a).contains("请先进行背诵"));
        // recite: start, speak, stop
        page.findViewById(R.id.ibtn_my).performClick();
        await(() -> page.findViewById(R.id.fl_sound).getVisibility() == View.VISIBLE);
        sleep(600);
        page.findViewById(R.id.ibtn_my).performClick();
        sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> {
            page.findViewById(R.id.tv_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ((TextView) page.findViewById(R.id.tv_status)).getText().length() > 0;
        });
        TextView score = page.findViewById(R.id.tv_right);
        assertTrue(score.getText().toString(), score.getText().toString().matches("口语得分：[1-9]\\d*分"));
        assertEquals(a.getString(R.string.congratulation_right), ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
    }
}
