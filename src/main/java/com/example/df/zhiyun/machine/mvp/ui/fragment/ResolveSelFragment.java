/*
 * Displays one choice question, taken from the host activity by the "index" argument. Its content
 * goes into tvName, its options into a RecyclerView filled by the injected adapter, and its
 * analysis data is set up through AnalyDataInitHelper. The adapter and item decoration are
 * injected by the Dagger component in setupFragmentComponent. initRecyclerView attaches them
 * before bindContent hands the question to the adapter. A "pay_sub_status" event with value 1
 * repeats only the analysis binding, and navigation is wired to the parent fragment when nested,
 * otherwise to the activity.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.di.component2.DaggerResolveSelComponent;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.df.zhiyun.mvp.contract2.ReportView;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.zhiyun.machine.mvp.presenter.ResolveSelPresenter;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWselAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class ResolveSelFragment extends BaseFragment<ResolveSelPresenter> implements ReportView, CountProvider {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_steam)
    TextView tvSteam;
    /**
     * Provided by setupFragmentComponent; bindContent casts it to PrevHWselAdapter, so it must be
     * that type.
     */
    @Inject
    BaseQuickAdapter adapter;
    @Inject
    RecyclerView.ItemDecoration itemDecoration;

    /**
     * Must run after injection, because it attaches the injected adapter and decoration to the
     * RecyclerView.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Uses the same argument keys as the other question fragments; only "index" and "navigation"
     * are read here.
     */
    public static ResolveSelFragment newInstance(int index, int total, int naviGation) {
        ResolveSelFragment fragment = new ResolveSelFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", naviGation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up ll_pre_hw through getView(), so the inflated layout must already be attached. The
     * title inside it is replaced with original_listener_data after AnalyDataInitHelper has run.
     */
    private void bindQuestion(Question question) {
        AnalyDataInitHelper.init(this, question);
        View layout = getView().findViewById(R.id.ll_pre_hw);
        ((TextView)layout.findViewById(R.id.tv_title_resolve)).setText(R.string.original_listener_data);
    }

    /**
     * status is unboxed for the comparison, so the event must carry a value; only 1 triggers a
     * rebind, and that covers the analysis part, not the content or the options.
     */
    @Subscriber(tag = "pay_sub_status")
    private void updateFragemtn(Integer status){
        if (status == 1) {
            Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
            if (question == null) return;
            bindQuestion(question);
        }
    }

    /**
     * Set on the adapter by initRecyclerView; its body is empty, so tapping an option leaves all
     * state unchanged.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    };

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwsel, container, false);
    }
    @Override
    public void killMyself() {
        ReportView.super.killMyself();
    }

    /**
     * A missing question returns before the RecyclerView is set up, so the adapter is never
     * attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Question question = ((QuestionListView) getActivity()).getQuestion(getArguments().getInt("index"));
        if (question == null) return;
        // The adapter is attached before bindContent fills it with the options.
        initRecyclerView();
        bindContent(question);
        bindQuestion(question);
        // The cast throws unless the chosen host implements LifecycleCallback.
        if (getParentFragment() == null)
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"), true);
        else
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"), true);


    }

    /**
     * Hides tvSteam and fills tvName with the numbered content, then passes the whole question to
     * the adapter to build its option rows.
     */
    public void bindContent(Question question) {
        tvSteam.setVisibility(View.GONE);
        RichTextHelper.getInstance().init(tvName);
        HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        ((PrevHWselAdapter) adapter).fillSelOptions(question);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerResolveSelComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void hideLoading() {
        ReportView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ReportView.super.showLoading();
    }

    /**
     * Returns the "index" argument.
     */
    @Override
    public int getCount() {
        return getArguments().getInt("index");
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {
        android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
