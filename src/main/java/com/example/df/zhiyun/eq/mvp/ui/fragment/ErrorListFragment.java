/*
 * Shows one subject's error list in a RecyclerView inside a SwipeRefreshLayout and forwards user
 * actions to ErrorListPresenter. The injected adapter and item decoration are wired in initData.
 * The first lazy load and a pull to refresh call requestErrorList with true, and a load-more
 * request calls it with false. The presenter drives the refresh spinner through showLoading and
 * hideLoading, and tapping a non-header row opens EQDetailActivity with that row's ids.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.component.DaggerErrorListComponent;
import com.example.df.zhiyun.component.ErrorListComponent;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorListPresenter;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivity;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseLazyLoadFragment;

public class ErrorListFragment extends BaseLazyLoadFragment<ErrorListPresenter> implements ErrorSetView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;

    /**
     * Set by ErrorListFragment_MembersInjector; initRecyclerView uses itemDecoration and adapter,
     * so setupFragmentComponent must run before initData.
     */
    RecyclerView.ItemDecoration itemDecoration;
    BaseMultiItemQuickAdapter adapter;
    /**
     * Passed on to EQDetailActivity when a row is tapped.
     */
    String studentId;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerViewContent.setLayoutManager(layoutManager);
        recyclerViewContent.addItemDecoration(itemDecoration);
        // Tying load-more to this RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls to the end of the list.
        adapter.setOnLoadMoreListener(this, recyclerViewContent);
        adapter.setEnableLoadMore(true);
        recyclerViewContent.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        // The spinner cycles through these four colors while refreshing.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    /**
     * Stores token under "studentId" and subjectid under "subjectId" in the fragment arguments,
     * which the framework keeps when it recreates the fragment.
     */
    public static ErrorListFragment newInstance(String token, int subjectid) {
        ErrorListFragment fragment = new ErrorListFragment();
        Bundle args = new Bundle();
        args.putString("studentId", token);
        args.putInt("subjectId", subjectid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoadData() {
        // Runs when the lazy-load trigger fires and requests the list with true, the same flag as
        // a pull to refresh.
        mPresenter.requestErrorList(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_error_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ErrorListComponent.Builder builder = DaggerErrorListComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        ErrorSetView.super.killMyself();

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestErrorList(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes false; that flag is the only difference from onRefresh and lazyLoadData.
        mPresenter.requestErrorList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row of the adapter's data is cast to ErrorItem, so the list must hold only
        // ErrorItem rows.
        ErrorItem errorItem = (ErrorItem) adapter.getData().get(position);
        // item type 0 is a section header, not a question
        if(errorItem.getItemType() != 0){
            // Every argument comes from the row's error set item except studentId, which is this
            // fragment's injected field.
            EQDetailActivity.start(this.getContext(),errorItem.getErrorSetItem().getUserAnswerId(),errorItem.getErrorSetItem().getQuestionId(),errorItem.getErrorSetItem().getSubject(),errorItem.getErrorSetItem().getTeachId(),errorItem.getErrorSetItem().getIsGd(),studentId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
