package com.example.df.zhiyun.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.login.mvp.ui.activity.AreaSelActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.FindPswActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.IdSelActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.RegisterActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.ResetPswActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J04–J14: guide, login, re-login, registration, protocol and password reset against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().clearUserInfo(app);
    }

    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void submit(Activity activity, int id, String expected) {
        activity.findViewById(id).performClick();
        waitUntil(() -> shows(activity, expected));
    }

    private void loginWith(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, phone);
        type(login, R.id.et_psw, password);
        login.findViewById(R.id.iv_login).performClick();
        waitUntil(login::isFinishing);
    }

    @Test
    public void guideThirdPageOpensLoginAndCloses() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        guide.findViewById(R.id.next).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        loginWith("13800000001", "abc123");
        assertTrue(UserManager.getInstance().isLoggedIn(app));
        assertEquals("1", UserManager.getInstance().getUserInfo().getId());
        assertEquals("com.example.df.zhiyun.main.mvp.ui.activity.MainActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginChecksShowTheirMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, R.id.iv_login, "请输入手机号");
        type(login, R.id.et_account, "1380000");
        submit(login, R.id.iv_login, "手机号不正确");
        type(login, R.id.et_account, "13800000001");
        submit(login, R.id.iv_login, "请输入密码");
        type(login, R.id.et_psw, "wrong1");
        submit(login, R.id.iv_login, "密码错误");
        assertTrue(!UserManager.getInstance().isLoggedIn(app));
    }

    @Test
    public void getCodeButtonCountsDown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "13800000001");
        TextView code = login.findViewById(R.id.tv_code);
        String label = code.getText().toString();
        code.performClick();
        waitUntil(() -> server.lastCode("13800000001") != null && !label.equals(code.getText().toString()));
        assertTrue(code.getText().toString().startsWith("60"));
    }

    @Test
    public void expiredSessionOpensLoginWithOldUser() {
        DataHelper.setIntergerSF(app, "showPrivacity", 1);
        DataHelper.setIntergerSF(app, "guideShown", 1);
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
        server.reset();
        Robolectric.buildActivity(IndexActivity.class).setup();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("relogin", false));
        assertEquals("1", login.getStringExtra("preId"));
        assertTrue(!UserManager.getInstance().isLoggedIn(app));
    }

    @Test
    public void thirdPartyIconRunsItsSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, R.id.iv_qq, "QQ未登录");
    }

    @Test
    public void registerAsTeacherInAreaThenLogIn() {
        IdSelActivity role = Robolectric.buildActivity(IdSelActivity.class).setup().get();
        role.findViewById(R.id.cl_tch).performClick();
        role.findViewById(R.id.tv_next_step).performClick();
        Intent toArea = nextStarted();
        assertEquals(2, toArea.getIntExtra("role_id", -1));

        AreaSelActivity area = Robolectric.buildActivity(AreaSelActivity.class, toArea).setup().get();
        submit(area, R.id.tv_next_step, "请选择一个地区");
        RecyclerView areas = area.findViewById(R.id.recyclerView_area);
        waitUntil(() -> areas.getAdapter().getItemCount() == 5);
        areas.measure(1000, 1000);
        areas.layout(0, 0, 1000, 1000);
        areas.getChildAt(1).performClick();
        area.findViewById(R.id.tv_next_step).performClick();
        Intent toRegister = nextStarted();
        assertEquals(2, toRegister.getIntExtra("area_id", -1));

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ((CheckBox) register.findViewById(R.id.cv_agreed)).setChecked(true);
        type(register, R.id.et_account, "13900000009");
        register.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13900000009") != null);
        type(register, R.id.et_code, server.lastCode("13900000009"));
        type(register, R.id.et_psw1, "abc123");
        type(register, R.id.et_psw2, "abc123");
        register.findViewById(R.id.tv_register).performClick();
        waitUntil(register::isFinishing);
        loginWith("13900000009", "abc123");
    }

    @Test
    public void registerChecksShowTheirMessages() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_register).performClick();
        assertEquals("请先同意用户隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.cv_agreed)).setChecked(true);
        submit(register, R.id.tv_register, "请输入电话号码");
        type(register, R.id.et_account, "12345");
        submit(register, R.id.tv_register, "手机号不正确");
        type(register, R.id.et_account, "13900000008");
        submit(register, R.id.tv_register, "请输入验证码");
        type(register, R.id.et_code, "000000");
        type(register, R.id.et_psw1, "abc123");
        type(register, R.id.et_psw2, "abc124");
        submit(register, R.id.tv_register, "两次输入的密码不一致");
        type(register, R.id.et_psw2, "abc123");
        submit(register, R.id.tv_register, "请先获取验证码");
    }

    @Test
    public void protocolScreenOpensFromRegistration() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_pro).performClick();
        Intent protocol = nextStarted();
        assertEquals(PrivatyProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        PrivatyProtocolActivity screen = Robolectric.buildActivity(PrivatyProtocolActivity.class, protocol).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).size() > 0);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        FindPswActivity find = Robolectric.buildActivity(FindPswActivity.class).setup().get();
        submit(find, R.id.tv_code, "请输入电话号码");
        type(find, R.id.et_account, "13800000001");
        find.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> server.lastCode("13800000001") != null);
        type(find, R.id.et_code, server.lastCode("13800000001"));
        find.findViewById(R.id.tv_register).performClick();

        ResetPswActivity reset = Robolectric.buildActivity(ResetPswActivity.class, nextStarted()).setup().get();
        type(reset, R.id.et_psw1, "abcdef");
        type(reset, R.id.et_psw2, "abcdef");
        submit(reset, R.id.tv_register, "密码应包含数字、字母");
        type(reset, R.id.et_psw1, "new123");
        type(reset, R.id.et_psw2, "new123");
        reset.findViewById(R.id.tv_register).performClick();
        waitUntil(reset::isFinishing);

        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old, R.id.et_account, "13800000001");
        type(old, R.id.et_psw, "abc123");
        submit(old, R.id.iv_login, "密码错误");
        loginWith("13800000001", "new123");
    }
}
