package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWmultComponent;
import com.example.df.zhiyun.mvp.contract3.EmptyView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.paper.mvp.presenter.HWmultPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWmultAdapter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Multiple-choice question page (type "10"): tapping an option row adds or removes it (HWmultAdapter
 * keeps the names as the answer). The page's question is HomeworkCache's, by the "index" argument.
 */
public class HWmultFragment extends HWQuestionFragment<HWmultPresenter> implements EmptyView {
    RecyclerView recyclerView;

    @Inject
    public BaseQuickAdapter adapter;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public static HWmultFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWmultFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWmultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hwsel, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvContent = view.findViewById(R.id.tv_name);
        tvSteam = view.findViewById(R.id.tv_steam);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!showQuestion()) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> ((HWmultAdapter) adapter).toggleOption(position));
        adapter.setNewData(question.getOptionList());
        showAnswer();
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
}
