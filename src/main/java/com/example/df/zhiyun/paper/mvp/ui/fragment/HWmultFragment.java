/*
 * Each tap on an option row adds or removes that option, and the answer is the adapter's selection
 * stamped with the question's id.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.example.df.zhiyun.di.component5.DaggerHWmultComponent;
import com.example.df.zhiyun.mvp.contract3.EmptyView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.paper.mvp.presenter.HWmultPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWmultAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * Multiple-choice question page (type "10"): tapping an option row adds or removes it (HWmultAdapter
 * keeps the names as the answer). The page's question is HomeworkCache's, by the "index" argument.
 */
public class HWmultFragment extends HWOptionFragment<HWmultPresenter> implements EmptyView {
    public static HWmultFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWmultFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWmultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    void onOptionClick(int position) {
        ((HWmultAdapter) adapter).toggleOption(position);
    }

    @Override
    public Answer getAnswer() {
        Answer answer = ((HWmultAdapter) adapter).getAnswer();
        // The id comes from question, which showQuestion sets.
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A null answer means nothing has been kept, so the rows are left unchanged.
        if (answer != null) {
            ((HWmultAdapter) adapter).setAnswer(answer);
        }
    }
}
