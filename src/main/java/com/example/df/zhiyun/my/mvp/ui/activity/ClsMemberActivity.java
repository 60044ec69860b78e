/*
 * Shows a paged list of a class's members, with row actions to blacklist a member, edit their
 * remark, or open ErrorHubActivity or StudyWeeklyActivity for them. Refresh and load-more call
 * loadClsMembers with true and false on ClsMemberPresenter. The blacklist and remark actions go
 * through reused dialogs that carry the row position back to the presenter. The other two actions
 * start activities with the member's user id and name. The toolbar's right title opens
 * BlackListActivity.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivity;
import com.example.df.zhiyun.di.component3.ClsMemberComponent;
import com.example.df.zhiyun.mine.di.component.DaggerClsMemberComponent;
import com.example.df.zhiyun.di.module3.PagedView;
import com.example.df.zhiyun.dialog.BlackListDialog;
import com.example.df.zhiyun.dialog.InputDialog;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.zhiyun.my.mvp.presenter.ClsMemberPresenter;
import com.example.df.zhiyun.util.DrawableUtils;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

public class ClsMemberActivity extends BaseRefreshListActivity<ClsMemberPresenter>
        implements PagedView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @Override
    public boolean isLoadMoreEnabled() {
        // Returning true lets scrolling to the end call onLoadMoreRequested for the next page.
        return true;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClsMemberComponent.Builder builder = DaggerClsMemberComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        PagedView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @BindView(R.id.toolbar_right_title)
    TextView tvAdd;

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // The toolbar's right title is the only view registered with onClick, so every call there
        // comes from it.
        tvAdd.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
        DrawableUtils.setDrawable(this, tvAdd, R.mipmap.ic_black_g, 0, 0, 0);

    }

    InputDialog remarkDialog;

    public void showRemarkDialog(int position, ClsMember member) {
        // The dialog is built once and reused. Each show fills in the member's current remark and
        // stores the row position as an Integer extra, which the callback reads back.
        if (remarkDialog == null) remarkDialog = new InputDialog(this, "修改备注", remarkListener);
        remarkDialog.setText2(member.getUserRemarks());
        remarkDialog.setExtra(new Integer(position));
        remarkDialog.show();
    }

    private InputDialog.InputCallback remarkListener = new InputDialog.InputCallback() {
        @Override
        public void onConfirmWithText(String content, Object obj) {
            // The cast expects the Integer stored by showRemarkDialog; the new text and that
            // position go to updateRemark.
            int position = (Integer) obj;
            mPresenter.updateRemark(position, content);
        }

        @Override
        public void onConfirm(Object o) {

        }
    };

    BlackListDialog blacklistDialog;


    public void showBlacklistDialog(int position) {
        // Same reuse pattern as the removal dialog in BlackListActivity, and its text asks the
        // user to confirm adding the student to the blacklist. dismiss before setPosition resets a
        // dialog that is still open.
        if (blacklistDialog == null) blacklistDialog = new BlackListDialog(this, "加入黑名单", "加入黑名单后，该学生将无法再加入此班级，是否确定要加入黑名单？", confirmListener);
        blacklistDialog.dismiss();
        blacklistDialog.setPosition(position);
        blacklistDialog.show();
    }

    KProgressHUD progressHud;

    @Override
    public void hideProgress() {
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void showProgress() {
        // A HUD that is already visible is dismissed first so show restarts it; with no HUD set
        // nothing is shown.
        if (progressHud != null) {
            if (progressHud.isShowing()) progressHud.dismiss();
            progressHud.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The view is not checked, because tvAdd is the only view that uses this listener.
        com.jess.arms.utils.ArmsUtils.startActivity(BlackListActivity.class);
    }

    private BlackListDialog.BlackListCallback confirmListener = new BlackListDialog.BlackListCallback() {
        @Override
        public void onSelect(int position) {
            // The position was set when the dialog opened, so the presenter blacklists the row
            // that was tapped.
            mPresenter.addToBlackList(position);

        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs and the HUD are dismissed on destroy so none of them outlives the
        // activity's window.
        if (remarkDialog != null && remarkDialog.isShowing()) remarkDialog.dismiss();
        if (blacklistDialog != null && blacklistDialog.isShowing()) blacklistDialog.dismiss();
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The member is read before the switch, for every child id, and the matching branch uses
        // that item or its position.
        ClsMember item = (ClsMember) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_black:
                showBlacklistDialog(position);
                break;
            case R.id.tv_error:
                ErrorHubActivity.start(this, item.getUserId(), item.getUserName());
                break;
            case R.id.tv_note:
                showRemarkDialog(position, item);
                break;
            case R.id.tv_weakly:
                StudyWeeklyActivity.start(this, item.getUserId(), item.getUserName());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadClsMembers(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadClsMembers(true);
    }

    /**
     * Callers pass the class id and name as the "id" and "name" extras of the started intent.
     */
    public static void launch(Context context, String clsId, String clsName) {
        Intent intent = new Intent(context, ClsMemberActivity.class);
        intent.putExtra("name", clsName);
        intent.putExtra("id", clsId);
        context.startActivity(intent);
    }

}
