package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.Answer;

import java.util.List;

/**
 * Views receiving answers must handle showMessage and showAnswers.
 */
public interface AnswerView extends com.jess.arms.mvp.IView {

    void showMessage(String message);

    void showAnswers(List<Answer> answers);
    // called by preview/CardAnalyPresenter when the server refuses
    void showError(String message);

}
