package com.example.df.zhiyun.my;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.BlackListActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ClsMemberActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MyClsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MY-4, MY-6, MY-7: the teacher's classes, a class's members (remark, black list) and the black list. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest extends MyAreaTestSupport {

    @Before
    public void teacher() {
        login("13800000002", "teach456");
    }

    private static RecyclerView list(android.app.Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        rowTexts(rv);
        return rv;
    }

    private static void clickInRow(RecyclerView rv, int position, int id) {
        rowTexts(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** MY-4: list, create a class (empty name refused), open its card and its members. */
    @Test
    public void myClasses() {
        MyClsActivity a = Robolectric.buildActivity(MyClsActivity.class).setup().get();
        RecyclerView rv = list(a, 1);
        assertTrue(rowTexts(rv).contains("已有2名学生加入"));

        a.findViewById(R.id.toolbar_right_title).performClick();
        Dialog d = latestDialog();
        d.findViewById(R.id.tv_agreed).performClick();
        waitShows(a, "名字不能为空");
        ((EditText) d.findViewById(R.id.et_cls_name)).setText("高一(2)班");
        d.findViewById(R.id.tv_agreed).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(rowTexts(rv).contains("高一(2)班"));

        clickInRow(rv, 0, R.id.tv_all_sls);
        Intent members = nextStarted();
        assertEquals(ClsMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("c1", members.getStringExtra("id"));
        clickInRow(rv, 0, R.id.iv_qr);
        assertEquals("c1", nextStarted().getStringExtra("id"));
    }

    /** MY-6 + MY-7: remark a member, put one on the black list, take it off again. */
    @Test
    public void membersAndBlackList() {
        Intent intent = new Intent(app, ClsMemberActivity.class).putExtra("id", "c1").putExtra("name", "高一(1)班");
        ClsMemberActivity a = Robolectric.buildActivity(ClsMemberActivity.class, intent).setup().get();
        RecyclerView rv = list(a, 2);
        assertTrue(rowTexts(rv).contains("(张小明)"));

        clickInRow(rv, 0, R.id.tv_note);
        Dialog note = latestDialog();
        ((EditText) note.findViewById(R.id.et_content)).setText("数学好");
        note.findViewById(R.id.btn_sure).performClick();
        waitShows(a, "修改成功!");

        clickInRow(rv, 1, R.id.tv_black);
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitShows(a, "成功加入黑名单!");
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);

        a.findViewById(R.id.toolbar_right_title).performClick();
        assertEquals(BlackListActivity.class.getName(), nextStarted().getComponent().getClassName());
        BlackListActivity black = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView blackList = list(black, 1);
        assertTrue(rowTexts(blackList).contains("王小红"));
        clickInRow(blackList, 0, R.id.ibtn_del);
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitShows(black, "移除成功!");
        waitUntil(() -> blackList.getAdapter().getItemCount() == 0);

        JsonObject members = call("getClassMembers", body("classId", "c1"));
        assertEquals(2, members.getAsJsonArray("data").size());
        assertEquals("数学好", members.getAsJsonArray("data").get(0).getAsJsonObject().get("userRemarks").getAsString());
    }

    /** MY-5: the class card shows name, members and QR; "save" (storage granted) writes the card picture; the QR opens large. */
    @Test
    public void classCard() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivity.class).putExtra("id", "c1");
        com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivity a = Robolectric.buildActivity(com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivity.class, intent).setup().get();
        waitShows(a, "已加入2人");
        assertTrue(shows(a, "高一(1)班"));
        a.findViewById(R.id.iv_qr).performClick();
        assertTrue(latestDialog() instanceof com.example.df.zhiyun.common.mvp.ui.widget.GallaryDialog);
        java.io.File dir = app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        a.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        a.findViewById(R.id.tv_detail).performClick();
        assertEquals("c1", nextStarted().getStringExtra("id"));
    }

    /** Rules: only accredited teachers; only their own classes; unique names. */
    @Test
    public void classRules() {
        assertEquals(400, call("addClass", body("className", "高一(1)班")).get("code").getAsInt());
        assertEquals(400, call("getClassMembers", body("classId", "nope")).get("code").getAsInt());
        login("13800000001", "abc123");
        JsonObject refused = call("getMyClasses", new JsonObject());
        assertEquals(400, refused.get("code").getAsInt());
        assertEquals("仅认证教师可用", refused.get("message").getAsString());
        assertEquals(400, call("updateMemberStatus", body("id", "m1", "status", "1")).get("code").getAsInt());
    }
}
