package com.example.df.zhiyun.words;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.oral.SpeechTestBase;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.CardTransActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** words-1..words-8: the words tile's shelves, translation practice and its answer card, word dictation, training groups. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WordsFlowTest extends SpeechTestBase {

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

    /** Taps the view until the screen starts another one (the first taps may come before the data). */
    private static Intent tapUntilStarted(View view) {
        Intent[] next = new Intent[1];
        await(() -> {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return (next[0] = startedScreen()) != null;
        });
        return next[0];
    }

    /** Student 1: the home tab's words tile, then the shelf in that row of the practice covers. */
    private Activity shelf(int row) {
        Activity practice = fromTile("13800000001", "abc123", R.id.iv_words);
        list(practice, R.id.recyclerView, 2).getChildAt(row).findViewById(R.id.iv_item).performClick();
        return open(nextScreen());
    }

    /** words-2..words-5: dictation menu → 汉译英 covers → a book's translation practice → its answer card. */
    @Test
    public void translationIsAnsweredPagedAndSubmittedToTheCard() {
        Activity menu = shelf(0);
        Activity covers = open(tapUntilStarted(menu.findViewById(R.id.tv_practice_ce)));
        list(covers, R.id.recyclerView, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity a = open(nextScreen());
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
        Intent card = nextScreen();
        assertEquals(CardTransActivity.class.getName(), card.getComponent().getClassName());

        CardTransActivity c = open(card);
        await(() -> shown(c).contains("我的答案：banan"));
        assertTrue(shown(c).contains("正确答案：banana"));
        assertTrue(shown(c).contains("我的答案：apple"));
    }

    /** words-6 with student 1's iFlytek engine: a word is spelled, recited (scored from the recording) and checked. */
    @Test
    public void wordIsSpelledRecitedScoredAndChecked() {
        Activity menu = shelf(0);
        Intent dictation = tapUntilStarted(menu.findViewById(R.id.tv_practice_mx));
        assertEquals(MxActivity.class.getName(), dictation.getComponent().getClassName());
        MxActivity a = open(dictation);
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
        await(() -> {
            page.findViewById(R.id.tv_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ((TextView) page.findViewById(R.id.tv_status)).getText().length() > 0;
        });
        TextView score = page.findViewById(R.id.tv_right);
        assertTrue(score.getText().toString(), score.getText().toString().matches("口语得分：[1-9]\\d*分"));
        assertEquals(a.getString(R.string.congratulation_right), ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
    }

    /** words-1, words-7, words-8: training books → a book's groups → a group's homework. */
    @Test
    public void trainingBookWithGroupsLeadsToItsHomework() {
        Activity books = shelf(1);
        list(books, R.id.recyclerView, 2).getChildAt(0).performClick();
        Activity groups = open(nextScreen());
        list(groups, R.id.recyclerView, 3).getChildAt(2).performClick();
        assertEquals(SetHomeworkActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
