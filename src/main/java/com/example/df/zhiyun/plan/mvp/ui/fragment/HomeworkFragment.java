/*
 * Shows a list of templates that can be filtered by the text in the search box and by a subject
 * picked from a popup, with pull-to-refresh and paging. Tapping a template opens DesignActivity
 * with its name and id. The presenter is injected in setupFragmentComponent, and the adapter must
 * already be set before initData wires up the list, the refresh, both buttons and the keyboard
 * search. lazyLoadData asks the presenter for subjects and the first page of templates. Every
 * template load passes the current search text, with true from refresh, search and subject change
 * and false from load-more, while showLoading and hideLoading drive the refresh spinner.
 */
package com.example.df.zhiyun.plan.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.main.mvp.ui.adapter.FragmentFactory;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.mvp.ui.widget.PopupWindowHelper;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.mvp.ui.widget.smartPopupWindow.SmartPopupWindow;
import com.example.df.zhiyun.plan.di.component.DaggerHomeworkComponent;
import com.example.df.zhiyun.plan.di.module.SubjectViewContract;
import com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean;
import com.example.df.zhiyun.plan.mvp.presenter.HomeworkPresenter;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivity;
import com.example.df.zhiyun.plan.mvp.ui.adapter.SubjectTagAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

/**
 * 描    述：作业设计
 */

public class HomeworkFragment extends BaseLazyLoadFragment<HomeworkPresenter> implements SubjectViewContract, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.swipeRefreshLayout_hw)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_search_plan)
    TextView tvSearch;
    @BindView(R.id.tv_subject_sel)
    TextView tvSubject;
    @BindView(R.id.recyclerView_template)
    RecyclerView recyclerViewContent;

    /**
     * Not bound by ButterKnife; it is filled through
     * HomeworkFragment_MembersInjector.injectAdapter and must be non-null before initData, because
     * setupRecyclerView calls methods on it.
     */
    BaseQuickAdapter adapter;

    @BindView(R.id.tv_search_bar)
    EditText etContent;
    /**
     * Stays null until showSubjects runs, and showPopupAt returns early on null, so tapping the
     * subject button before subjects arrive shows nothing.
     */
    SmartPopupWindow popupWindow;

    public static FragmentFactory createFragmentProvider(){
        // Each create call builds a fresh fragment through newInstance.
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                return HomeworkFragment.newInstance();
            }
        };
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setupRecyclerView();

        setupSwipeRefresh();
        tvSearch.setOnClickListener(this);
        tvSubject.setOnClickListener(this);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key press; event is
                // checked for null because editor actions can arrive without a key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                {
                    // Starts over from the first page with the typed text, and returning true
                    // consumes the action so it is not handled further.
                    mPresenter.loadTemplates(etContent.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });
    }

    private void setupRecyclerView() {
        // White divider between items, spaced by ArmsUtils.dip2px with 25.
        RecyclerView.ItemDecoration itemDecoration = new RecycleViewDivider(getContext(),LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(getContext(), 25),
                ContextCompat.getColor(getContext(),R.color.white));
        recyclerViewContent.addItemDecoration(itemDecoration);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerViewContent.setLayoutManager(manager);
        // Load-more is bound to this RecyclerView and calls onLoadMoreRequested; the adapter is
        // attached last, after the layout manager and listeners are in place.
        adapter.setOnItemClickListener(templateClickListener);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this,recyclerViewContent);
        recyclerViewContent.setAdapter(adapter);
    }

    private BaseQuickAdapter.OnItemClickListener templateClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes straight into the adapter's data list, which holds Template items.
            Template item = (Template) adapter.getData().get(position);
            DesignActivity.start(getContext(), item.getName(), item.getId());
        }
    };


    /**
     * 设置下拉刷新
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
    }

    public static HomeworkFragment newInstance() {
        return new HomeworkFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeworkComponent.builder().appComponent(appComponent).homeworkModule(this).build().inject(this);
    }

    /**
     * Re-anchors the subject popup under v: a popup that is already showing is dismissed and shown
     * again, and the 10dp and 2dp offsets are converted to pixels for the device.
     */
    private void showPopupAt(View v, SmartPopupWindow spw){
        if (spw == null) return;
        if (spw.isShowing()) spw.dismiss();
        spw.showAtAnchorView(v, 2,
                3,
                ArmsUtils.dip2px(getContext(), 10),
                ArmsUtils.dip2px(getContext(), 2));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is dropped rather than shown.
        if(message == null)
            return;
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        SubjectViewContract.super.killMyself();
    }

    @Override
    public void hideLoading() {
        // Loading is shown through the refresh spinner, so a load started from search or paging
        // also shows it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Closes the keyboard before reloading the first page with the current text.
        hideKeyboard();
        mPresenter.loadTemplates(etContent.getText().toString(), true);
    }

    @Override
    public void onLoadMoreRequested() {
        // false asks for the next page with the same search text, unlike the refreshes that pass
        // true.
        mPresenter.loadTemplates(etContent.getText().toString(), false);
    }

    public void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(getContext(), etContent);
    }

    @Override
    public void showSubjects(List<SubjectBean> subjectBeanList) {
        // This local adapter shadows the template adapter field; each call builds a new popup
        // anchored to tvSubject and replaces the previous one.
        SubjectTagAdapter adapter = new SubjectTagAdapter(subjectBeanList);
        popupWindow = PopupWindowHelper.getSpineWindow(tvSubject, adapter,
                subjectClickListener
                );
    }

    private BaseQuickAdapter.OnItemClickListener subjectClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SubjectBean item = (SubjectBean) adapter.getData().get(position);
            // Shows the subject's connotation on the button, closes the popup, hands the subject
            // key to the presenter and then reloads templates from the first page.
            tvSubject.setText(item.getConnotation());
            popupWindow.dismiss();
            mPresenter.updateSubject(item.getKey());
            mPresenter.loadTemplates(etContent.getText().toString(), true);
        }
    };

    @Override
    protected void lazyLoadData() {
        // Requests the subject list for the popup and the first page of templates for the current
        // search text.
        mPresenter.loadSubjects();
        mPresenter.loadTemplates(etContent.getText().toString(), true);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the keyboard first; the search button reloads from the first page and
        // the subject button opens the subject popup.
        switch (v.getId()){
            case R.id.tv_search_plan:
                hideKeyboard();
                mPresenter.loadTemplates(etContent.getText().toString(), true);
                break;
            case R.id.tv_subject_sel:
                hideKeyboard();
                showPopupAt(tvSubject, popupWindow);
                break;
        }
    }
}
