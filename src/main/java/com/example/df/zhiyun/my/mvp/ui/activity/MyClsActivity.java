/*
 * Lists the user's classes with pull-to-refresh and no paging, and lets users with role 2 request
 * a new class. The add button opens a class-name dialog whose callback sends the entered name to
 * the presenter. Taps on an item's QR icon or member link open the matching screen with that
 * item's data. showLoading and hideLoading drive the swipe spinner, while showLoadingView and
 * hideLoadingView use progressHud only when it is set.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;
import com.example.zhiyun.my.mvp.presenter.MyClsPresenter;
import com.example.df.zhiyun.profile.di.component.DaggerMyClsComponent;
import com.example.df.zhiyun.di.module3.RetryView;
import com.example.df.zhiyun.dialog.ClassNameDialog;
import com.example.df.zhiyun.util.DrawableUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class MyClsActivity extends BaseRefreshListActivity<MyClsPresenter> implements RetryView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.toolbar_right_title)
    TextView tvAdd;

    KProgressHUD progressHud;
    /**
     * Created on the first add click and reused for every later click.
     */
    Dialog dialog;

    /**
     * Passes the entered name unchanged to the presenter's class request.
     */
    private ClassNameDialog.ClassNameCallback dialogListener = new ClassNameDialog.ClassNameCallback() {
        @Override
        public void onNameEntered(String name) {
            mPresenter.applyForCls(name);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyClsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // Loading state here is the swipe spinner, not the HUD.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Returning false turns paging off, so the load-more callback below has nothing to do.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        //控件间距
        int w = ArmsUtils.dip2px(this, 7);
        int h = ArmsUtils.dip2px(this, 20);
        recyclerView.setPadding(w, h, w, 0);
        tvAdd.setOnClickListener(this);
        // Subview taps inside items go to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);

        DrawableUtils.setCompoundDrawable(this,tvAdd,R.mipmap.ic_add,0,0,0);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // When there is no user info, the button keeps its layout visibility. Otherwise role 2
        // shows it, and any other role hides it while keeping its space.
        if (userInfo != null){
            int visibility = (userInfo.getUserRole() == 2) ? View.VISIBLE : View.INVISIBLE;
            tvAdd.setVisibility(visibility);
        }
    }

    @Override
    public void hideLoadingView() {
        if (progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (progressHud == null) return;
        if (progressHud.isShowing()){
            progressHud.dismiss();
        }
        progressHud.show();
    }

    @Override
    public void onRefresh() {
        // Each pull reloads the whole class list.
        mPresenter.loadClsList();
    }

    @Override
    public void onClick(View v) {
        //申请班级
        if (dialog == null){
            dialog = ClassNameDialog.create(this,dialogListener);
        }
        // The dialog is dismissed before it is shown, so repeated clicks show the same single
        // dialog again.
        dialog.dismiss();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog and HUD are closed so neither outlives the activity.
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        if (progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list, whose entries are cast to MyClsItem.
        MyClsItem item = (MyClsItem) adapter.getData().get(position);
        switch (view.getId()){
            // The QR screen needs only the class id; the member screen gets the id and the class
            // name.
            case R.id.iv_qr:
                //查看二维码
                QrClsActivity.start(this,item.getId());
                break;
            case R.id.tv_all_sls:
                //查看班级成员
                ClsMemberActivity.launch(this, item.getId(), item.getClassName());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
