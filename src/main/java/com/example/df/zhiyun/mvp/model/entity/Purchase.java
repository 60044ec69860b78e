/*
 * Holds one purchasable item: a teachId, a name, two price strings and an int type, each set and
 * read through plain accessors that do no checks.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class Purchase {
    private String teachId;
    private String name;
    /**
     * Both price and dprice are kept as strings, not numbers, so any arithmetic or comparison
     * needs parsing by the caller, and null or badly formed text is passed through unchanged.
     */
    private String price;
    private String dprice;
    private int type;

    public String getDprice() {
        return dprice;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTeachId() {
        return teachId;
    }

    public int getType() {
        return type;
    }

    public void setDprice(String dprice) {
        this.dprice = dprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
