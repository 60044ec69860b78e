/*
 * Holds a report that ExcerReportPresenter receives from the model's fetchListenerReport call and
 * passes unchanged to the view's showReport. It pairs summary numbers with a per-question list of
 * ListenerReportItem entries, and no method here computes or checks any of them.
 */
package com.example.df.zhiyun.machine.mvp.model.entity;

import java.util.List;

public class ListenerReport {
    /**
     * A float, like score, so fractional values are kept; no rounding happens in this class.
     */
    private float countRole;

    private int id;

    private int isPay;

    /**
     * Per-question entries, null until set. The setter stores the caller's list reference itself,
     * so later changes to that list show through getList.
     */
    private List<ListenerReportItem> list;

    private int questionCount;

    private float score;

    private int subjectId;

    private String teachName;

    /**
     * Stored as a long with no unit conversion in this class.
     */
    private long time;

    /**
     * Counted separately from questionCount. Nothing here keeps yesCount within questionCount, so
     * a report can hold any pair of values.
     */
    private int yesCount;

    public float getCountRole() {
        return this.countRole;
    }

    public int getId() {
        return this.id;
    }

    public int getIsPay() {
        return this.isPay;
    }

    public List<ListenerReportItem> getList() {
        return this.list;
    }

    public int getQuestionCount() {
        return this.questionCount;
    }

    public float getScore() {
        return this.score;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public String getTeachName() {
        return this.teachName;
    }

    public long getTime() {
        return this.time;
    }

    public int getYesCount() {
        return this.yesCount;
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

    public void setList(List<ListenerReportItem> list) {
        this.list = list;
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

    public void setYesCount(int yesCount) {
        this.yesCount = yesCount;
    }
}
