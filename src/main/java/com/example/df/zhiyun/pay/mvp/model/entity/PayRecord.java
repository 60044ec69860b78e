/*
 * Read-only holder for one order, exposing its number, goods name, state, time and paid amount
 * through getters, with no setters.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

/** One payment record (order): state 1 paid, 0 waiting for payment, other failed. */
public class PayRecord {
    private String number;
    private String commodityName;
    private int state;
    private long examTime;
    private double actualAmount;

    public String getNumber() {
        return number;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getState() {
        return state;
    }

    public long getExamTime() {
        return examTime;
    }

    public double getActualAmount() {
        return actualAmount;
    }
}
