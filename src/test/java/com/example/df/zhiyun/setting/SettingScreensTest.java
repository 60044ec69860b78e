package com.example.df.zhiyun.setting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.AboutActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.CompanyActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.FeedbackActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.HelpCenterActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26–J31: settings (cache, logout), feedback, help centre, about and company, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
    }


    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingShowsCacheAndStorageAndClearsTheCache() throws IOException {
        File cached = new File(app.getCacheDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3000]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitUntil(() -> text(setting, R.id.tv_storage).startsWith("总共"));
        assertTrue(text(setting, R.id.tv_storage).matches("总共\\d+\\.\\d\\dG/可用\\d+\\.\\d\\dG"));
        assertTrue(text(setting, R.id.tv_cache_size).endsWith("K"));

        setting.findViewById(R.id.ll_clear_cache).performClick();
        waitUntil(() -> text(setting, R.id.tv_cache_size).equals("0B"));
        assertFalse(cached.exists());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn(app));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("设置", text(feedback, R.id.toolbar_left_title));
        feedback.findViewById(R.id.tv_submit_suggestion).performClick();
        waitUntil(() -> shows(feedback, "内容不能为空！"));

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("听力题的音频希望可以调节播放速度");
        feedback.findViewById(R.id.tv_submit_suggestion).performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankFeedbackIsRefusedByTheServer() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("   ");
        feedback.findViewById(R.id.tv_submit_suggestion).performClick();
        waitUntil(() -> shows(feedback, "内容不能为空"));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void helpTopicOpensItsPageServedByTheStandIn() throws IOException {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();

        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "login.html", web.getStringExtra("url"));
        HttpURLConnection page = (HttpURLConnection) new URL(web.getStringExtra("url")).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(readAll(in), StandardCharsets.UTF_8).contains("<h1>登录注册</h1>"));
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheCompanyPage() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_about).performClick();
        Intent toAbout = nextStarted();
        assertEquals(AboutActivity.class.getName(), toAbout.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, toAbout).setup().get();
        assertEquals("版本号：1.0.0", text(about, R.id.tv_version_name));
        about.findViewById(R.id.tv_company).performClick();
        Intent toCompany = nextStarted();
        assertEquals(CompanyActivity.class.getName(), toCompany.getComponent().getClassName());

        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, toCompany).setup().get();
        assertTrue(texts(company.getWindow().getDecorView()).contains("公司介绍"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
