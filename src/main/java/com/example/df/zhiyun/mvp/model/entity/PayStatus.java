/*
 * Holds two int values, isPay and placeAnOrder, with plain accessors; neither is range-checked and
 * both default to 0.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class PayStatus {
    private int isPay;
    private int placeAnOrder;

    public int getIsPay() {
        return isPay;
    }

    public int getPlaceAnOrder() {
        return placeAnOrder;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setPlaceAnOrder(int placeAnOrder) {
        this.placeAnOrder = placeAnOrder;
    }
}
