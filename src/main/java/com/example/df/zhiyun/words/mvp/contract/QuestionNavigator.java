package com.example.df.zhiyun.words.mvp.contract;

/**
 * The translation screen as its question pages see it: move between questions, and submit (which
 * opens the answer card).
 */
public interface QuestionNavigator {
    void nextQuestion();

    void previousQuestion();

    void startCardTrans();

    default void submitAnswers() {
        startCardTrans();
    }
}
