/*
 * Logs in as a teacher and as a student and checks which entries the 我的 tab shows for each role.
 * For the teacher it also checks that three of those entries start the expected screens.
 */
package com.example.df.zhiyun.my;

import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.example.df.zhiyun.pay.mvp.ui.activity.MyOrderActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 我的 tab: user, remaining evaluations, role gates, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends MyAreaTestSupport {

    /**
     * Returns the class name of the component in the intent that the tap started.
     */
    private static String startedBy(MyFragment f, int id) {
        f.getView().findViewById(id).performClick();
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void teacherSeesClassEntriesAndOpensScreens() {
        MyFragment f = myTab("13800000002", "teach456");
        // Waits until the fetched user's values appear, so the visibility checks see the tab after
        // it has applied that user.
        waitUntil(() -> texts(f.getView()).contains("20") && texts(f.getView()).contains("李老师"));
        assertTrue(texts(f.getView()).contains("你还没有签名, 去添加签名吧!"));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.tv_black).getVisibility());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.tv_cls).getVisibility());
        // A teacher sees the black list and class entries but not the identity row, and the
        // student test checks the reverse.
        assertEquals(View.GONE, f.getView().findViewById(R.id.ll_identity).getVisibility());

        assertEquals(MyOrderActivity.class.getName(), startedBy(f, R.id.tv_my_order));
        assertEquals(PayCenterActivity.class.getName(), startedBy(f, R.id.tv_charge_im));
        assertEquals("com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity", startedBy(f, R.id.tv_setting));
    }

    @Test
    public void studentWithoutAccreditationSeesIdentityNotClasses() {
        // This student has no accreditation, so the identity row shows while the class, black-list
        // and exclusive-code entries stay hidden.
        MyFragment f = myTab("13800000003", "learn789");
        waitUntil(() -> texts(f.getView()).contains("王小红"));
        assertTrue(texts(f.getView()).contains("高二"));
        assertEquals(View.GONE, f.getView().findViewById(R.id.tv_black).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.tv_cls).getVisibility());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_identity).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.tv_my_qr).getVisibility());
    }
}
