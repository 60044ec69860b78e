/*
 * Runs the start-up screen and its in-app update flow. setupViews creates the UpdatePresenter and
 * a PrivacyDialog whose agreement triggers mPresenter.checkVersion. A non-empty string arriving in
 * showError is kept as the APK URL and offered in a confirm dialog. Confirming calls downloadApk,
 * with showDownloadProgress reporting progress, and setUpdateCallback then asks for the
 * install-packages permission, falling back to the unknown-sources settings screen, whose result
 * in onActivityResult decides between install and cancel. Dialogs, the progress HUD and the
 * presenter's view link are torn down in onDestroy.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.login.DaggerIndexComponent;
import com.example.df.zhiyun.di.login.IndexComponent;
import com.example.df.zhiyun.contract.MessageView;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.common.mvp.ui.widget.PrivacyDialog;
import com.example.df.zhiyun.login.mvp.presenter.IndexPresenter;
import com.example.df.zhiyun.mvp.ui.widget.CommonDialog.CommonDialogs;
import com.example.df.zhiyun.util.UpdatePresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 启动页面
 */
public class IndexActivity extends BaseActivity<IndexPresenter> implements MessageView,
        UpdatePresenter.UpdateView,
        UpdatePresenter.ApkInstallView,
        View.OnClickListener {
    /**
     * Created lazily on the first progress report and reused afterwards; it is only dismissed,
     * never set back to null.
     */
    private KProgressHUD progressHud;
    private Dialog permissionDialog;
    private Dialog noticeDialog;
    /**
     * Download URL, taken from the last non-empty message passed to showError and read when the
     * user confirms.
     */
    private String apkUrl;

    @BindView(R.id.iv_splash)
    AppCompatImageView ivSplash;
    @BindView(R.id.cl_parent)
    CoordinatorLayout clParent;
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RxPermissions rxPermissions;

    private UpdatePresenter.UpdateCallback updateCallback;
    private UpdatePresenter updatePresenter;
    private PrivacyDialog updateChecker;

    /**
     * Runs once the privacy agreement is accepted; the isAgree flag is ignored and the version
     * check always starts.
     */
    private PrivacyDialog.OnAgreeListener refreshListener = new PrivacyDialog.OnAgreeListener() {
        @Override
        public void onAgreed(boolean isAgree) {
            mPresenter.checkVersion();
        }
    };


    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private View.OnClickListener settingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openInstallSettings();
        }
    };

    /**
     * Negative button of the permission dialog. updateCallback is set by then, since that dialog
     * opens only from the permission failures in setUpdateCallback.
     */
    private View.OnClickListener cancelInstallListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            updateCallback.cancel();
        }
    };

    private void showPermissionDialog() {
        // The dialog is built once and shown again on later permission denials.
        if (permissionDialog == null) {
            permissionDialog = new CommonDialogs(this)
                    .setTitle(R.string.notice)
                    .setMessage(R.string.update_permission_notice)
                    .setPositiveButton(getString(R.string.setting), settingsClickListener)
                    .setNegativeButton(getString(R.string.cancel), cancelInstallListener)
                    .builder();
        }
        permissionDialog.show();
    }

    private void openInstallSettings() {
        // Opens the per-app unknown-sources settings page; request code 0x22 must match the check
        // in onActivityResult.
        Intent intent1 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent1, 0x22);
    }

    @Override
    public void onClick(View v) {
        // The activity is the positive button of the update dialog, so this runs on confirm. The
        // view is set again each time before downloading from apkUrl.
        updatePresenter.setView(this);
        updatePresenter.downloadApk(apkUrl, "题题对", "新版本APP");
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDownloadProgress(int current, int total) {
        if (progressHud == null) {
            progressHud = KProgressHUD.create(this);
            progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            progressHud.setCancellable(true);
            progressHud.setLabel("0%");
            progressHud.setSize(ArmsUtils.dip2px(this, 60.0F), ArmsUtils.dip2px(this, 60.0F));
            progressHud.setAnimationSpeed(2);
            progressHud.setDimAmount(0.5f);
            progressHud.show();
        }
        if(progressHud==null){
            return;
        }
        // With total above zero the label is a percentage to one decimal place, so current 512 and
        // total 2048 give "25.0 %". A total of zero or less shows a fixed text instead and never
        // dismisses the HUD.
        progressHud.setLabel(total > 0 ? String.format("%.1f %%", 100 * (float) current / total) : "下载中");
        if (total > 0 && current >= total) {
            progressHud.dismiss();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setUpdateCallback(UpdatePresenter.UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
        // Install goes ahead only if the permission is granted; both kinds of denial, including
        // ask-never-again, lead to the same settings dialog.
        PermissionUtil.RequestPermission requestPermission = new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                IndexActivity.this.updateCallback.install();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermission) {
                showPermissionDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermission) {
                showPermissionDialog();
            }
        };
        PermissionUtil.requestPermission(requestPermission, rxPermissions, rxErrorHandler, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        IndexComponent.Builder builder = DaggerIndexComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void installApk(@NonNull String targetPath) {
        // Only reports the path in a snackbar; no install is started from here.
        if (targetPath == null) {
            return;
        }
        Preconditions.checkNotNull(targetPath);
        ArmsUtils.snackbarText(targetPath);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_index;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        updatePresenter = new UpdatePresenter(this, this);
        // updatePresenter and updateChecker are created here, so onPause, onResume and onDestroy
        // rely on setupViews having run first.
        updateChecker = new PrivacyDialog(this, refreshListener);
        updateChecker.checkAgreement();
    }

    @Override
    public void showMessage(String message) {
        // LENGTH_INDEFINITE keeps the message on screen until the user acts, and the retry action
        // repeats the version check.
        Snackbar
                .make(clParent, message, Snackbar.LENGTH_INDEFINITE)
                .setAction("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.checkVersion();
                    }
                })
                .setActionTextColor(ArmsUtils.getColor(this, R.color.orange))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code cancels the pending update.
        if (requestCode == 0x22 && resultCode == RESULT_OK) {
            // The null check covers a result arriving when no update callback has been registered.
            if (updateCallback != null) {
                updateCallback.install();
            }
        } else {
            if (updateCallback != null) {
                updateCallback.cancel();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs and the HUD are dismissed here so no window outlives the activity, and the
        // presenter's view is set to null so it no longer holds this activity.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
        if (updatePresenter != null) {
            updatePresenter.setView(null);
        }
        updateChecker.dismissDialogs();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to the presenter's exitApp. Every other key returns false
        // without calling super, so the activity's default key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mPresenter.exitApp();
            return true;
        }
        return false;
    }

    @Override
    public void showError(String message) {
        // A null or empty message is ignored. Anything else is treated as the APK URL, and each
        // call builds a new dialog that replaces noticeDialog.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        apkUrl = message;
        noticeDialog = new CommonDialogs(this)
                .setTitle(R.string.notice)
                .setMessage(R.string.update_notice)
                .setPositiveButton(getString(R.string.sure), this)
                .setNegativeButton(getString(R.string.cancel), cancelClickListener)
                .builder();
        noticeDialog.show();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the update presenter in step with the activity.
        updatePresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePresenter.resume();
    }

}
