package com.example.df.zhiyun.paper.mvp.ui.fragment;

import com.example.df.zhiyun.mvp.model.entity.Answer;

/**
 * A page of the answering screen as the screen sees it: what the user has put in for the page's
 * question, and putting a kept answer back.
 */
public interface QuestionPage {
    /** The answer as now given (its questionId is the page's question), never null. */
    Answer getAnswer();

    /** Shows a kept answer; null clears the page. */
    void setAnswer(Answer answer);
}
