package com.example.df.zhiyun.words;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsSubListActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsTrainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** words-1, words-7, words-8: word practice covers → training books → group list → homework. */
@RunWith(RobolectricTestRunner.class)
public class WordsPracticeTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
    }


    private static RecyclerView list(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void trainingBookWithGroupsLeadsToItsHomework() {
        WordsPracticeActivity practice = Robolectric.buildActivity(WordsPracticeActivity.class).setup().get();
        list(practice, 2).getChildAt(1).findViewById(R.id.iv_item).performClick();
        Intent train = nextStarted();
        assertEquals(WordsTrainActivity.class.getName(), train.getComponent().getClassName());

        WordsTrainActivity books = Robolectric.buildActivity(WordsTrainActivity.class, train).setup().get();
        list(books, 2).getChildAt(0).performClick();
        Intent groups = nextStarted();
        assertEquals(WordsSubListActivity.class.getName(), groups.getComponent().getClassName());

        WordsSubListActivity sub = Robolectric.buildActivity(WordsSubListActivity.class, groups).setup().get();
        list(sub, 3).getChildAt(2).performClick();
        assertEquals(SetHomeworkActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
