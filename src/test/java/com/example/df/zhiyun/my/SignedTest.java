/*
 * Drives the daily sign-in screen from the 我的 tab through one day: the count starts at 00, one tap
 * signs in, and a second tap is refused. The calendar list is checked against the length of the
 * current month, and getSignedInfo's answer is checked against today's day of month, so the test
 * follows the device clock and needs an account with no sign-ins yet.
 */
package com.example.df.zhiyun.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.SignedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** Daily sign-in (我的 → 签到): this month's calendar, the count and today's mark; once a day. */
@RunWith(RobolectricTestRunner.class)
public class SignedTest extends MyAreaTestSupport {

    @Test
    public void signsInOnceADay() {
        SignedActivity a = openFrom(myTab("13800000001", "abc123"), R.id.tv_check);
        TextView count = a.findViewById(R.id.tv_signed_count);
        waitUntil(() -> "00".contentEquals(count.getText()));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Calendar c = Calendar.getInstance();
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The calendar holds at least 7 cells beyond the month's days, so a 30-day month needs 37
        // or more items.
        assertEquals(true, rv.getAdapter().getItemCount() >= 7 + days);

        a.findViewById(R.id.tv_signed).performClick();
        waitShows(a, "签到成功");
        waitUntil(() -> "01".contentEquals(count.getText()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_sined_tip).getVisibility());
        // The backend is read back rather than the UI: the first signed day must equal today, for
        // example 15 on the 15th.
        assertEquals(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), String.valueOf(call("getSignedInfo", new com.google.gson.JsonObject())
                .getAsJsonObject("data").getAsJsonArray("signedDays").get(0).getAsInt()));

        a.findViewById(R.id.tv_signed).performClick();
        waitShows(a, "今天已经签到过了");
    }
}
