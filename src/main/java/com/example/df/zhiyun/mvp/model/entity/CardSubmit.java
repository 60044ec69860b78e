/*
 * Carries one answer-card record: a column name, subject and teach ids, a pay flag, two question
 * collections and several counts and scores. list holds Question objects and questionList holds
 * ExcerReportItem objects; they are independent fields with no link between them. Counts and
 * scores are stored as given, so questionCount and optionCount are not computed from either list's
 * size.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class CardSubmit {
    private String columnName;
    /**
     * Pay flag kept as an int, reading 0 when never set.
     */
    private int isPay;
    private List<Question> list;
    /**
     * optionCount and optionScore are separate values; nothing here multiplies or sums them.
     */
    private int optionCount;
    private float optionScore;
    private int questionCount;
    private List<ExcerReportItem> questionList;
    /**
     * Scores are floats, so a fractional value such as 2.5 is kept exactly; unset ones read as
     * 0.0.
     */
    private float score;
    private float scoreRole;
    private String subjectId;
    private String teachId;
    private float teachScore;

    public String getColumnName() {
        return columnName;
    }

    public int getIsPay() {
        return isPay;
    }

    public List<Question> getList() {
        return list;
    }

    public int getOptionCount() {
        return optionCount;
    }

    public float getOptionScore() {
        return optionScore;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<ExcerReportItem> getQuestionList() {
        return questionList;
    }

    public float getScore() {
        return score;
    }

    public float getScoreRole() {
        return scoreRole;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTeachId() {
        return teachId;
    }

    public float getTeachScore() {
        return teachScore;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setList(List<Question> list) {
        this.list = list;
    }

    public void setOptionCount(int optionCount) {
        this.optionCount = optionCount;
    }

    public void setOptionScore(float optionScore) {
        this.optionScore = optionScore;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionList(List<ExcerReportItem> questionList) {
        this.questionList = questionList;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setScoreRole(float scoreRole) {
        this.scoreRole = scoreRole;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setTeachScore(float teachScore) {
        this.teachScore = teachScore;
    }
}
