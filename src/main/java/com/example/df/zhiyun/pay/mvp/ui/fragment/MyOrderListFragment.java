/*
 * Lists orders in a pull-to-refresh RecyclerView, and all loading goes through the presenter.
 * setupFragmentComponent injects the adapter and item decoration, and initData then wires them
 * into the bound views. The first load and pull-to-refresh call requestOrders(true), and load-more
 * calls requestOrders(false). showLoading and hideLoading toggle the refresh spinner for whoever
 * holds this fragment as IMyOrderListView.
 */
package com.example.df.zhiyun.pay.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.pager.FragmentFactory;
import com.example.df.zhiyun.pay.di.FragmentComponentFactory;
import com.example.df.zhiyun.pay.di.MyOrderListComponent;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.pay.mvp.presenter.MyOrderListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseLazyLoadFragment;

public class MyOrderListFragment extends BaseLazyLoadFragment<MyOrderListPresenter> implements IMyOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set through MyOrderListFragment_MembersInjector.injectAdapter, so it is package-private
     * rather than private.
     */
    BaseQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Wraps newInstance in a FragmentFactory, so a fragment is built only when create is called.
     * Each call returns a new instance carrying the captured type.
     */
    public static FragmentFactory createFragmentProvider(String type) {
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                return MyOrderListFragment.newInstance(type);
            }
        };
    }

    /**
     * The type goes into the arguments Bundle under key "type", so it outlives recreation of the
     * fragment by the system.
     */
    public static MyOrderListFragment newInstance(String type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoadData() {
        mPresenter.requestOrders(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.base_fragment_refresh_recycler, viewGroup, false);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Dereferences adapter and itemDecoration, which are set only by inject(this) in
        // setupFragmentComponent(AppComponent).
        initRecyclerView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // setView(this) gives the component this fragment as IMyOrderListView, so objects it
        // builds can call back into the fragment.
        MyOrderListComponent.Builder builder = FragmentComponentFactory.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        // Hides the refresh spinner. showLoading() below shows it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestOrders(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more passes false, where refresh and the first lazy load pass true.
        mPresenter.requestOrders(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void initRecyclerView() {
        // Sets only the top padding, 15dp converted to pixels, for example 45 px at density 3.
        // Left, right and bottom padding from the layout are reset to 0.
        recyclerView.setPadding(0, com.jess.arms.utils.ArmsUtils.dip2px(getContext(), 15f), 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // addItemDecoration appends, so running this method again would add a second copy of the
        // decoration.
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

    }
}
