/*
 * View contract for a question screen. It supplies RxPermissions and the question and answer at a
 * given index. It also accepts calls to set a title, show error, empty or retry states, open and
 * close progress, play audio from a path, and finish; IntegerFactory also reads it.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface QuestionActivityView extends IView {
    RxPermissions getPermissions();

    void setTitle2(String title);

    /**
     * The code is an int whose meanings this contract does not define.
     */
    void showRetryNotice(int code);

    /**
     * Takes the same kind of index as getQuestion.
     */
    Answer getAnswer(int index);

    Question getQuestion(int index);

    void showError();

    void showEmpty();

    void showQuestions(List<Question> questions);

    void finish2();

    void openProgress();

    void closeProgress();

    void playAudio(String path);
}
