/*
 * Describes one entry by question and answer ids, userId, teachId, a subject code, content text,
 * two int flags and a time value, each exposed through a getter and setter with no checks.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class ErrorSetItem {

    private String content;
    private int isGd;
    private int isPay;
    private String questionId;
    /**
     * Subject is an int code here, unlike the string ids beside it.
     */
    private int subject;
    private String teachId;
    /**
     * Time is a long while every id here is a string; this class does no conversion, so unit and
     * epoch are whatever the setter was given.
     */
    private long time;
    private String userAnswerId;
    private String userId;

    public String getContent() {
        return content;
    }

    public int getIsGd() {
        return isGd;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getSubject() {
        return subject;
    }

    public String getTeachId() {
        return teachId;
    }

    public long getTime() {
        return time;
    }

    public String getUserAnswerId() {
        return userAnswerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsGd(int isGd) {
        this.isGd = isGd;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserAnswerId(String userAnswerId) {
        this.userAnswerId = userAnswerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
