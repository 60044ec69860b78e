/*
 * Holds one content entry's chinese and english text, media URL, picture and content id as plain
 * mutable fields with one getter and one setter each. Nothing is validated, so every field reads
 * null until its setter runs, and any setter also accepts null.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class SceneDetail {
    private String chinese;
    private String contentId;
    private String english;
    private String mediaUrl;
    private String picture;

    public String getChinese() {
        return chinese;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEnglish() {
        return english;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getPicture() {
        return picture;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
