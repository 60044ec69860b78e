package com.example.df.zhiyun.paper;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The error path of opening a set, on screen. */
@RunWith(RobolectricTestRunner.class)
public class PaperRulesTest extends AppTestBase {

    static RecyclerView list(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return PaperAnswerTest.laidOut(list);
    }

    /** 单词训练 → 七年级上 → a group: no set stands behind it, so the screen says so and shows no page. */
    @Test
    public void aSetThatIsNotThereShowsTheMessageAndTheEmptyPage() {
        PaperAnswerTest.freshInstall();
        server.markOrderPaid("1001");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        startAsUser("13800000001", "abc123").findViewById(R.id.iv_words).performClick();
        list(openNext(), 2).getChildAt(1).findViewById(R.id.iv_item).performClick();
        list(openNext(), 2).getChildAt(0).performClick();                  // 七年级上: three groups
        list(openNext(), 3).getChildAt(0).performClick();
        SetHomeworkActivity set = openNext();
        waitUntil(() -> set.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("作业不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("0/0", PaperAnswerTest.text(set, R.id.tv_index));
        com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory.setMode(0);  // see PaperAnswerTest.defaultEvaluator
    }
}
