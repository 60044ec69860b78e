/*
 * Lets a student photograph or pick an answer sheet and submit it. launch stores a homework id
 * under "url". initData restores any pending photo path and asks the presenter to load the
 * homework. Tapping the picker button or the image opens a bottom dialog for album or camera.
 * onActivityResult hands the photo file or the chosen URIs to the presenter, which replies through
 * showBitmap, showError and showMessage. photoFile is shared by takePhoto, onActivityResult and
 * onSaveInstanceState, so its path survives recreation while the camera is open.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.di.component.DaggerCardSubmitComponent;
import com.example.df.zhiyun.mvp.contract3.BitmapView;
import com.example.df.zhiyun.paper.mvp.presenter.CardSubmitPresenter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.ImageFileUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;

import java.io.File;

public class CardSubmitActivity extends BaseActivity<CardSubmitPresenter> implements com.example.df.zhiyun.core.mvp.contract.CardSubmissionView, View.OnClickListener {

    @BindView(R.id.tv_test_name)
    TextView tvName;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.ibtn_pick)
    ImageButton ibtnPick;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    KProgressHUD progressHUD;
    Dialog dialog;
    View dialogView;

    /**
     * Set by takePhoto and read again in onActivityResult, so it must hold a value whenever a
     * camera result arrives.
     */
    private File photoFile;

    public static void launch(Context context, String homeworkId) {
        Intent intent = new Intent(context, CardSubmitActivity.class);
        intent.putExtra("url", homeworkId);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The dialog and its view are created once and reused; later calls only rebind the listeners
     * and show it.
     */
    public void showPickDialog() {
        if (dialog == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.view_media_dialog, null);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the dialog field, which is assigned below before the
                    // dialog can first be shown.
                    dialog.dismiss();
                }
            });
            //创建对话框
            dialog = new Dialog(this, R.style.CcommonDialogTheme);
            dialog.setCancelable(true);
            dialog.addContentView(dialogView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setWindowAnimations(R.style.BottomDialogInAndOutAnim);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A dialog that is already open is dismissed before show, so a repeated tap re-opens it
        // rather than being ignored.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Album and camera clicks go to this activity's onClick, which starts the picker and then
        // closes the dialog.
        TextView tvAlbum = dialogView.findViewById(R.id.tv_album);
        TextView tvCamera = dialogView.findViewById(R.id.tv_camera);
        tvAlbum.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            ivContent.setImageBitmap(bitmap);
        }
        // The picker button is hidden even when the bitmap is null, leaving the image view as the
        // only way to reopen the dialog.
        ibtnPick.setVisibility(View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the camera target file when the activity is recreated, for example after the
        // process was killed while the camera app was open; without it the camera result branch
        // would read a null photoFile.
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            photoFile = new File(savedInstanceState.getString("photo_path"));
        }
        tvSubmit.setOnClickListener(this);
        ibtnPick.setOnClickListener(this);
        ivContent.setOnClickListener(this);

        mPresenter.loadHomework();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardSubmitComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped without a snackbar or an exception.
        if (message == null) {
            return;
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_card_submit;

    }

    @Override
    public void hideLoading() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (progressHUD != null) {
            progressHUD.show();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The error text is shown in the test name label and replaces the name.
        tvName.setText(errorMsg);
    }


    public void takePhoto() {
        // A new file is used for each shot so earlier captures are not overwritten, and the camera
        // writes to the URI built from it.
        photoFile = ImageFileUtils.createImageFile(this); //产生不同的文件用来存取拍照的图片
        // 77: camera request code
        BitmapCompressor.openCamera(this, 77, ImageFileUtils.getFileUri(this, photoFile));
    }

    public void pickFromAlbum() {
        //进入系统相册
        // 79: album request code
        BitmapCompressor.openAlbum(this, 79);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 77 must match the one passed in takePhoto, and the captured file is handled
        // before the presenter reads it.
        if (requestCode == 77 && resultCode == Activity.RESULT_OK) {
            BitmapCompressor.handleCapturedPhoto(this,photoFile.getPath());
            mPresenter.loadImageFile(photoFile);
        }else if (resultCode==Activity.RESULT_OK && requestCode==79) {
            // Code 79 matches pickFromAlbum, and Matisse.obtainResult reads the selected URIs out
            // of the result Intent.
            mPresenter.loadImageUris(Matisse.obtainResult(data));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_pick:
            case R.id.iv_content:
                showPickDialog();
                break;

            case R.id.tv_album:
                pickFromAlbum();
                // The picker is started before the dialog is closed; both cases leave the dialog
                // ready for reuse.
                dialog.dismiss();
                break;
            case R.id.tv_camera:
                takePhoto();
                dialog.dismiss();
                break;
            case R.id.tv_submit:
                mPresenter.submitHomework();
                break;

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is saved only after a photo has been started, so initData finds no key on a
        // fresh launch.
        if (photoFile != null) {
            outState.putString("photo_path", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both windows are closed here so neither outlives the destroyed activity.
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
