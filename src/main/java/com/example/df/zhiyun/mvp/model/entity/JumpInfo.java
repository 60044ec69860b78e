/*
 * Plain mutable holder of six string values, each read and written through a matching getter and
 * setter that stores or returns the field unchanged, with no checks or conversion.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class JumpInfo {
    private String type;
    private String bookId;
    /**
     * The fields first, second, third and four are independent strings; nothing here orders or
     * links them, so any one may be null while others are set.
     */
    private String four;
    private String third;
    private String second;
    private String first;

    public String getBookId() {
        return bookId;
    }

    public String getFirst() {
        return first;
    }

    public String getFour() {
        return four;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getType() {
        return type;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setType(String type) {
        this.type = type;
    }
}
