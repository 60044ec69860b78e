/*
 * Walks from the 我的 tab through the profile to the password screen, has the server send an sms
 * code, and submits the form. A successful save must let the new password log in through the API.
 * Each invalid entry must raise its own message, and a wrong code must be refused.
 */
package com.example.df.zhiyun.my;

import android.widget.EditText;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.ui.activity.ChangePswActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change the password with an sms code (我的 → profile → password); the form's rules; a wrong code. */
@RunWith(RobolectricTestRunner.class)
public class ChangePswTest extends MyAreaTestSupport {

    /**
     * Each call starts a fresh session as the first student and returns the screen that the tap on
     * ll_psw started.
     */
    private ChangePswActivity open() {
        ProfileActivity profile = openFrom(myTab("13800000001", "abc123"), R.id.tv_profile);
        profile.findViewById(R.id.ll_psw).performClick();
        return openNext();
    }

    private static void type(ChangePswActivity a, String code, String psw, String again) {
        ((EditText) a.findViewById(R.id.et_validcode)).setText(code);
        ((EditText) a.findViewById(R.id.et_psw)).setText(psw);
        ((EditText) a.findViewById(R.id.et_psw_repeat)).setText(again);
        a.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void changesPasswordWithSmsCode() {
        ChangePswActivity a = open();
        assertTrue(shows(a, "13800000001"));
        a.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13800000001") != null);
        type(a, server.lastCode("13800000001"), "abc456", "abc456");
        waitShows(a, "修改成功");
        waitUntil(a::isFinishing);
        // Code 1 from an API login with the new password proves the server stored it, not only
        // that the screen reported success.
        assertEquals(1, call("login", body("phone", "13800000001", "passWord", "abc456")).get("code").getAsInt());
    }

    @Test
    public void rulesOfTheFormAndAWrongCode() {
        ChangePswActivity a = open();
        // The rules fire one at a time: missing code, empty password, fewer than six characters,
        // letters only, then a mismatch. Every other field stays valid, so only the rule under
        // test fails.
        type(a, "", "abc456", "abc456");
        waitShows(a, "请输入验证码");
        type(a, "123456", "", "");
        waitShows(a, "请输入密码");
        type(a, "123456", "ab1", "ab1");
        waitShows(a, "密码长度不能小于6位");
        type(a, "123456", "abcdefg", "abcdefg");
        waitShows(a, "密码应包含数字、字母");
        type(a, "123456", "abc456", "abc457");
        waitShows(a, "密码不一致");

        a.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13800000001") != null);
        // Picks a six-digit code that differs from the one just sent, so the server has to reject
        // it.
        String wrong = server.lastCode("13800000001").equals("000000") ? "111111" : "000000";
        type(a, wrong, "abc456", "abc456");
        waitShows(a, "验证码错误");
    }
}
