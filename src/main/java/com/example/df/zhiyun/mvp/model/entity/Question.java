package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

/**
 * One question of a homework, paper or exam as the server sends it. questionType is a numeric
 * code kept as a String ("1" single choice, "2" multiple choice, "3" fill-in, "21"-"26" listening
 * and speaking kinds, ...); content, questionStem, answer and analysis are html. A composite
 * question carries its parts in subQuestion. expand is local state only (folded or not).
 */
public class Question {
    private String questionId;
    private String questionNum;
    private String questionType;
    private String title;
    private String questionStem;
    private String content;
    private List<QuestionOption> optionList;
    private List<Question> subQuestion;
    private String answer;
    private String analysis;
    private String userAnswer;
    private String studentAnswer;
    private String hearingUrl;
    private int questionCommentCount;
    private transient boolean expand;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public String getContent() {
        return content;
    }

    public List<QuestionOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<QuestionOption> optionList) {
        this.optionList = optionList;
    }

    public List<Question> getSubQuestion() {
        return subQuestion;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public String getHearingUrl() {
        return hearingUrl;
    }

    public int getQuestionCommentCount() {
        return questionCommentCount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
