/*
 * Contract for an object that stores an Answer and returns it on request.
 */
package com.example.df.zhiyun.contract2;

import com.example.df.zhiyun.mvp.model.entity.Answer;

public interface AnswerContract {
    void setAnswer(Answer answer);

    Answer getAnswer();
}
