/*
 * Shows a page with the given title that hosts one PlanListFragment in the fl_content_plan
 * container. setupActivityComponent builds the Dagger component that injects the presenter.
 * setupViews sets the title, then either restores the fragment saved by onSaveInstanceState or
 * creates a new one for parentId. onResume asks that fragment to refresh once per activity
 * instance. The fragment is saved and restored under its class's simple name, so one key links the
 * save and restore paths.
 */
package com.example.df.zhiyun.plan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.plan.di.component.DaggerDesignComponent;
import com.example.df.zhiyun.plan.di.component.DesignComponent;
import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.example.df.zhiyun.plan.mvp.presenter.DesignPresenter;
import com.example.df.zhiyun.plan.mvp.ui.fragment.PlanListFragment;

public class DesignActivity extends BaseActivity<DesignPresenter> implements BaseViewContract {

    String title;
    String parentId;
    PlanListFragment planListFragment;
    @BindView(R.id.fl_content_plan)
    FrameLayout frameLayout;
    boolean hasRefreshed;

    public static void start(Context context, String title, String parentId) {
        Intent intent = new Intent(context, DesignActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }

    private void initFragment(Bundle savedInstanceState) {
        // When a bundle exists, the fragment stored under its class simple name is reused rather
        // than rebuilt; otherwise a fresh one is created for the current parentId.
        planListFragment = savedInstanceState != null ? (PlanListFragment)
                getSupportFragmentManager().getFragment(savedInstanceState, PlanListFragment.class.getSimpleName())
                : PlanListFragment.newInstance(parentId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_plan, planListFragment).commit();
    }

    @Override
    public void killMyself() {
        BaseViewContract.super.killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DesignComponent.Builder builder = DaggerDesignComponent.builder();
        builder.appComponent(appComponent);
        // The activity itself is passed to the module as the view the presenter works with.
        builder.designModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_design;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        BaseViewContract.super.showLoading();
    }

    @Override
    public void hideLoading() {
        BaseViewContract.super.hideLoading();
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        initFragment(savedInstanceState);
    }

    /**
     * Refreshes the plan list only the first time the page resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // hasRefreshed is a plain field that is not written to the bundle, so a recreated activity
        // refreshes again on its first resume. planListFragment must already be assigned here, or
        // the call throws a NullPointerException.
        if (!hasRefreshed) {
            planListFragment.onRefresh();
            hasRefreshed = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one initFragment reads; if either side changes, restoration
        // returns null and the replace call receives no fragment.
        getSupportFragmentManager().putFragment(outState, PlanListFragment.class.getSimpleName(), planListFragment);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a snackbar through ArmsUtils.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
