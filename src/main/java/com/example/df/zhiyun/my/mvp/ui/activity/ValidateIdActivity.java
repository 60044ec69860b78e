/*
 * Collects a front image and a back image from the camera or gallery, then starts the presenter's
 * submission. Tapping either frame sets the presenter's enabled flag (true for front, false for
 * back) and opens a picker dialog, which calls back takePhoto or pickPhoto. The camera or gallery
 * result goes to the presenter for compression, and showQrCode places a bitmap in the front or
 * back view by reading that same flag. The camera file path survives recreation through the saved
 * state. A successful submit shows a dialog whose confirm button finishes the activity.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.module.di.component.DaggerValidateIdComponent;
import com.example.df.zhiyun.di.module3.QrCodeView;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.ImageFileUtils;
import com.example.zhiyun.my.mvp.presenter.ValidateIdPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;

public class ValidateIdActivity extends BaseActivity<ValidateIdPresenter> implements QrCodeView, View.OnClickListener, BitmapCompressor.PickerListener {
    @BindView(R.id.tv_sure)
    TextView tvSubmit;
    @BindView(R.id.fl_front)
    FrameLayout flFront;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private Dialog pickerDialog;
    private Dialog submitDialog;
    /**
     * Camera output file, created in takePhoto and restored from "photo_path", so onActivityResult
     * still finds it if the activity was recreated while the camera was open.
     */
    private File imageFile;
    /**
     * May stay null; showLoading and hideLoading check for that before use.
     */
    KProgressHUD progressHud;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_validate_id;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Checking the string as well as the bundle keeps a missing key from building a File from
        // null.
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            imageFile = new File(savedInstanceState.getString("photo_path"));
        }
        flFront.setOnClickListener(this);
        flBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerValidateIdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    /**
     * 显示拍照 or 选择图片菜单
     */
    private void showPhotoPicker() {
        // The dialog reports back through takePhoto or pickPhoto, since this activity is passed as
        // the listener.
        pickerDialog =  BitmapCompressor.showPickerDialog(this,"图片",this);
        pickerDialog.show();
    }

    @Override
    public void onSubmitSuccess() {
        // Built once and then reused; it is non-cancelable, so only its tv_id_sure button, handled
        // in onClick, closes it.
        if(submitDialog == null) {
            submitDialog = new Dialog(this, R.style.CcommonDialogTheme);
            View layout = LayoutInflater.from(this).inflate(R.layout.view_id_submit, null, false);
            TextView tvSure = layout.findViewById(R.id.tv_id_sure);
            tvSure.setOnClickListener(this);
            submitDialog.setCancelable(false);
            submitDialog.addContentView(layout, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
            // Zero decor padding and a wrap_content size make the dialog window fit the inflated
            // layout.
            WindowManager.LayoutParams p = submitDialog.getWindow().getAttributes();
            submitDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            p.width = ActionBar.LayoutParams.WRAP_CONTENT;
            p.height = ActionBar.LayoutParams.WRAP_CONTENT;
            submitDialog.getWindow().setAttributes(p);
        }
        submitDialog.show();
    }

    @Override
    public void hideLoading() {
        if(progressHud!=null)
            progressHud.dismiss();
    }


    @Override
    public void showQrCode(Bitmap bitmap) {
        // The flag set by the last frame tap decides the side: true means front.
        if(mPresenter.getEnabled()) {
            ivFront.setVisibility(View.VISIBLE);
            Glide.with(this).load(bitmap).into(ivFront);
        }else {
            ivBack.setVisibility(View.VISIBLE);
            Glide.with(this).load(bitmap).into(ivBack);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing())
                progressHud.dismiss();
            progressHud.show();
        }
    }

    // request code 87: camera capture
    @Override
    public void takePhoto() {
        // The file is created and stored before the camera starts, so onActivityResult can read
        // the capture from the same path.
        imageFile = ImageFileUtils.createImageFile(this);
        BitmapCompressor.startCamera(this, 87, ImageFileUtils.getUriForFile(this,imageFile));
    }

    // request code 89: gallery pick, one image
    @Override
    public void pickPhoto() {
        BitmapCompressor.pickImages(this, 89, 1);
    }

    /**
     * Acts only on RESULT_OK for codes 87 and 89: the camera branch passes the stored file on, the
     * gallery branch passes the Matisse result URIs on, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 87 && resultCode == Activity.RESULT_OK) {
            BitmapCompressor.handleCapturedPhoto(this,imageFile.getPath());
            mPresenter.compressFile(imageFile);

        }else if (resultCode == Activity.RESULT_OK && requestCode == 89){
            mPresenter.compressUris(com.zhihu.matisse.Matisse.obtainResult(data));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // submitDialog is set here because tv_id_sure exists only in the dialog layout built
            // by onSubmitSuccess.
            case R.id.tv_id_sure:
                submitDialog.dismiss();
                // killMyself() finishes the activity after the confirmation.
                killMyself();
                break;
            case R.id.tv_sure:
                mPresenter.submitValidation();
                break;
            // The flag must be set before the picker opens, because showQrCode reads it when the
            // image arrives.
            case R.id.fl_back:
                mPresenter.setEnabled(false);
                showPhotoPicker();
                break;
            case R.id.fl_front:
                mPresenter.setEnabled(true);
                showPhotoPicker();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A path is saved only when a file exists, matching the null-checked restore in initData.
        if (imageFile != null) {
            outState.putString("photo_path", imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        super.onDestroy();
        if(submitDialog!=null&&submitDialog.isShowing())
            submitDialog.dismiss();
    }
}
