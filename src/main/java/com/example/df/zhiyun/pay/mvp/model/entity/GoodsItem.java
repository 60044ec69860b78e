/*
 * Describes one item as plain mutable fields with accessors, and nothing here validates or
 * converts them. MeasureGoods groups these items into amount and flow lists, and OrderPayPresenter
 * sends a list of them to createPreOrder.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

public class GoodsItem {

    /**
     * recommend and isDelete are stored as ints, and nothing here restricts their values.
     */
    private int recommend;
    private int isDelete;
    private long modifityTime;
    /**
     * price is a float, so decimal amounts are held in binary floating point; for example, 0.1 is
     * not stored exactly.
     */
    private float price;
    private int type;
    private String number;
    private String id;
    private String name;

    public int getRecommend() {
        return recommend;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public long getModifityTime() {
        return modifityTime;
    }

    public float getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setModifityTime(long modifityTime) {
        this.modifityTime = modifityTime;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
