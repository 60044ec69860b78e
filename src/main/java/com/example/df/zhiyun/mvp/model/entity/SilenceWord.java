/*
 * Bundles one word's reference data (chinese and english text, Initials, speech, media URL, id and
 * sid) with the student's attempt (recorded media URL, text and score) and a progress state. Every
 * field is a plain mutable value set through a setter without checks. Only state starts with a
 * non-null value.
 */
package com.example.df.zhiyun.mvp.model.entity;

/**
 * 单词默写测试单
 */
public class SilenceWord {
    private String chinese;
    private String english;
    private int id;
    private String Initials;
    private String mediaUrl;
    private int sid;
    private String speech;
    /**
     * Starts at INIT, so a new object reports a state before any setter runs. setState accepts
     * null, which would replace this default.
     */
    private MxState state = MxState.INIT;
    private String stuMediaUrl;
    private double stuScore;
    private String stuText;

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInitials() {
        return Initials;
    }

    /**
     * The field is spelled Initials, unlike the parameter, so a plain assignment reaches it
     * without this.
     */
    public void setInitials(String initials) {
        Initials = initials;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public MxState getState() {
        return state;
    }

    public void setState(MxState state) {
        this.state = state;
    }

    public String getStuMediaUrl() {
        return stuMediaUrl;
    }

    public void setStuMediaUrl(String stuMediaUrl) {
        this.stuMediaUrl = stuMediaUrl;
    }

    public double getStuScore() {
        return stuScore;
    }

    public void setStuScore(double stuScore) {
        this.stuScore = stuScore;
    }

    public String getStuText() {
        return stuText;
    }

    public void setStuText(String stuText) {
        this.stuText = stuText;
    }

    /**
     * 单词默写状态
     */
    public enum MxState {
        /**
         * Declaration order fixes each constant's ordinal and its compareTo result, so inserting
         * or moving a constant changes any comparison that relies on position.
         */
        INIT, WRITTEN, WAITING, RECORDED, SUBMIT
    }

}
