/*
 * Tapping an option row makes it the single choice, and the answer is the adapter's choice stamped
 * with the question's id.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.annotation.NonNull;

import com.example.df.zhiyun.di.component5.DaggerHWselComponent;
import com.example.df.zhiyun.mvp.contract3.StubView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.paper.mvp.presenter.HWselPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWselAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * Single-choice question page (type "1"): tapping an option row chooses it (HWselAdapter keeps its
 * name as the answer). The page's question is HomeworkCache's, by the "index" argument.
 */
public class HWselFragment extends HWOptionFragment<HWselPresenter> implements StubView {
    public static HWselFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWselFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWselComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    void onOptionClick(int position) {
        ((HWselAdapter) adapter).selectOption(position);
    }

    @Override
    public Answer getAnswer() {
        Answer answer = ((HWselAdapter) adapter).getAnswer();
        // The id comes from question, which showQuestion sets.
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A null answer means nothing has been kept, so no choice is marked.
        if (answer != null) {
            ((HWselAdapter) adapter).setAnswer(answer);
        }
    }
}
