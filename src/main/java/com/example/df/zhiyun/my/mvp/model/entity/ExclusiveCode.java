/*
 * Mutable bean for a code record, with getters and setters and no logic. Field declarations are
 * mixed in among the accessors; for example, getUserId sits above the userId field it returns.
 * Java resolves fields at class scope, so this order has no effect. createTime is kept as a String
 * rather than parsed, and count and totalNumber read 0 until they are set.
 */
package com.example.df.zhiyun.my.mvp.model.entity;

/**
 * @method desc: exclusive code entity
 */

public class ExclusiveCode {
    private String id;
    private String qrCode;
    private String books;

    public String getBooks() {
        return books;
    }

    private String userPhone;
    private String createTime;
    private int count;
    private int totalNumber;

    public String getUserId() {
        return userId;
    }

    private String userId;

    public String getId() {
        return id;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCount() {
        return count;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setBooks(String books) {
        this.books = books;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
