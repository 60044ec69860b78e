package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.widget.EditText;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * A question page whose answer is typed into one text field (layout fragment_hwtext): the pages
 * for fill-in, short-answer, composite, reading, comprehensive and listening questions as far as
 * they are built here (their drawing, photo, PDF and audio parts are not).
 */
public abstract class HWTextAnswerFragment extends HWQuestionFragment {
    private EditText input;

    @Override
    protected int layoutId() {
        return R.layout.fragment_hwtext;
    }

    @Override
    protected int contentViewId() {
        return R.id.tv_com_content;
    }

    @Override
    protected int stemViewId() {
        return R.id.tv_steam_com;
    }

    @Override
    protected void showAnswerViews(Question question) {
        input = getView().findViewById(R.id.et_answer);
    }

    @Override
    protected Answer readAnswer() {
        Answer answer = new Answer();
        List<String> list = new ArrayList<>();
        list.add(input.getText().toString().trim());
        answer.setAnswer(list);
        List<Integer> types = new ArrayList<>();
        types.add(1);
        answer.setTypes(types);
        return answer;
    }

    @Override
    protected void showAnswer(Answer answer) {
        List<String> list = answer == null ? null : answer.getAnswer();
        input.setText(list == null || list.isEmpty() || list.get(0) == null ? "" : list.get(0));
    }
}
