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
import com.jess.arms.a.a.AppComponent;
import com.jess.arms.base.h_2;
import com.jess.arms.mvp.c_2;

/**
 * Lists orders for one type. Refresh, load-more and the first load all go through requestOrders.
 */
public class MyOrderListFragment extends h_2<MyOrderListPresenter> implements IMyOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    BaseQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Defers construction, so each create() call builds a new fragment carrying the same type.
     */
    public static FragmentFactory createFragmentProvider(String type) {
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                return MyOrderListFragment.newInstance(type);
            }
        };
    }

    public static MyOrderListFragment newInstance(String type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the type survives the framework recreating the fragment.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void C() {
        // Sends the same request as a pull-to-refresh. Only load-more passes false.
        e.requestOrders(true);
    }

    @Override
    public View a(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.base_fragment_refresh_recycler, viewGroup, false);
    }

    @Override
    public void a() {
        c_2.b(this);
    }

    @Override
    public void a(@Nullable Bundle bundle) {
        // Dereferences adapter and itemDecoration, which are set only by inject(this) in
        // a(AppComponent).
        initRecyclerView();
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        MyOrderListComponent.Builder builder = FragmentComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void b() {
        // Hides the refresh spinner. c() below shows it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void c() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        e.requestOrders(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes false, unlike refresh and the first load, which pass true.
        e.requestOrders(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void initRecyclerView() {
        recyclerView.setPadding(0, com.jess.arms.d.a_2.a(getContext(), 15f), 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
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
