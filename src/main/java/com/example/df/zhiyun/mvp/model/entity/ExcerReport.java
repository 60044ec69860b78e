/*
 * Gathers one report's summary numbers, score, counts, time values, names and flags, together with
 * a list of per-question ExcerReportItem rows. Every field is set and read independently; nothing
 * here computes one value from another or keeps them consistent.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class ExcerReport {

    /**
     * countRole and score are floats, so values such as 0.1 are stored approximately and may need
     * rounding before display.
     */
    private float countRole;
    private int id;
    private int isPay;
    /**
     * Null until set; the setter stores the caller's list itself, so later changes to that list
     * show through getList.
     */
    private List<ExcerReportItem> list;
    /**
     * A string time value kept apart from the long time field; neither is derived from the other.
     */
    private String longTime;
    private int questionCount;
    private float score;
    private int subjectId;
    private String teachName;
    private long time;
    private String typeName;
    /**
     * questionCount and yesCount are separate ints, so a ratio such as 7 of 10 must be computed by
     * the caller, and a questionCount of 0 needs guarding before division.
     */
    private int yesCount;

    public float getCountRole() {
        return countRole;
    }

    public int getId() {
        return id;
    }

    public int getIsPay() {
        return isPay;
    }

    public List<ExcerReportItem> getList() {
        return list;
    }

    public String getLongTime() {
        return longTime;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public float getScore() {
        return score;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTeachName() {
        return teachName;
    }

    public long getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getYesCount() {
        return yesCount;
    }

    public void setCountRole(float countRole) {
        this.countRole = countRole;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setList(List<ExcerReportItem> list) {
        this.list = list;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachName(String teachName) {
        this.teachName = teachName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setYesCount(int yesCount) {
        this.yesCount = yesCount;
    }

}
