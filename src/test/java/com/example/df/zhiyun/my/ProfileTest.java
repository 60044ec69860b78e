/*
 * Opens the first student's profile from the 我的 tab before each test and changes its fields
 * through the screen's dialogs, checking each change on the server through getUserInfo. The area
 * can be changed once: the tip promises one change, and a second attempt is refused. The avatar
 * test answers the album request with a small PNG written to the cache and waits until the server
 * holds an uploaded PNG URL.
 */
package com.example.df.zhiyun.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivity;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile (我的 → 个人资料): nickname, area (one change), grade, birthday, avatar from the album. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MyAreaTestSupport {
    private ProfileActivity a;

    @Before
    public void open() {
        MyFragment my = myTab("13800000001", "abc123");
        // Storage and camera permissions are granted before the profile opens, and the area tip's
        // text is awaited as the sign that the user has loaded.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a = openFrom(my, R.id.tv_profile);
        waitShows(a, "您还有 1 次修改机会");
    }

    private JsonObject user() {
        return call("getUserInfo", new JsonObject()).getAsJsonObject("data");
    }

    /**
     * Searches the view tree depth first for the first Button whose text equals the given text,
     * and returns null when none matches.
     */
    private static Button button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void changesFieldsOnTheServer() {
        a.findViewById(R.id.ll_user_name).performClick();
        Dialog name = latestDialog();
        ((EditText) name.findViewById(R.id.et_content)).setText("小明同学");
        name.findViewById(R.id.btn_sure).performClick();
        waitUntil(() -> "小明同学".contentEquals(((TextView) a.findViewById(R.id.tv_user_name)).getText()));
        assertEquals("小明同学", user().get("userName").getAsString());

        a.findViewById(R.id.ll_user_area).performClick();
        RecyclerView areas = latestDialog().findViewById(R.id.recyclerView_area_sel);
        // Row 1 of the area list is 北京市, which the server then stores as area 2.
        clickRow(areas, 1); // 北京市
        waitUntil(() -> user().get("area").getAsInt() == 2);
        // Once the single change is used, the tip hides and a second tap on the area row only
        // shows the refusal.
        waitUntil(() -> a.findViewById(R.id.tv_area_tip).getVisibility() != View.VISIBLE);
        a.findViewById(R.id.ll_user_area).performClick();
        waitShows(a, "你的修改次数已经用完！");

        a.findViewById(R.id.ll_grade).performClick();
        // Confirming the grade picker without moving it stores 初一上学期.
        button(latestDialog().getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> "初一上学期".equals(user().get("gradeName").getAsString()));

        a.findViewById(R.id.ll_birthday).performClick();
        latestDialog().findViewById(R.id.tv_ok).performClick();
        // Checks only that the birthday moved past a fixed instant, not which day the dialog
        // picked.
        waitUntil(() -> user().get("birthday").getAsLong() > 1104508800000L);
        // the app reads the user back after each change: let that finish before the next test resets the server
        waitUntil(() -> UserManager.getInstance().getUserInfo().getBirthday() > 1104508800000L);
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        a.findViewById(R.id.ll_avatar).performClick();
        latestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        waitUntil(() -> asked != null);
        // The album request must carry request code 79.
        assertEquals(79, asked.requestCode);

        File picture = new File(a.getCacheDir(), "album.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // A solid 32 by 32 PNG is enough to upload, and its file URI is returned as the album's
        // result data.
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> user().get("headUrl").getAsString().endsWith(".png"));
        // The uploaded file must be served under files/ on the server's base URL.
        assertTrue(user().get("headUrl").getAsString().startsWith(server.baseUrl() + "files/"));
    }
}
