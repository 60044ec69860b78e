/*
 * Holds one item of content: an id, paired english and chinese strings, a media URL, and a score
 * and an answer kept as strings. It also holds four boolean flags that start false and change only
 * through their setters.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class OralContent {
    private String oralTrainContentId;
    private String english;
    private String chinese;
    private String mediaUrl;
    /**
     * Score is a String, not a number, so callers that compare or add scores must parse it
     * themselves, and a null or non-numeric value reaches them unchanged.
     */
    private String score;
    private String answer;
    private boolean expand;
    /**
     * Each playing flag is separate: setting playing1 true leaves playing0 and playing2 as they
     * were, so if only one may be true at a time, the caller must clear the others.
     */
    private boolean playing0;
    private boolean playing1;
    private boolean playing2;

    public boolean isExpand() {
        return expand;
    }

    public boolean isPlaying0() {
        return playing0;
    }

    public boolean isPlaying1() {
        return playing1;
    }

    public boolean isPlaying2() {
        return playing2;
    }

    public String getAnswer() {
        return answer;
    }

    public String getChinese() {
        return chinese;
    }

    public String getEnglish() {
        return english;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getOralTrainContentId() {
        return oralTrainContentId;
    }

    public String getScore() {
        return score;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setOralTrainContentId(String oralTrainContentId) {
        this.oralTrainContentId = oralTrainContentId;
    }

    public void setPlaying0(boolean playing0) {
        this.playing0 = playing0;
    }

    public void setPlaying1(boolean playing1) {
        this.playing1 = playing1;
    }

    public void setPlaying2(boolean playing2) {
        this.playing2 = playing2;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
