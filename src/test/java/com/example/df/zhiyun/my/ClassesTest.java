/*
 * Acts as the teacher in the 我的 area. The first test opens the class list, creates a class through
 * its dialog, and reads the class card's QR code by decoding the drawn bitmap with ZXing. The
 * teacher then logs out, and a student feeds that text back as the home tab's scan result to join
 * the class twice. The second test gives a class member a remark, puts them on the black list, and
 * takes them off again, checking list sizes and messages at each step. Native graphics mode draws
 * the QR bitmap with real pixels so that it can be decoded.
 */
package com.example.df.zhiyun.my;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.widget.GallaryDialog;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.BlackListActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ClsMemberActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MyClsActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.QrClsActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** As the teacher reaches them from 我的: classes, a class's card and members, the black list; a new class joined by its code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassesTest extends MyAreaTestSupport {

    /**
     * Coarse location is granted before any test starts the main screen, just as the main-screen
     * tests do for their home tab.
     */
    @Before
    public void locationAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The teacher's 我的 tab → 我的班级, its list shown. */
    private MyClsActivity myClasses(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(3); // 我的
        // Selecting item id 3 shows the 我的 fragment, whose tv_cls entry opens the class list. The
        // wait then holds until both of the teacher's starting classes are loaded.
        main.findViewById(R.id.tv_cls).performClick();
        MyClsActivity classes = openNext();
        RecyclerView rv = classes.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        return classes;
    }

    private static void clickInRow(RecyclerView rv, int position, int id) {
        // Called for its layout side effect: without measuring and laying out the list,
        // findViewHolderForAdapterPosition can return null for rows that were never bound.
        rowTexts(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** What a scanner reads from the QR code the view shows. */
    static String scanned(ImageView qr) throws Exception {
        // Copies the ARGB pixels row by row, with the stride equal to the width, and passes them
        // to a hybrid binarizer and the QR reader. The decode throws if no code is found, which
        // fails the test.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The home tab's scan button, its scanner handing back the text. */
    private static void scan(MainActivity main, String contents) {
        main.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        // Clearing the started activities keeps later lookups of started screens from picking up
        // the scanner. The text then comes back under ZXing's scan-result extra.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    /** A class created in 我的 shows its card, whose code a student scans on the home tab to join it. */
    @Test
    public void aNewClassIsJoinedByItsScannedCode() throws Exception {
        MainActivity teacher = startAsUser("13800000002", "teach456");
        MyClsActivity classes = myClasses(teacher);
        RecyclerView rv = classes.findViewById(R.id.recyclerView);
        // The existing class has one member, so its row reads 已有1名学生加入.
        assertTrue(rowTexts(rv).contains("已有1名学生加入"));
        classes.findViewById(R.id.toolbar_right_title).performClick();
        Dialog d = latestDialog();
        d.findViewById(R.id.tv_agreed).performClick();
        // An empty name is refused first, and the same dialog is then reused for the name typed
        // next.
        waitShows(classes, "名字不能为空");
        ((EditText) d.findViewById(R.id.et_cls_name)).setText("高一(2)班");
        d.findViewById(R.id.tv_agreed).performClick();
        // The new class is appended, so it becomes row 2, the third row, whose QR icon opens its
        // card.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(rowTexts(rv).contains("高一(2)班"));

        clickInRow(rv, 2, R.id.iv_qr);
        QrClsActivity card = openNext();
        // A newly created class starts with no members.
        waitShows(card, "已加入0人");
        card.findViewById(R.id.iv_qr).performClick(); // the code, large
        assertTrue(latestDialog() instanceof GallaryDialog);
        ViewPager gallery = latestDialog().findViewById(R.id.vp_gallary);
        // The gallery fills its page asynchronously, so decoding waits until the first page's
        // ImageView holds a bitmap drawable.
        waitUntil(() -> gallery.getChildCount() > 0 && ((ImageView) gallery.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        String code = scanned((ImageView) gallery.getChildAt(0));
        latestDialog().findViewById(R.id.ibtn_back).performClick();

        // the teacher logs out (我的 → 设置 → 退出登录); a student logs in and scans the code on the home tab
        teacher.findViewById(R.id.tv_setting).performClick();
        openNext().findViewById(R.id.tv_logout).performClick();
        // Logging out lands on the login screen, where the student's phone and password are typed
        // in the same way as MainTestBase.signIn does.
        Activity login = openNext();
        ((TextView) login.findViewById(R.id.et_account)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_psw)).setText("abc123");
        login.findViewById(R.id.iv_login).performClick();
        MainActivity student = openNext();
        scan(student, code);
        // The first scan joins the class, and a second scan of the same code is refused because
        // the student is already a member.
        waitShows(student, "加入成功！");
        scan(student, code);
        waitShows(student, "你已经在该班级中");
    }

    /** Remark a member, put it on the black list, take it off again. */
    @Test
    public void membersAndBlackList() {
        MyClsActivity classes = myClasses(startAsUser("13800000002", "teach456"));
        clickInRow(classes.findViewById(R.id.recyclerView), 0, R.id.tv_all_sls);
        ClsMemberActivity a = openNext();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // The first class has a single member, whose row shows the name 王小红 in parentheses.
        assertTrue(rowTexts(rv).contains("(王小红)"));

        clickInRow(rv, 0, R.id.tv_note);
        Dialog note = latestDialog();
        ((EditText) note.findViewById(R.id.et_content)).setText("英语好");
        note.findViewById(R.id.btn_sure).performClick();
        waitShows(a, "修改成功!");
        assertTrue(rowTexts(rv).contains("英语好"));

        clickInRow(rv, 0, R.id.tv_black);
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitShows(a, "成功加入黑名单!");
        // Black-listing removes the member from the class list, so the count drops from one to
        // zero.
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);

        a.findViewById(R.id.toolbar_right_title).performClick();
        BlackListActivity black = openNext();
        RecyclerView blackList = black.findViewById(R.id.recyclerView);
        waitUntil(() -> blackList.getAdapter() != null && blackList.getAdapter().getItemCount() == 1);
        // The black-list row shows the remark set earlier, so the remark follows the member onto
        // that list.
        assertTrue(rowTexts(blackList).contains("英语好"));
        clickInRow(blackList, 0, R.id.ibtn_del);
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitShows(black, "移除成功!");
        waitUntil(() -> blackList.getAdapter().getItemCount() == 0);
    }
}
