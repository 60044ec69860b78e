/*
 * Mutable record of one message with an id, a user id, the text, a read flag and a long time
 * value, each set and read through plain accessors.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class Message {
    private String id;
    private String userId;
    private String message;
    /**
     * Stored as an int with no range check, so any value set here is returned as is, and an unset
     * object reports 0.
     */
    private int isRead;
    /**
     * The examTime field is reached only through getCreateTime and setCreateTime; no accessor uses
     * the field's own name.
     */
    private long examTime;

    public long getCreateTime() {
        return examTime;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(long examTime) {
        this.examTime = examTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
