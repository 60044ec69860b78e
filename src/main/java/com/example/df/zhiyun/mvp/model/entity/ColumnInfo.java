/*
 * Carries nine values for one entry: string id, name, price and imageBase, plus int flags and
 * codes, each behind a plain getter and setter with no validation or defaults beyond Java's null
 * and 0.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class ColumnInfo {

    private String id;
    private String imageBase;
    /**
     * Stored as an int exactly as set; this class gives its values no meaning.
     */
    private int isEmption;
    private int isPay;
    private String name;
    /**
     * Price is held as text, not a number, so any arithmetic or formatting needs the caller to
     * parse it first and handle a null or unparsable value.
     */
    private String price;
    private int replyType;
    private int subjectId;
    private int type;

    public String getId() {
        return id;
    }

    public String getImageBase() {
        return imageBase;
    }

    public int getIsEmption() {
        return isEmption;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getReplyType() {
        return replyType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageBase(String imageBase) {
        this.imageBase = imageBase;
    }

    public void setIsEmption(int isEmption) {
        this.isEmption = isEmption;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
