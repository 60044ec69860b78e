/*
 * Opens screens from the 我的 tab and checks each against what the server answers for the same
 * request. It covers the dynamic code's six digits, the exclusive code's QR text and counts, and
 * the message list with its read flag.
 */
package com.example.df.zhiyun.my;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.BindedStuActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.DynamicCodeActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ExclusiveCodeActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MsgActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the 我的 tab: dynamic code, exclusive code and bound students, messages. */
@RunWith(RobolectricTestRunner.class)
public class CodesAndMessagesTest extends MyAreaTestSupport {

    /** The six digits are the server's current code. */
    @Test
    public void dynamicCode() {
        DynamicCodeActivity a = openFrom(myTab("13800000001", "abc123"), R.id.tv_dynamic_code);
        TextView last = a.findViewById(R.id.tv_code_5);
        // One character in the last digit box is taken as the sign that the code has arrived.
        waitUntil(() -> last.getText().length() == 1);
        // The code is fetched after the screen shows it, so the comparison relies on the server
        // keeping the same code between the two requests.
        String code = call("getDynamicCode", new JsonObject()).getAsJsonObject("data").get("code").getAsString();
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_code_0, R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4, R.id.tv_code_5}) {
            shown.append(((TextView) a.findViewById(id)).getText());
        }
        assertEquals(code, shown.toString());
    }

    /** The teacher's exclusive code shows as a QR code and counts its bound students, listed on the next screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exclusiveCodeAndBoundStudents() throws Exception {
        ExclusiveCodeActivity a = openFrom(myTab("13800000002", "teach456"), R.id.tv_my_qr);
        // Waits for 50 in tv_total, which marks the screen as loaded before its QR code is
        // decoded.
        waitUntil(() -> "50".contentEquals(((TextView) a.findViewById(R.id.tv_total)).getText()));
        String code = call("getExclusiveCode", new JsonObject()).getAsJsonObject("data").get("id").getAsString();
        // Reuses the decoder from ClassesTest, which is why this test sets native graphics mode on
        // itself.
        assertEquals(code, ClassesTest.scanned(a.findViewById(R.id.iv_exclusive_code)));
        // One student is bound to the teacher's code, and the next screen lists that student by
        // name and phone.
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_number)).getText().toString());
        a.findViewById(R.id.tv_inspire).performClick();
        BindedStuActivity b = openNext();
        RecyclerView rv = b.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(rv).contains("(13800000001)"));
        assertTrue(rowTexts(rv).contains("张小明"));
    }

    /** Messages newest first; tapping one marks it read on the server. */
    @Test
    public void messages() {
        MsgActivity a = openFrom(myTab("13800000001", "abc123"), R.id.ll_my_msg);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("你的作业已批改", ((TextView) rowView(rv, 0).findViewById(R.id.tv_content)).getText().toString());
        rowView(rv, 0).performClick();
        // The server's list must show the tapped message as read at index 0, which relies on the
        // server ordering messages the same way the screen does.
        waitUntil(() -> call("getMessages", new JsonObject()).getAsJsonArray("data").get(0).getAsJsonObject().get("isRead").getAsInt() == 1);
    }

    /**
     * Lays out the list first, through rowTexts, so that the view holder at the given position
     * exists.
     */
    private static android.view.View rowView(RecyclerView rv, int position) {
        rowTexts(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
