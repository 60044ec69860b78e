/*
 * Walks the sign-in flows from the splash screen: the guide's pages, login input checks, the
 * get-code countdown, a session expired at start or while in use, registration by role and area,
 * and password reset. guide and loginScreen reach each screen the way a first start does. type
 * fills a field, submit taps a button and waits for the expected message, and started reads the
 * next started screen's class. server.reset makes the server forget its sessions, and
 * server.lastCode reads the verification code sent to a number, which the tests type back in.
 */
package com.example.df.zhiyun.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.main.MainTestBase;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guide, login, re-login after an expired session, registration, protocol and password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends MainTestBase {

    /** A first start of the app: the privacy dialog agreed to; answers the guide. */
    private Activity guide() {
        // Agreeing in the privacy dialog on a first start opens the guide, which openNext then
        // builds.
        open(new Intent(app, IndexActivity.class));
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        return openNext();
    }

    /** The login screen that the guide's last page leads to. */
    private LoginActivity loginScreen() {
        Activity guide = guide();
        ((ViewPager) guide.findViewById(R.id.vp)).setCurrentItem(2);
        guide.findViewById(R.id.next).performClick();
        return openNext();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The test waits for the message instead of asserting at once, because some checks, such as a
     * wrong password, answer only after a request.
     */
    private static void submit(Activity activity, int id, String expected) {
        activity.findViewById(id).performClick();
        waitUntil(() -> shows(activity, expected));
    }

    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void guideThirdPageOpensLoginAndCloses() {
        Activity guide = guide();
        ViewPager pager = guide.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        guide.findViewById(R.id.next).performClick();
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginChecksShowTheirMessages() {
        LoginActivity login = loginScreen();
        submit(login, R.id.iv_login, "请输入手机号");
        type(login, R.id.et_account, "1380000");
        submit(login, R.id.iv_login, "手机号不正确");
        type(login, R.id.et_account, "13800000001");
        submit(login, R.id.iv_login, "请输入密码");
        type(login, R.id.et_psw, "wrong1");
        submit(login, R.id.iv_login, "密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void getCodeButtonCountsDown() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_account, "13800000001");
        TextView code = login.findViewById(R.id.tv_code);
        String label = code.getText().toString();
        code.performClick();
        // Waits until the server has issued a code and the label has changed; the new label starts
        // at 60, the top of the countdown.
        waitUntil(() -> server.lastCode("13800000001") != null && !label.equals(code.getText().toString()));
        assertTrue(code.getText().toString().startsWith("60"));
    }

    @Test
    public void thirdPartyIconRunsItsSignIn() {
        // Tapping the third-party icon with no sign-in there shows that sign-in's not-logged-in
        // message.
        submit(loginScreen(), R.id.iv_qq, "QQ未登录");
    }

    /** The session ended while the app was closed: the splash's check opens login, and signing in again reaches the main screen. */
    @Test
    public void expiredSessionAtStartSignsInAgainAndReachesTheMainScreen() {
        MainActivity main = startAsUser("13800000001", "abc123");
        // settle lets the main screen's own requests finish first, so none of them receives the
        // expired session's answer.
        settle(main);
        // Two back presses are needed before the main screen finishes.
        pressBack(main);
        pressBack(main);
        assertTrue(main.isFinishing());
        server.reset(); // the server forgets the session

        IndexActivity splash = open(new Intent(app, IndexActivity.class));
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The splash opens login flagged as a re-login, with the last user's id 1 as preId.
        assertTrue(toLogin.getBooleanExtra("relogin", false));
        assertEquals("1", toLogin.getStringExtra("preId"));
        waitUntil(splash::isFinishing);

        signIn(open(toLogin), "13800000001", "abc123");
        assertEquals(MainActivity.class.getName(), started());
    }

    /** The main screen's own answers come in before the server forgets the session. */
    private static void settle(MainActivity main) {
        waitUntil(() -> !texts(home(main).getView().findViewById(R.id.recyclerView_book)).isEmpty());
        // The extra 500 ms of wall time follow the filled book list, because no signal marks the
        // last answer.
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
    }

    /** The session ended while the app was in use: every login screen opened knows the user, and signing in again goes back. */
    @Test
    public void expiredSessionInUseSignsInAgainAndGoesBackToTheOpenScreen() {
        MainActivity main = startAsUser("13800000001", "abc123");
        settle(main);
        server.reset(); // the server forgets the session
        myTab(main); // its requests go out at once, each answered 101

        // Two requests got the expired answer, so two login screens were started, each with the
        // same user's preId.
        Intent first = nextStarted();
        Intent second = nextStarted();
        assertEquals("1", first.getStringExtra("preId"));
        assertEquals("1", second.getStringExtra("preId"));

        // Signing in on the second one closes it and leaves the main screen open beneath it.
        LoginActivity login = open(second);
        signIn(login, "13800000001", "abc123");
        waitUntil(login::isFinishing);
        assertFalse(main.isFinishing());
        // Drains any further starts: each must be another login for user 1, never a new main
        // screen.
        for (Intent later; (later = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(LoginActivity.class.getName(), later.getComponent().getClassName()); // no new main screen
            assertEquals("1", later.getStringExtra("preId"));
        }
    }

    /** Signed out in the settings: the login screen's get-code button gets a code, not another login screen. */
    @Test
    public void afterLogoutTheLoginScreenGetsACode() {
        // Logout is reached through the my tab's settings screen.
        myTab(startAsUser("13800000001", "abc123")).findViewById(R.id.tv_setting).performClick();
        openNext().findViewById(R.id.tv_logout).performClick();
        LoginActivity login = openNext();
        type(login, R.id.et_account, "13800000001");
        login.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13800000001") != null);
        // The get-code tap only sends a code and starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** On the register screen a second get-code tap restarts the countdown; the first one no longer shows. */
    @Test
    public void registerGetCodeAgainRestartsTheCountdown() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_regist).performClick();
        openNext().findViewById(R.id.tv_next_step).performClick();
        Activity area = openNext();
        RecyclerView areas = area.findViewById(R.id.recyclerView_area);
        waitUntil(() -> areas.getAdapter().getItemCount() > 0);
        // Laid out by hand so the area rows exist as children before one is clicked.
        areas.measure(1000, 1000);
        areas.layout(0, 0, 1000, 1000);
        areas.getChildAt(0).performClick();
        area.findViewById(R.id.tv_next_step).performClick();
        Activity register = openNext();
        type(register, R.id.et_account, "13900000009");
        TextView code = register.findViewById(R.id.tv_code);
        // The countdown runs on RxJava's computation scheduler; swapping in a TestScheduler lets
        // the test move virtual time by hand.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            code.performClick();
            // triggerActions runs the work due at the current virtual time, which shows the first
            // tick, 60.
            waitUntil(() -> { clock.triggerActions(); return "60".equals(code.getText().toString()); });
            // After 5.5 s of virtual time the count reads 60 - 5 = 55.
            clock.advanceTimeBy(5500, TimeUnit.MILLISECONDS);
            waitUntil(() -> "55".equals(code.getText().toString()));
            code.performClick();
            waitUntil(() -> { clock.triggerActions(); return "60".equals(code.getText().toString()); });
            // After a further 53 s the time since the first tap is 5.5 + 53 = 58.5 s, and the new
            // countdown shows 60 - 53 = 7.
            clock.advanceTimeBy(53, TimeUnit.SECONDS);
            waitUntil(() -> "7".equals(code.getText().toString())); // 58.5 s: the new countdown's 7
            clock.advanceTimeBy(700, TimeUnit.MILLISECONDS); // 59.2 s: the first countdown would have ended
            waitUntil(() -> true);
            // The label still reads 7, so the first countdown's end no longer changes it.
            assertEquals("7", code.getText().toString());
        } finally {
            // Reset in finally so that later tests get the real computation scheduler back.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void registerAsTeacherInAreaThenLogIn() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_regist).performClick();
        Activity role = openNext();
        // Choosing the teacher card sends role_id 2 to the area screen.
        role.findViewById(R.id.cl_tch).performClick();
        role.findViewById(R.id.tv_next_step).performClick();
        Intent toArea = nextStarted();
        assertEquals(2, toArea.getIntExtra("role_id", -1));

        Activity area = open(toArea);
        // Without a chosen area, next only shows a message.
        submit(area, R.id.tv_next_step, "请选择一个地区");
        RecyclerView areas = area.findViewById(R.id.recyclerView_area);
        waitUntil(() -> areas.getAdapter().getItemCount() == 5);
        areas.measure(1000, 1000);
        areas.layout(0, 0, 1000, 1000);
        waitUntil(() -> true);
        assertEquals(View.INVISIBLE, area.findViewById(R.id.iv_more).getVisibility()); // all five areas fit: no "more" arrow
        // The second area row gives area_id 2.
        areas.getChildAt(1).performClick();
        area.findViewById(R.id.tv_next_step).performClick();
        Intent toRegister = nextStarted();
        assertEquals(2, toRegister.getIntExtra("area_id", -1));

        Activity register = open(toRegister);
        register.findViewById(R.id.tv_pro).performClick();
        assertEquals(PrivatyProtocolActivity.class.getName(), started());
        register.findViewById(R.id.tv_register).performClick();
        // Until the agreement box is ticked, register only shows a toast.
        assertEquals("请先同意用户隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.cv_agreed)).setChecked(true);
        submit(register, R.id.tv_register, "请输入电话号码");
        type(register, R.id.et_account, "12345");
        submit(register, R.id.tv_register, "手机号不正确");
        type(register, R.id.et_account, "13900000009");
        submit(register, R.id.tv_register, "请输入验证码");
        type(register, R.id.et_code, "000000");
        type(register, R.id.et_psw1, "abc123");
        type(register, R.id.et_psw2, "abc124");
        submit(register, R.id.tv_register, "两次输入的密码不一致");
        type(register, R.id.et_psw2, "abc123");
        // With every field valid, registration is still refused until a code has been requested.
        submit(register, R.id.tv_register, "请先获取验证码");

        register.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13900000009") != null);
        type(register, R.id.et_code, server.lastCode("13900000009"));
        register.findViewById(R.id.tv_register).performClick();
        waitUntil(register::isFinishing);

        // Back on the first login screen, which stayed open beneath the registration screens.
        signIn(login, "13900000009", "abc123");
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_forget).performClick();
        Activity find = openNext();
        submit(find, R.id.tv_code, "请输入电话号码");
        type(find, R.id.et_account, "13800000001");
        find.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13800000001") != null);
        type(find, R.id.et_code, server.lastCode("13800000001"));
        find.findViewById(R.id.tv_register).performClick();

        Activity reset = openNext();
        type(reset, R.id.et_psw1, "abcdef");
        type(reset, R.id.et_psw2, "abcdef");
        // A password of letters only is refused, because it must contain both digits and letters.
        submit(reset, R.id.tv_register, "密码应包含数字、字母");
        type(reset, R.id.et_psw1, "new123");
        type(reset, R.id.et_psw2, "new123");
        reset.findViewById(R.id.tv_register).performClick();
        waitUntil(reset::isFinishing);

        // After the reset the old password is refused.
        signIn(login, "13800000001", "abc123");
        // the message shows on the foreground screen; here the closed reset screen is never taken down
        waitUntil(() -> shows(login, "密码错误") || shows(reset, "密码错误"));
        signIn(login, "13800000001", "new123");
        assertEquals(MainActivity.class.getName(), started());
    }
}
