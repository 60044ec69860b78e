/*
 * Shows a class card with the class name, member count and a QR code image, and lets the user
 * enlarge the code, open the member list or save the card. initData wires the click listeners and
 * asks the presenter to fetch the class info, which comes back through showQrInfo. A save tap asks
 * the presenter for permissions. showQrError, a QrView callback, renders the card layout into a
 * bitmap and saves it. The enlarge dialog is built on first use and reused, and onDestroy
 * dismisses it together with the loading HUD.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.widget.GallaryDialog;
import com.example.df.zhiyun.di.component3.QrClsComponent;
import com.example.df.zhiyun.di.component3.QrClsComponentFactory;
import com.example.df.zhiyun.di.module3.QrView;
import com.example.df.zhiyun.my.mvp.model.entity.QrClsInfo;
import com.example.zhiyun.my.mvp.presenter.QrClsPresenter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.BitmapUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class QrClsActivity extends BaseActivity<QrClsPresenter> implements QrView , View.OnClickListener{

    @BindView(R.id.tv_cls_name)
    TextView tvClsName;
    @BindView(R.id.tv_join_number)
    TextView tvNumber;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.ll_card)
    LinearLayout llCard;




    KProgressHUD progressHud;

    String classId;
    private Dialog qrDialog;

    /**
     * Puts the id into the "id" extra of an explicit intent and starts this screen from the given
     * Context.
     */
    public static void start(Context ctx, String id) {
        Intent intent = new Intent(ctx, QrClsActivity.class);
        intent.putExtra("id", id);
        ctx.startActivity(intent);
    }

    @Override
    public void killMyself() {
        QrView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivQr.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        // The fetch runs once per initData call, after the listeners are set, and its result
        // arrives in showQrInfo.
        mPresenter.fetchQrClsInfo();
    }



    @Override
    public void showQrInfo(QrClsInfo info) {
        tvClsName.setText(info.getClassName());
        // The count is formatted with %d, so 12 members gives "已加入12人".
        tvNumber.setText(String.format("已加入%d人",info.getClassMembers()));
        // The QR code comes as base64 text and is decoded to a Bitmap before Glide loads it into
        // ivQr.
        Glide.with(this).load(BitmapUtils.base64ToBitmap(info.getQrCode())).into(ivQr);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        QrClsComponent.Builder builder = QrClsComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_cls;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    /**
     * An already-visible HUD is dismissed before show, so repeated calls leave one HUD; with a
     * null progressHud both loading methods do nothing.
     */
    @Override
    public void showLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                mPresenter.requestPermissions();
                break;
            case R.id.tv_detail :
                ClsMemberActivity.launch(this, classId, "");
                break;
            case R.id.iv_qr :
                QrClsInfo info = mPresenter.getQrClsInfo();
                // A tap that comes before info is loaded, or while the code is empty, is ignored.
                if (info == null || TextUtils.isEmpty(info.getQrCode())) {
                    return;
                }
                // The dialog is created with the code seen on the first valid tap, and later taps
                // show that same instance.
                if (qrDialog == null) {
                    List<String> path = new ArrayList<>();
                    // The prefix turns the raw base64 into a PNG data URI, and GallaryDialog opens
                    // at index 0 of this one-item list.
                    path.add("data:image/png;base64,"+info.getQrCode());
                    qrDialog = new GallaryDialog(this, 0,path);
                }
                qrDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressHud != null) {
            progressHud.dismiss();
        }
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
        }
    }

    /**
     * Enables and builds the drawing cache of llCard, then saves the cached bitmap; when no bitmap
     * can be produced, the user gets "保存失败！" instead.
     */
    @Override
    public void showQrError() {
        // 将班级卡片视图保存为图片
        llCard.setDrawingCacheEnabled(true);
        llCard.buildDrawingCache();
        Bitmap bitmap = llCard.getDrawingCache();
        if(bitmap != null) {
            BitmapCompressor.saveBitmap(this,bitmap);
        } else {
            showMessage("保存失败！");
        }
    }
}
