/*
 * Opens the weekly report from the 我的 tab, waits for the total hours and a per-subject line, then
 * taps the first practice row and checks that it starts the homework preview with that practice's
 * id.
 */
package com.example.df.zhiyun.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.PreviewHomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The student's weekly report (我的 → 学习周报) with the practices of each subject, each opening its homework. */
@RunWith(RobolectricTestRunner.class)
public class StudyWeeklyTest extends MyAreaTestSupport {

    @Test
    public void ownReportWithSubjectPractices() {
        StudyWeeklyActivity a = openFrom(myTab("13800000001", "abc123"), R.id.tv_my_weekly);
        waitUntil(() -> "2.50".contentEquals(((TextView) a.findViewById(R.id.tv_total_hour)).getText()));
        assertTrue(shows(a, "语文     1.00h"));
        RecyclerView first = a.findViewById(R.id.recyclerView_content);
        // The adapter is set only once the report arrives, so each poll checks it for null before
        // reading rows.
        waitUntil(() -> first.getAdapter() != null && rowTexts(first).contains("古诗词默写"));

        clickRow(first, 0);
        Intent preview = nextStarted();
        assertEquals(PreviewHomeworkActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("hw-23-1", preview.getStringExtra("homeworkId"));
    }
}
