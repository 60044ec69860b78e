/*
 * Shows one level of a plan tree as a list with pull-to-refresh and load-more. newInstance stores
 * the parent id in the arguments, setupFragmentComponent builds a component that injects
 * presenter, adapter and divider, and initData wires them to the RecyclerView. Refresh, load-more
 * and item taps are passed on to the presenter, which fills the shared adapter and drives the
 * spinner through showLoading and hideLoading.
 */
package com.example.df.zhiyun.plan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.di.component.DaggerPlanListComponent;
import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.mvp.presenter.PlanListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import butterknife.BindView;

/**
 * One level of a lesson plan (hosted by DesignActivity): the children of the node "parentId",
 * paged, pull to refresh; a tap opens a child folder or a file's resources.
 */
public class PlanListFragment extends BaseFragment<PlanListPresenter> implements ContextViewContract,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /** Written by PlanListFragment_MembersInjector. */
    RecyclerView.ItemDecoration itemDecoration;
    /**
     * Injected along with itemDecoration; initData dereferences both, so injection must already
     * have run.
     */
    BaseQuickAdapter adapter;
    String label;

    /**
     * Fragment arguments survive re-creation, which is why the id goes into the Bundle under
     * "parentId" instead of into a field.
     */
    public static PlanListFragment newInstance(String parentId) {
        PlanListFragment fragment = new PlanListFragment();
        Bundle args = new Bundle();
        args.putString("parentId", parentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The fragment serves as the component's view, so every value the graph derives from the
        // view comes from this instance.
        DaggerPlanListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_activity_refresh_recycler, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Passing the RecyclerView lets the adapter detect when the end of the list is reached and
        // call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    /** Loads the first page again (DesignActivity calls it when it first shows). */
    @Override
    public void onRefresh() {
        // The flag is true here and false in onLoadMoreRequested, which is how the presenter tells
        // a refresh from a load-more.
        mPresenter.loadPlans(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadPlans(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter is built over the component's List<Template>;
        // position indexes that list directly.
        mPresenter.openTemplate((Template) adapter.getData().get(position));
    }

    @Override
    public void showLoading() {
        // The bound layout may be null when the presenter reports loading, so the call is skipped
        // then instead of throwing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
