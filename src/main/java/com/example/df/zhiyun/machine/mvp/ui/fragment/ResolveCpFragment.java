/*
 * Shows one composite question, taken by "index" from the host QuestionListView, with its stem
 * rendered as HTML and its sub-questions in a vertical RecyclerView. Previous/next navigation is
 * set up by ViewLastNextInitHelper with the parent fragment as the lifecycle callback, or the
 * activity when there is no parent. Whether the adapter shows analysis comes from the host's
 * PlaybackControl. A buy click goes to that same host, and a "pay_sub_status" event with status 1
 * re-reads the flag and redraws the list.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.PlaybackControl;
import com.example.df.zhiyun.feature.di.component.DaggerResolveCpComponent;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.df.zhiyun.mvp.contract2.TaskActivityView;
import com.example.zhiyun.machine.mvp.presenter.ResolveCpPresenter;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveCpAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;

import org.simple.eventbus.Subscriber;

public class ResolveCpFragment extends com.jess.arms.base.BaseFragment<ResolveCpPresenter> implements
        TaskActivityView,
        CountProvider,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_input_content)
    HtmlTextView tvContent;
    @BindView(R.id.recyclerView_cp)
    RecyclerView recyclerView;

    @BindView(R.id.tv_steam)
    TextView tvSteam;
    /**
     * Must be assigned before initData runs, because setupList attaches its click listener and
     * data to it. itemDecoration must likewise be ready before setupList adds it.
     */
    BaseQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;

    public ResolveCpFragment() {
    }


    /**
     * The value passed as showAnswer is stored under "navigation", which initData(Bundle) hands to
     * ViewLastNextInitHelper. The value passed as navigation is stored under "total".
     */
    public static ResolveCpFragment newInstance(int index, int navigation, int showAnswer) {
        ResolveCpFragment fragment = new ResolveCpFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", navigation);
        args.putInt("navigation", showAnswer);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Without sub-questions the RecyclerView gets no layout manager or adapter and the list stays
     * empty.
     */
    private void setupList(Question question) {
        if (question.getSubQuestion() == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((PlaybackControl) activity).isShowAnalysis();
        }


        // The listener, layout manager and decoration are all set before setAdapter, so the first
        // layout uses the final setup.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(manager);
        // addItemDecoration stacks if repeated. This method runs once, from initData(Bundle).
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        ((ResolveCpAdapter) adapter).setShowAnalysis(((PlaybackControl) activity).isShowAnalysis());
        // The analysis flag is set before the data, so the first bind of every row already uses
        // it.
        adapter.setNewData(question.getSubQuestion());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwcp, container, false);
    }

    @Override
    public void killMyself() {
        TaskActivityView.super.killMyself();
    }

    /**
     * If the host has no question at this index, the stem, navigation and list are all left unset.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) {
            return;
        }
        showQuestion(question);

        // A fragment nested in another fragment reports to its parent, and a top-level one reports
        // to the activity. Both are cast to LifecycleCallback, so the chosen host must implement
        // it.
        if (getParentFragment() == null) {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"), true);
        } else {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"), true);
        }
        setupList(question);
    }

    public void showQuestion(Question question) {
        tvSteam.setVisibility(View.GONE);
        RichTextHelper.getInstance().setup(tvContent);
        HtmlTextUtils.setHtml(tvContent, HtmlTextUtils.formatQuestion(question.getQuestionNum(), question.getContent()));
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerResolveCpComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void hideLoading() {
        TaskActivityView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        TaskActivityView.super.showLoading();
    }

    /**
     * Only the tv_buy child view is handled. The null check covers clicks that arrive after the
     * fragment has been detached from its activity.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_buy:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((PlaybackControl) activity).buy();
                }
                break;
        }
    }

    /**
     * Reports the fragment's position, the "index" argument, not a size.
     */
    @Override
    public int getCount() {
        return getArguments().getInt("index");
    }

    /**
     * Invoked by the event bus for the "pay_sub_status" tag. Any status other than 1 is ignored.
     */
    @Subscriber(tag = "pay_sub_status")
    private void updateFragemtn(Integer status) {
        if (status == 1) {
            // The question is used only as a presence check. If the host has none at this index,
            // no refresh happens.
            Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
            if (question == null) {
                return;
            }
            ((ResolveCpAdapter) adapter).setShowAnalysis(((PlaybackControl) getActivity()).isShowAnalysis());
            // Rebinds every row so each one picks up the new analysis flag.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
