package com.example.df.zhiyun.paper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.paper.mvp.ui.activity.AnswerReportActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivity;
import android.support.v7.widget.RecyclerView;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PAP-5: hand in the photo of a paper answer sheet whose code was scanned; PAP-3: the report of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardSubmitTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
    }

    private CardSubmitActivity open(String url) {
        Intent intent = new Intent(app, CardSubmitActivity.class);
        intent.putExtra("url", url);
        return Robolectric.buildActivity(CardSubmitActivity.class, intent).setup().get();
    }

    /** Picks a picture in the album (the picker's result handed back to the screen). */
    private void pickPhoto(CardSubmitActivity a) throws Exception {
        File file = new File(app.getCacheDir(), "sheet.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.ibtn_pick).performClick();
        latestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(file));
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        waitUntil(() -> a.findViewById(R.id.ibtn_pick).getVisibility() == View.GONE);
    }

    @Test
    public void scannedSheetPhotoIsHandedInOnce() throws Exception {
        CardSubmitActivity a = open("http://203.0.113.1/scan/userScan?id=hw-math-1");
        waitUntil(() -> PaperAnswerTest.text(a, R.id.tv_test_name).equals("第一单元 数与代数"));
        a.findViewById(R.id.tv_submit).performClick();                 // nothing picked yet
        assertTrue(!a.isFinishing());
        pickPhoto(a);
        a.findViewById(R.id.tv_submit).performClick();
        waitUntil(a::isFinishing);

        // PAP-3: the report of the sheet, not marked yet
        Intent reportIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(AnswerReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        AnswerReportActivity report = Robolectric.buildActivity(AnswerReportActivity.class, reportIntent).setup().get();
        waitUntil(() -> PaperAnswerTest.text(report, R.id.tv_content).length() > 0);
        assertEquals("练习内容：第一单元 数与代数", PaperAnswerTest.text(report, R.id.tv_content));
        assertEquals("总分：40.0", PaperAnswerTest.text(report, R.id.tv_value_time));
        assertEquals("客观题：0.0", PaperAnswerTest.text(report, R.id.tv_value_count));
        assertEquals("0.0", PaperAnswerTest.text(report, R.id.tv_student_score));
        RecyclerView circles = report.findViewById(R.id.recyclerView_report);
        assertEquals(4, circles.getAdapter().getItemCount());

        CardSubmitActivity again = open("http://203.0.113.1/scan/userScan?id=hw-math-1");
        waitUntil(() -> PaperAnswerTest.text(again, R.id.tv_test_name).equals("第一单元 数与代数"));
        pickPhoto(again);
        again.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> "答题卡已提交过".equals(ShadowToast.getTextOfLatestToast())
                || texts(again.getWindow().getDecorView()).contains("答题卡已提交过"));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void aCodeOfNoHomeworkIsShownAsSuch() {
        CardSubmitActivity a = open("http://203.0.113.1/scan/userScan?id=nothing");
        waitUntil(() -> PaperAnswerTest.text(a, R.id.tv_test_name).equals("无效的答题卡二维码"));
    }
}
