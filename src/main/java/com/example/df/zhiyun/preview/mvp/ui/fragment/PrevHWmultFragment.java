/*
 * Displays one question taken from HomeworkCache for this fragment: the optional stem, the content
 * with its question number filled in, the options in a vertical RecyclerView, the analysis section
 * and the last/next navigation. Dagger injects the adapter and item decoration first, and then
 * initData looks up the question and runs setupRecyclerView, showQuestion and initAnalysis in that
 * order. The bundle written by newInstance supplies the index returned by getIndex and the
 * navigation value passed to ViewLastNextInitHelper. A "pay_sub_status" event carrying 1 reloads
 * only the analysis from the same cached question.
 */
package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract3.ReportView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWmultAdapter;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWmultPresenter;
import com.example.df.zhiyun.preview.mvp.ui.adapter.PrevHWselAdapter;
import com.example.df.zhiyun.module.di.component.DaggerPrevHWmultComponent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import org.simple.eventbus.Subscriber;

public class PrevHWmultFragment extends BaseFragment<PrevHWmultPresenter> implements ReportView, CountProvider {

    @BindView(R.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    HtmlTextView tvName;
    @BindView(R.id.tv_steam)    HtmlTextView tvSteam;

    /**
     * Filled in by setupFragmentComponent. showQuestion casts it to PrevHWselAdapter, so the
     * component must provide that type or a ClassCastException is thrown.
     */
    @Inject  BaseQuickAdapter adapter;
    @Inject RecyclerView.ItemDecoration itemDecoration;

    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ((HWmultAdapter)PrevHWmultFragment.this.adapter).toggleOption(position);
        }
    };


    /**
     * Uses the injected adapter and decoration, so it can only run after setupFragmentComponent.
     * The adapter is attached here before showQuestion fills it with options.
     */
    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Create instances through this method so that getArguments is non-null. initData and getIndex
     * read "index" and "navigation" from this bundle and would throw NullPointerException without
     * it.
     */
    public static PrevHWmultFragment newInstance(int index, int total, int navigation) {
        PrevHWmultFragment fragment = new PrevHWmultFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    private void initAnalysis(Question question) {
        // 加载提示
        AnalyDataInitHelper.init(this,question);
    }

    /**
     * Receives event-bus posts tagged "pay_sub_status". Any value other than 1 is ignored. On 1,
     * the analysis is rebuilt from the cached question, and the stem and options are not redrawn.
     */
    @Subscriber(tag = "pay_sub_status")
    private void updateFragemtn(Integer result) {
        if (result != 1) {
            return;
        }

        Question question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return;
        }
        initAnalysis(question);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwsel, container, false);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // When no question is cached for this fragment, nothing else is set up: the list gets no
        // adapter and no navigation is wired.
        Question question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return;
        }
        setupRecyclerView();
        showQuestion(question);
        initAnalysis(question);

        // A nested fragment reports to its parent fragment and a top-level one reports to its
        // activity. Whichever host is chosen must implement LifecycleCallback, or the cast throws
        // ClassCastException.
        if (getParentFragment() == null) {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getActivity(), getArguments().getInt("navigation"), true);
        } else {
            new ViewLastNextInitHelper().init(this, (LifecycleCallback) getParentFragment(), getArguments().getInt("navigation"), true);
        }
    }

    public void showQuestion(Question question) {
        // TextUtils.isEmpty is also true for null, so a question without a stem hides that view
        // entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(question.getQuestionStem())){
            tvSteam.setVisibility(View.GONE);
        }else {
            tvSteam.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().setup(tvName);
        // fillTopicNumber merges the question number into the content HTML before rendering.
        // RichTextHelper setup runs first so tvName is prepared before the content arrives.
        HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(),question.getContent()));
        ((PrevHWselAdapter)adapter).fillMultOptions(question);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPrevHWmultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public int getIndex() {
        return getArguments().getInt("index");
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
