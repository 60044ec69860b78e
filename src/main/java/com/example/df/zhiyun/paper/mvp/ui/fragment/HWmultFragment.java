package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWmultAdapter;

import java.util.ArrayList;

/**
 * Indefinite multiple-choice page (type "10"): tap options on and off; the chosen option names
 * are the answer.
 */
public class HWmultFragment extends HWQuestionFragment {
    private HWmultAdapter adapter;

    public static HWmultFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWmultFragment(), index, total, navigation);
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
        adapter = new HWmultAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setNewData(question.getOptionList() == null ? new ArrayList<>() : question.getOptionList());
        adapter.setOnItemClickListener((a, view, position) -> adapter.toggleOption(position));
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
