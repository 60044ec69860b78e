package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.contract2.CountProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.di.component5.DaggerHWmultComponent;
import com.example.df.zhiyun.mvp.contract3.EmptyView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.ViewLastNextInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.paper.mvp.presenter.HWmultPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWmultAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Multiple-choice question page (type "10"): tapping an option row adds or removes it (HWmultAdapter
 * keeps the names as the answer). The page's question is HomeworkCache's, by the "index" argument.
 */
public class HWmultFragment extends BaseFragment<HWmultPresenter> implements EmptyView, AnswerContract, CountProvider {
    RecyclerView recyclerView;
    HtmlTextView tvName;
    HtmlTextView tvSteam;

    @Inject
    public BaseQuickAdapter adapter;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    private Question question;

    public static HWmultFragment newInstance(int index, int total, int navigation) {
        HWmultFragment fragment = new HWmultFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        args.putInt("navigation", navigation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWmultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hwsel, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvName = view.findViewById(R.id.tv_name);
        tvSteam = view.findViewById(R.id.tv_steam);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        question = HomeworkCache.getInstance().getQuestion(this);
        if (question == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> ((HWmultAdapter) adapter).toggleOption(position));
        if (TextUtils.isEmpty(question.getQuestionStem())) {
            tvSteam.setVisibility(View.GONE);
        } else {
            HtmlTextUtils.setHtmlWithLeadingSpace(tvSteam, question.getQuestionStem());
        }
        RichTextHelper.getInstance().setup(tvName);
        HtmlTextUtils.setHtmlContent(tvName, HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent()));
        adapter.setNewData(question.getOptionList());
        if (getParentFragment() == null) {
            setAnswer(HomeworkCache.getInstance().getAnswer(getIndex()));
        }
        new ViewLastNextInitHelper().init(this, (LifecycleCallback) (getParentFragment() == null ? getActivity() : getParentFragment()), getArguments().getInt("navigation"), true);
    }

    @Override
    public Answer getAnswer() {
        Answer answer = ((HWmultAdapter) adapter).getAnswer();
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        if (answer != null) {
            ((HWmultAdapter) adapter).setAnswer(answer);
        }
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
