/*
 * Describes one book record: id, name, cover and info text, grade, period, year, subject and area
 * codes, a price, an online number, a delete flag, and creation and update times. Every field has
 * one getter and one setter that store values without checks. Numeric fields therefore default to
 * 0 and text fields to null.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class SpecialBook {

    private int area;
    private String bookCover;
    private String bookInfo;
    private String bookName;
    /**
     * Both times are kept as unparsed strings, so sorting them compares text rather than instants.
     */
    private String createTime;
    private String grade;
    private String id;
    /**
     * Kept as an int rather than a boolean, so callers compare it against specific numbers. A
     * fresh object holds 0.
     */
    private int isDelete;
    private int onlineNumber;
    private String period;
    /**
     * Stored as a float, which cannot hold most decimal fractions exactly: 0.1f is really about
     * 0.100000001. Round or format before showing or summing prices.
     */
    private float price;
    private int subject;
    private String updateTime;
    private String year;

    public int getArea() {
        return area;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public String getPeriod() {
        return period;
    }

    public float getPrice() {
        return price;
    }

    public int getSubject() {
        return subject;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getYear() {
        return year;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
