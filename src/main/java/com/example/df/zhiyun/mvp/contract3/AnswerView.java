/*
 * View contract for the answering screen. The presenter pushes questions, errors, times and
 * per-position answers into it. It reads back answers, question count, paper id, title and current
 * position, plus an RxPermissions instance for runtime permission requests.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface AnswerView extends IView {
    void showQuestions(List<Question> questionList);
    void showError(String message);
    void finishAnswering();
    void setElapsedTime(long time);
    Answer getAnswer(int index);
    void setAnswer(int index, Answer answer);
    int getQuestionCount();
    RxPermissions getPermissions();
    int getPaperId();
    CharSequence getTitle();
    // called by paper/SetHomeworkPresenter (answering screen)
    void setColumnName(String columnName);
    void updateTime(long second);
    void showAnswer(int position, Answer answer);
    int getCurrentPosition();
    void onAnswersCleared();
    void showEmpty();
}
