/*
 * Holds four display strings for a user: name, headUrl, headImg and tableNo. The class only stores
 * them and keeps no link between headUrl and headImg.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

public class PayUser {
    private String headUrl;
    private String name;
    private String headImg;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    /**
     * Declared after its accessors, which makes no difference to the getter and setter above.
     */
    private String tableNo;
}
