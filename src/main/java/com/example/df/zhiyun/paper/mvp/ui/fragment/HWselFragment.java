package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWselAdapter;

import java.util.ArrayList;

/**
 * Single-choice question page (type "1"): tap one option row; its option name is the answer.
 */
public class HWselFragment extends HWQuestionFragment {
    private HWselAdapter adapter;

    public static HWselFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWselFragment(), index, total, navigation);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_hwsel;
    }

    @Override
    protected int contentViewId() {
        return R.id.tv_name;
    }

    @Override
    protected int stemViewId() {
        return R.id.tv_steam;
    }

    @Override
    protected void showAnswerViews(Question question) {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HWselAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setNewData(question.getOptionList() == null ? new ArrayList<>() : question.getOptionList());
        adapter.setOnItemClickListener((a, view, position) -> adapter.selectOption(position));
    }

    @Override
    protected Answer readAnswer() {
        return adapter == null ? null : adapter.getAnswer();
    }

    @Override
    protected void showAnswer(Answer answer) {
        adapter.setAnswer(answer == null ? new Answer() : answer);
    }
}
