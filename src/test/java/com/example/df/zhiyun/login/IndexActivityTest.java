/*
 * Tests the splash screen's start-up: the privacy dialog on a first start, routing to the guide
 * and then to login, the version check with its update offer and install hand-off, and the retry
 * snackbar when the check fails. launch opens the splash fresh each time, and started reads the
 * class of the next screen started. server.setEdition sets the version the server reports.
 * server.stop, followed by BackendServer.start on the same port, makes the server unreachable and
 * then brings it back.
 */
package com.example.df.zhiyun.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.main.MainTestBase;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy, version check and update, routing, through the launcher (the splash screen). */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends MainTestBase {

    private IndexActivity launch() {
        return open(new Intent(app, IndexActivity.class));
    }

    /**
     * Takes one queued start, so successive calls check the screens in the order they were
     * started; with nothing queued it throws NullPointerException.
     */
    private static String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void consentIsAskedOnceThenTheGuideAndThenLoginFollow() {
        launch();
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        // Agreeing on a first start leads to the guide rather than to login.
        privacy.findViewById(R.id.tv_agreed).performClick();
        assertEquals(GuideActivity.class.getName(), started());

        launch(); // the next start asks no more and shows the guide no more
        assertEquals(LoginActivity.class.getName(), started());
        // The latest dialog is still the first one, so the second launch opened no new dialog.
        assertSame(privacy, latestDialog());
    }

    @Test
    public void disagreeShowsSecondDialogWhoseButtonAgrees() {
        launch();
        // Refusing starts no screen; a second dialog appears, and its use button counts as
        // agreeing.
        latestDialog().findViewById(R.id.tv_not_agreed).performClick();
        Dialog second = latestDialog();
        assertTrue(second.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        second.findViewById(R.id.tv_use).performClick();
        assertEquals(GuideActivity.class.getName(), started());
    }

    @Test
    public void protocolLinkOpensProtocolScreen() {
        launch();
        TextView text = latestDialog().findViewById(R.id.tv_protocal);
        SpannableString shown = (SpannableString) text.getText();
        // The first clickable span in the protocol text is clicked directly, as a tap on the link
        // would.
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(PrivatyProtocolActivity.class.getName(), started());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstallerThroughTheFileProvider() {
        // The server reports a higher version with null for the download address, and the update
        // must still reach the installer.
        server.setEdition("2", null);
        // The install permission is granted before launch, so the accepted update can go to the
        // installer.
        shadowOf(app).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        launch();
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitUntil(() -> latestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertEquals(app.getString(R.string.update_notice), shadowOf(dialog).getMessage().toString());
        // Nothing is started until the update is accepted.
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's FileProvider, not as a file path,
        // with read permission granted on it.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.dfjg.ttd.fileprovider", install.getData().getAuthority());
        assertEquals("题题对.apk", install.getData().getLastPathSegment());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void failedUpdateDownloadShowsTheCheckFailedWithRetry() {
        // The download points at a file the server does not have, so the download fails once the
        // update is accepted.
        server.setEdition("2", server.baseUrl() + "files/missing.apk");
        IndexActivity splash = launch();
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitUntil(() -> latestDialog() instanceof AlertDialog);
        AlertDialog notice = (AlertDialog) latestDialog();
        notice.getButton(Dialog.BUTTON_POSITIVE).performClick();

        waitUntil(() -> shows(splash, "检查更新失败") && shows(splash, "重试"));
        // The snackbar's action is found by the design library's own id.
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitUntil(() -> latestDialog() != notice && latestDialog() instanceof AlertDialog); // checked again: the update is offered again
    }

    @Test
    public void unreachableServerShowsRetrySnackbarWhichChecksAgain() {
        // The port is kept so the server can be restarted where the app sends its requests.
        int port = server.port();
        server.stop();
        IndexActivity splash = launch();
        latestDialog().findViewById(R.id.tv_agreed).performClick();
        waitUntil(() -> {
            View action = splash.findViewById(android.support.design.R.id.snackbar_action);
            return action != null && action.isShown();
        });
        // The server is restarted before the retry so that the second check succeeds and routes on
        // to the guide.
        server = BackendServer.start(port);
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(GuideActivity.class.getName(), started());
    }

    @Test
    public void signedInUserGoesStraightToTheMainScreen() {
        MainActivity main = startAsUser("13800000001", "abc123");
        assertTrue(shows(main, "首页"));
        // With a user signed in, the splash skips the dialog and the guide and starts the main
        // screen.
        launch();
        assertEquals(MainActivity.class.getName(), started());
    }
}
