/*
 * Carries four int totals, each with a plain getter and setter, so the counts can be filled in and
 * read back as a group.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class PersonCenter {
    /**
     * All four counts start at 0 and accept any int, including negatives, because the setters
     * store values without checking them.
     */
    private int practiceCount; // 习题记录
    private int collectionCount; // 我的收藏
    private int messageCount; // 我的消息
    private int checkInCount; // 累计打卡

    public int getCheckInCount() {
        return checkInCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public void setCheckInCount(int checkInCount) {
        this.checkInCount = checkInCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }
}
