/*
 * Single no-argument source from which callers obtain an Answer.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.Answer;

public interface AnswerProvider {
    Answer getAnswer();
}
