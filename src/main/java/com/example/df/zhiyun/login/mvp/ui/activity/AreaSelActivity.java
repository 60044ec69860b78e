/*
 * Lets the user pick an area from a grid list before registration. setupActivityComponent injects
 * the presenter, layout manager and adapter. initData then binds the views, wires the list and
 * both buttons, and asks the presenter to load the areas. Tapping an item stores its id in
 * selectedAreaId. The next-step button refuses to go on while that id is still -1; otherwise it
 * opens RegisterActivity with roleId and the chosen id and closes this screen. A scroll listener
 * shows the "more" hint until the last item is on screen.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.login.AreaSelComponent;
import com.example.df.zhiyun.di.login.DaggerAreaSelComponent;
import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.login.mvp.presenter.AreaSelPresenter;
import com.example.df.zhiyun.login.mvp.ui.adapter.AreaSelAdapter;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.util.ActivityBindingHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;

public class AreaSelActivity extends BaseActivity<AreaSelPresenter>
        implements LoadingView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_next_step)
    TextView tvNext;
    @BindView(R.id.recyclerView_area)
    RecyclerView recyclerView;

    Integer roleId;

    @BindView(R.id.ibtn_close_area)
    ImageButton btnClose;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    //　初始化选择的区域id为-1　
    Integer selectedAreaId = -1;

    /**
     * These are public so injection in setupActivityComponent(AppComponent) can fill them. They are null until that has
     * run.
     */
    public RecyclerView.LayoutManager layoutManager;
    public BaseQuickAdapter adapter;
    public RecyclerView.ItemDecoration itemDecoration;

    KProgressHUD progressDialog;

    /**
     * Needs the injected layoutManager and adapter to be non-null, so it can only run after
     * setupActivityComponent.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires the injected layout manager to be a GridLayoutManager; any
                    // other kind throws ClassCastException here.
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Example: with 12 areas the hint hides only when position 11 is the last
                    // visible one. With an empty list, findLastVisibleItemPosition gives
                    // RecyclerView.NO_POSITION (-1) and 0 - 1 is also -1, so the hint is hidden.
                    int totalItemCount = layoutManager.getItemCount();
                    // Hide the "more" hint once the last item is visible
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        ivMore.setVisibility(View.INVISIBLE);
                    } else {
                        ivMore.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A new layout (dx, dy 0) checks the hint as a stopped scroll does: all areas may fit.
                if (dx == 0 && dy == 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
    }

    /**
     * Passes the role id as the int extra "role_id".
     */
    public static void start(Context context, int roleId) {
        Intent intent = new Intent(context, AreaSelActivity.class);
        intent.putExtra("role_id", roleId);
        context.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Binding comes first because initRecyclerView and the listeners below use recyclerView,
        // ivMore, tvNext and btnClose.
        ActivityBindingHelper.bind(this);
        initRecyclerView();
        tvNext.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        // The area load is requested last, after the list and both buttons are wired.
        mPresenter.loadAreaList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AreaSelComponent.Builder builder = DaggerAreaSelComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        // This fills mPresenter, layoutManager, adapter and itemDecoration. initData(Bundle) depends on
        // them being set.
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_area_sel;
    }

    // Dismisses the progress dialog
    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // Shows the progress dialog, dismissing it first if it is already showing
    @Override
    public void showLoading() {
        // Does nothing while progressDialog is null.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
    }

    @Override
    public void setLoading(boolean state) {
        // Drives the "more" hint, not the progress dialog: true shows ivMore and false hides it.
        ivMore.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回按钮
            case R.id.ibtn_close_area:
                killMyself();
                break;
            case R.id.tv_next_step:
                // The Integer unboxes for this comparison. A value of -1 means no item has been
                // tapped, so a prompt is shown and the screen stays open.
                if (selectedAreaId == -1) {
                    showMessage("请选择一个地区");
                    break;
                }
                // The activity is finished after the start, so it is removed from the back stack
                // and going back from registration does not return here.
                RegisterActivity.start(this, roleId, selectedAreaId);
                killMyself();
                break;
        }
    }

    /**
     *
     * @param adapter RecyclerView的适配器对象
     * @param view    被点击的item对象
     * @param position 被点击的item的位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((AreaSelAdapter) adapter).setSelectedPosition(position);
        // The adapter's data list holds AreaTag items indexed by position; each tap replaces any
        // earlier selected id.
        AreaTag tag = (AreaTag) adapter.getData().get(position);
        selectedAreaId = tag.getId();
    }
}
