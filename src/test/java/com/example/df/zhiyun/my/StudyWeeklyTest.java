package com.example.df.zhiyun.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivity;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MY-8 + MY-9: a student's weekly report (own, or a teacher's class member) with the practices of each subject. */
@RunWith(RobolectricTestRunner.class)
public class StudyWeeklyTest extends MyAreaTestSupport {

    @Test
    public void ownReportWithSubjectPractices() {
        login("13800000001", "abc123");
        StudyWeeklyActivity a = Robolectric.buildActivity(StudyWeeklyActivity.class).setup().get();
        waitUntil(() -> "2.50".contentEquals(((TextView) a.findViewById(R.id.tv_total_hour)).getText()));
        assertTrue(shows(a, "语文     1.00h"));
        assertEquals(4, ((PieChart) a.findViewById(R.id.chart)).getData().getDataSet().getEntries().size());
        RecyclerView first = a.findViewById(R.id.recyclerView_content);
        waitUntil(() -> first.getAdapter() != null && rowTexts(first).contains("古诗词默写"));
    }

    @Test
    public void teacherSeesOnlyOwnStudents() {
        login("13800000002", "teach456");
        Intent intent = new Intent(app, StudyWeeklyActivity.class).putExtra("studentId", "1").putExtra("name", "张小明");
        StudyWeeklyActivity a = Robolectric.buildActivity(StudyWeeklyActivity.class, intent).setup().get();
        waitUntil(() -> "2.50".contentEquals(((TextView) a.findViewById(R.id.tv_total_hour)).getText()));
        assertEquals(400, call("getWeeklyReport", body("studentId", "99")).get("code").getAsInt());
    }
}
