/*
 * One per-question row of a ListenerReport. It pairs a question id and name with two float scores,
 * score and userScore, which the class stores side by side without comparing them or checking that
 * one stays within the other.
 */
package com.example.df.zhiyun.machine.mvp.model.entity;

public class ListenerReportItem {
    private String name;

    private String questionId;

    private float score;

    private float userScore;

    public String getName() {
        return this.name;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public float getScore() {
        return this.score;
    }

    public float getUserScore() {
        return this.userScore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUserScore(float userScore) {
        this.userScore = userScore;
    }
}
