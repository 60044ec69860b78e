/*
 * Walks the teacher-qualification screen through its checks: a submit with no pictures asks for
 * the front side, and a submit with only the front asks for the back. With both sides present the
 * submit is accepted. Each picture comes through the picker dialog's album entry, with the result
 * faked by a solid-colour PNG in the cache whose file URI is handed back. Success is confirmed
 * three ways: the backend reports isAccreditation 1, the confirm dialog finishes the screen, and
 * the 我的 tab's identity row then starts nothing.
 */
package com.example.df.zhiyun.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.ValidateIdActivity;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Teacher qualification (我的 → 身份认证): both sides required, pictures from the album, submitted for review. */
@RunWith(RobolectricTestRunner.class)
public class ValidateIdTest extends MyAreaTestSupport {

    /**
     * A depth-first search for the first TextView whose text equals the string. It returns null
     * when none matches, so a missing menu entry shows up as a NullPointerException at the caller.
     */
    private static TextView item(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = item(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private void pickFromAlbum(ValidateIdActivity a, int frame, int color) throws Exception {
        a.findViewById(frame).performClick();
        Dialog picker = latestDialog();
        item(picker.getWindow().getDecorView(), "从相册选择").performClick();
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // The album must be asked with request code 89, and receiveResult answers under that same
        // request.
        assertEquals(89, asked.requestCode);
        // The colour goes into the name so the two sides are separate files; red, 0xffff0000, is
        // -65536 as an int, which gives side-65536.png.
        File f = new File(a.getCacheDir(), "side" + color + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void submitsBothSidesForReview() throws Exception {
        MyFragment my = myTab("13800000001", "abc123");
        // Camera and storage are granted first, so the picker dialog is reached without a
        // permission request in between.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ValidateIdActivity a = openFrom(my, R.id.ll_identity);
        a.findViewById(R.id.tv_sure).performClick();
        waitShows(a, "请上传教师资格证正面照片");

        pickFromAlbum(a, R.id.fl_front, 0xffff0000);
        waitUntil(() -> a.findViewById(R.id.iv_front).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_sure).performClick();
        waitShows(a, "请上传教师资格证反面照片");

        pickFromAlbum(a, R.id.fl_back, 0xff00ff00);
        waitUntil(() -> a.findViewById(R.id.iv_back).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_sure).performClick();
        // Polls the backend until the account counts as accredited, and only then looks for the
        // confirmation dialog.
        waitUntil(() -> call("getUserInfo", new JsonObject()).getAsJsonObject("data").get("isAccreditation").getAsInt() == 1);
        waitUntil(() -> latestDialog().findViewById(R.id.tv_id_sure) != null && latestDialog().isShowing());
        latestDialog().findViewById(R.id.tv_id_sure).performClick();
        waitUntil(a::isFinishing);

        // the 我的 tab heard of it: the identity row opens nothing now
        shadowOf(app).clearNextStartedActivities();
        my.getView().findViewById(R.id.ll_identity).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
