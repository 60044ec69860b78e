/*
 * Hands in a scanned paper answer sheet: the answer-sheet entry of the scan popup is chosen, and
 * the scanner's result is injected with the sheet's code. The sheet screen then loads its
 * homework. Submit does nothing until a picture is chosen; the first test takes a black photo,
 * replaces it with a white album picture, submits, and checks the report of an unmarked sheet. The
 * second test rebuilds the sheet while the camera is out and expects the photo written to the
 * camera's output URI to appear anyway. Native graphics mode makes getPixel return the drawn
 * colours that shown compares.
 */
package com.example.df.zhiyun.paper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.AnswerReportActivity;
import com.google.zxing.client.android.Intents;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hand in the photo of a paper answer sheet whose code was scanned, and the report of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardSubmitTest extends AppTestBase {

    /** The home tab's scan menu in answer-sheet mode, the scanner handing back the sheet's code. */
    private Activity scanSheet(MainActivity main, String code) {
        // A long press opens the scan menu popup; the second entry in that menu is the
        // answer-sheet mode.
        main.findViewById(R.id.iv_scan).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView menu = (RecyclerView) popup.getContentView();
        // Waits until the menu holds at least two rows, since index 1 is tapped next.
        waitUntil(() -> menu.getChildCount() > 1);
        menu.getChildAt(1).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        // Clears the queue of started activities, so openNext finds the sheet screen and not the
        // scanner's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The code travels under ZXing's scan result key, as it does after a real scan.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        return openNext();
    }

    /** The colour in the middle of the picture the sheet shows (0 while none). */
    private static int shown(Activity a) {
        Drawable d = ((ImageView) a.findViewById(R.id.iv_content)).getDrawable();
        // Samples the centre pixel, (30, 40), of the 60×80 test pictures. No picture or a
        // non-bitmap drawable reads as 0, which differs from opaque black.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(30, 40) : 0;
    }

    /** Picks a white picture in the album, in place of the one shown (the picker's result handed back to the screen). */
    private void pickPhoto(Activity a) throws Exception {
        File file = new File(a.getCacheDir(), "sheet.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(R.id.iv_content).performClick();
        latestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(file));
        // The URIs go back as a list under Matisse's selection key, the format the album picker
        // returns.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        // White replacing black at the centre pixel proves that the album picture took the camera
        // photo's place.
        waitUntil(() -> shown(a) == Color.WHITE);
    }

    /** As student 1 on a fresh install, with the camera allowed: the scanned sheet of hw-math-1, loaded. */
    private Activity sheetOfAFreshInstall() throws Exception {
        // Clears any user an earlier test left signed in, so this login starts from nothing.
        PaperAnswerTest.freshInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity sheet = scanSheet(startAsUser("13800000001", "abc123"), "http://qr.titidui.com/scan/userScan?id=hw-math-1");
        // The sheet's name appearing means its homework has loaded.
        waitUntil(() -> PaperAnswerTest.text(sheet, R.id.tv_test_name).equals("第一单元 数与代数"));
        return sheet;
    }

    @Test
    public void scannedSheetPhotoIsHandedInAndReported() throws Exception {
        Activity sheet = sheetOfAFreshInstall();
        sheet.findViewById(R.id.tv_submit).performClick();             // Nothing picked yet
        // Without a picture, submit must leave the screen open.
        assertTrue(!sheet.isFinishing());
        sheet.findViewById(R.id.ibtn_pick).performClick();
        latestDialog().findViewById(R.id.tv_camera).performClick();
        PaperAnswerTest.takePhoto(sheet, Color.BLACK);
        // The pick button hides once a photo is shown; both conditions are awaited so the next
        // step acts on a loaded picture.
        waitUntil(() -> shown(sheet) == Color.BLACK && sheet.findViewById(R.id.ibtn_pick).getVisibility() == View.GONE);
        pickPhoto(sheet);
        sheet.findViewById(R.id.tv_submit).performClick();
        waitUntil(sheet::isFinishing);

        // The report of the sheet, not marked yet
        AnswerReportActivity report = openNext();
        // The report fills in after loading, so empty content text means it has not arrived yet.
        waitUntil(() -> PaperAnswerTest.text(report, R.id.tv_content).length() > 0);
        assertEquals("练习内容：第一单元 数与代数", PaperAnswerTest.text(report, R.id.tv_content));
        // An unmarked sheet reports 40 points possible, 0 objective points, a student score of 0
        // and four question rows.
        assertEquals("总分：40.0", PaperAnswerTest.text(report, R.id.tv_value_time));
        assertEquals("客观题：0.0", PaperAnswerTest.text(report, R.id.tv_value_count));
        assertEquals("0.0", PaperAnswerTest.text(report, R.id.tv_student_score));
        assertEquals(4, ((RecyclerView) report.findViewById(R.id.recyclerView_report)).getAdapter().getItemCount());
    }

    /** The sheet, taken down and rebuilt by Android while the camera was in front, shows the photo taken. */
    @Test
    public void photoTakenWhileTheSheetWasRebuiltIsShown() throws Exception {
        Activity sheet = sheetOfAFreshInstall();
        sheet.findViewById(R.id.ibtn_pick).performClick();
        latestDialog().findViewById(R.id.tv_camera).performClick();
        // The camera request is kept from the first instance, so its output URI and its request
        // can be answered on the rebuilt one.
        ShadowActivity.IntentForResult camera = shadowOf(sheet).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The photo is written only after the rebuild, so the black picture can show only if the
        // new instance still knows where the camera was told to write.
        Activity again = recreated(sheet);
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        try (OutputStream out = again.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null, as with a camera that reports only through the output URI.
        shadowOf(again).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitUntil(() -> shown(again) == Color.BLACK && again.findViewById(R.id.ibtn_pick).getVisibility() == View.GONE);
    }
}
