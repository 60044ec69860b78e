/*
 * Tests for the settings, feedback, help, about and company screens, each reached from the 我的 tab
 * by signing in as the first student in fromMyTab. They use the shared base's server, app and
 * screen-following helpers to check what each screen shows and starts. The tests cover cache and
 * storage sizes and clearing the cache, and logout sending later starts to login. They also cover
 * feedback checked by the screen and by the server, help topics opening a web page on the
 * configured server, and the version number.
 */
package com.example.df.zhiyun.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.main.MainTestBase;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.AboutActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.CompanyActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings (cache, logout), feedback, help centre, about and company, reached through the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest extends MainTestBase {

    /** Signs in as the first student and taps that entry of the 我的 tab; answers the screen it opens. */
    private <T extends Activity> T fromMyTab(int entry) {
        // T is inferred from the caller's variable, so asking for the wrong screen type fails with
        // a ClassCastException.
        MainActivity main = startAsUser("13800000001", "abc123");
        myTab(main).findViewById(entry).performClick();
        return openNext();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingShowsCacheAndStorageAndClearsTheCache() throws IOException {
        // A 3000-byte file is put in the cache before the screen opens, so the cache size it shows
        // is in kilobytes and ends in K.
        File cached = new File(app.getCacheDir(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3000]);
        }
        SettingActivity setting = fromMyTab(R.id.tv_setting);
        // The storage text is filled in after the screen opens. The test waits for the "总共"
        // prefix, then checks the format, for example "总共12.34G/可用5.67G".
        waitUntil(() -> text(setting, R.id.tv_storage).startsWith("总共"));
        assertTrue(text(setting, R.id.tv_storage).matches("总共\\d+\\.\\d\\dG/可用\\d+\\.\\d\\dG"));
        assertTrue(text(setting, R.id.tv_cache_size).endsWith("K"));

        setting.findViewById(R.id.ll_clear_cache).performClick();
        // Clearing the cache shows "0B" and deletes the file written above.
        waitUntil(() -> text(setting, R.id.tv_cache_size).equals("0B"));
        assertFalse(cached.exists());
    }

    @Test
    public void logoutEndsTheSessionAndOnlySigningInAgainGetsBackIn() {
        SettingActivity setting = fromMyTab(R.id.tv_setting);
        setting.findViewById(R.id.tv_logout).performClick();
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(setting.isFinishing());

        // a new start of the app goes to login again, not to the main screen
        open(new Intent(app, com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity.class));
        // With the session ended, the index screen starts login instead of the main screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void feedbackIsCheckedSentAndTheScreenCloses() {
        Activity feedback = fromMyTab(R.id.tv_feedback);
        // The feedback toolbar's back title names the settings screen it came from.
        assertEquals("设置", text(feedback, R.id.toolbar_left_title));
        feedback.findViewById(R.id.tv_submit_suggestion).performClick();
        waitUntil(() -> shows(feedback, "内容不能为空！"));

        // blanks pass the screen's check; the server's refusal shows and the screen stays
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("   ");
        feedback.findViewById(R.id.tv_submit_suggestion).performClick();
        // The server's text lacks the full-width exclamation mark, and the exact match tells it
        // apart from the screen's own "内容不能为空！".
        waitUntil(() -> shows(feedback, "内容不能为空"));
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("听力题的音频希望可以调节播放速度");
        feedback.findViewById(R.id.tv_submit_suggestion).performClick();
        waitUntil(feedback::isFinishing);
        // A valid submission closes the screen and toasts success.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpTopicOpensItsPageOnTheConfiguredServer() {
        Activity help = fromMyTab(R.id.tv_help);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The help list holds twelve topics.
        assertEquals(12, list.getAdapter().getItemCount());
        // The list is laid out so its rows have child views before the first one is tapped.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();

        Intent toWeb = nextStarted();
        assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());
        // The first topic's URL is built on the test server's base URL, so the page follows the
        // configured server.
        assertEquals(server.baseUrl() + "login.html", toWeb.getStringExtra("url"));
        Activity web = open(toWeb);
        // The web screen shows the topic name passed in the intent's "name" extra.
        assertTrue(texts(web.getWindow().getDecorView()).contains(toWeb.getStringExtra("name")));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheCompanyPage() {
        SettingActivity setting = fromMyTab(R.id.tv_setting);
        setting.findViewById(R.id.tv_about).performClick();
        AboutActivity about = openNext();
        // The about screen shows the version as "版本号：" followed by the version name.
        assertEquals("版本号：1.0.0", text(about, R.id.tv_version_name));
        about.findViewById(R.id.tv_company).performClick();
        CompanyActivity company = openNext();
        assertTrue(texts(company.getWindow().getDecorView()).contains("公司介绍"));
    }
}
