/*
 * Renders a cached preview question, with its optional stem and numbered content, and lists its
 * sub-questions in a vertical RecyclerView through the adapter, cast to PrevHWAnalyAdapter.
 * Whether rows show analysis is asked of the host activity, cast to PlaybackControl, at setup and
 * again when a "pay_sub_status" event of 1 arrives. Buy clicks inside rows are passed to the
 * activity's purchase(). Previous/next navigation goes through the parent fragment when nested,
 * otherwise through the activity, and needs the host to implement LifecycleCallback.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.PlaybackControl;
import com.example.df.zhiyun.homework.di.component.HwCpComponentFactory;
import com.example.df.zhiyun.contract3.SubjectView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWcpPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWAnalyAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * Shows a question together with its sub-questions in a list.
 */
public class PrevHWcpFragment extends BaseFragment<PrevHWcpPresenter> implements SubjectView, CountProvider, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_input_content)
    HtmlTextView tvContent;
    @BindView(R.id.recyclerView_cp)
    RecyclerView recyclerView;
    @BindView(R.id.tv_steam)
    HtmlTextView tvSteam;

    /**
     * Neither this field nor adapter is assigned in this class, so both must be set before
     * setupAdapter runs.
     */
    RecyclerView.ItemDecoration itemDecoration;
    BaseQuickAdapter adapter;

    public static PrevHWcpFragment newInstance(int index, int total, int direction) {
        PrevHWcpFragment fragment = new PrevHWcpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("total", total);
        bundle.putInt("navigation", direction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwcp, container, false);
    }

    /**
     * The order is question binding, then navigation, then the sub-question list. With no cached
     * question the method returns before any of them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question q=HomeworkCache.getInstance().getQuestion(this);
        if (q==null){
            return;
        }
        bindQuestion(q);
        // The last/next navigation is driven by the parent fragment when nested, otherwise by the activity
        if (getParentFragment() == null) {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"),true);
        } else {
            new ViewLastNextInitHelper().init(PrevHWcpFragment.this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"),true);
        }
        setupAdapter(q);
    }

    public void bindQuestion(Question question) {
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        }else{
            tvSteam.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().applyTo(tvContent);
        HtmlTextUtils.setHtmlContent(tvContent, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
    }

    /**
     * A null sub-question list leaves the RecyclerView unset. An empty list still installs the
     * adapter and simply shows no rows.
     */
    private void setupAdapter(Question question) {
        if (question.getSubQuestion() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity!=null){
            ((PlaybackControl)activity).canShowAnalysis();
        }
        // A vertical list, with one sub-question per row in list order.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(manager);
        // Each call adds one more decoration, so running setupAdapter twice on the same view would
        // stack spacing.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        ((PrevHWAnalyAdapter)adapter).setShowAnalysis(((PlaybackControl)activity).canShowAnalysis());
        // setNewData replaces the adapter's data with the question's sub-question list.
        adapter.setNewData(question.getSubQuestion());
    }

    @Subscriber(tag = "pay_sub_status")
    private void updateFragemtn(Integer status){
        // Only status 1 refreshes, and other values are ignored. The rows are re-bound from the
        // adapter's current data, with the screen's new pay status. The cached question is only
        // checked for presence.
        if (status==1){
            Question q=HomeworkCache.getInstance().getQuestion(this);
            if (q==null){
                return;
            }
            ((PrevHWAnalyAdapter)adapter).setShowAnalysis(((PlaybackControl)getActivity()).canShowAnalysis());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects into it.
        HwCpComponentFactory.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Only clicks on tv_buy are handled, and other child ids do nothing. The purchase call is
     * skipped when the fragment is no longer attached to an activity.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_buy:
                FragmentActivity activity = getActivity();
                if (activity!=null){
                    ((PlaybackControl)activity).purchase();
                }
                break;
        }
    }

    @Override
    public int getIndex() {
        // Requires the fragment to have been made through newInstance, since getArguments() is
        // otherwise null.
        return getArguments().getInt("index");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar through ArmsUtils.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
