package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

/**
 * A student's answer to one question as the app builds it and submits it. answer holds one string
 * per slot (option letters, typed text or base64 images), types says per slot whether it was
 * typed (1) or drawn/photographed (0), and a composite question keeps its parts in subAnswer.
 * isRight ("true"/"false") and questionNum come back from the server on the answer card.
 */
public class Answer {
    private String questionId;
    private String questionNum;
    private List<String> answer;
    private List<Integer> types;
    private List<Answer> subAnswer;
    private String isRight;

    public Answer() {
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public List<Answer> getSubAnswer() {
        return subAnswer;
    }

    public void setSubAnswer(List<Answer> subAnswer) {
        this.subAnswer = subAnswer;
    }

    public String getIsRight() {
        return isRight;
    }
}
