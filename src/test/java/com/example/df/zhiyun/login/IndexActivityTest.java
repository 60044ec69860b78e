package com.example.df.zhiyun.login;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.AppTestBase;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01 privacy, J02 version check and J03 routing, through the real splash screen. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends AppTestBase {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserManager.getInstance().clearUserInfo(app);
    }

    private IndexActivity start() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        return controller.get();
    }


    private void consent() {
        DataHelper.setIntergerSF(app, "showPrivacity", 1);
    }

    @Test
    public void privacyDialogAgreeStoresConsentAndGoesOn() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agreed).performClick();
        assertEquals(1, DataHelper.getIntergerSF(app, "showPrivacity"));
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeShowsSecondDialogWhoseButtonAgrees() {
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_agreed).performClick();
        assertFalse(DataHelper.getIntergerSF(app, "showPrivacity") == 1);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.tv_use).performClick();
        assertEquals(1, DataHelper.getIntergerSF(app, "showPrivacity"));
        assertNotNull(nextStarted());
    }

    @Test
    public void storedConsentSkipsDialog() {
        consent();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(nextStarted());
    }

    @Test
    public void protocolLinkOpensProtocolScreen() {
        start();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocal);
        SpannableString shown = (SpannableString) text.getText();
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(PrivatyProtocolActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsUpdateDialogWithItsApk() {
        server.setEdition("2", null);
        consent();
        IndexActivity activity = start();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.update_notice), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        java.io.File apk = new java.io.File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "题题对.apk");
        waitUntil(apk::isFile);
        waitUntil(() -> apk.length() > 0);
    }

    @Test
    public void unreachableServerShowsRetrySnackbarWhichChecksAgain() {
        consent();
        int port = server.port();
        server.stop();
        IndexActivity activity = start();
        waitUntil(() -> {
            TextView action = activity.findViewById(android.support.design.R.id.snackbar_action);
            return action != null && action.isShown();
        });
        server = BackendServer.start(port);
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void routesToLoginWithoutUserAndToMainWithValidUser() {
        consent();
        DataHelper.setIntergerSF(app, "guideShown", 1);
        start();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        UserManager.getInstance().login(app, "13800000001", "abc123").blockingFirst();
        start();
        assertEquals("com.example.df.zhiyun.main.mvp.ui.activity.MainActivity", nextStarted().getComponent().getClassName());
    }
}
