/*
 * Holds an AppaliNumber string and a string field named stringStringMap. Presenters pass these on
 * to the view or use them for status queries.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

public class PreOrderInfo {
    String AppaliNumber;
    String stringStringMap;


    public String getAppaliNumber() {
        return AppaliNumber;
    }

    public void setAppaliNumber(String appaliNumber) {
        // Assigns without this., because the parameter differs from the field only in case.
        AppaliNumber = appaliNumber;
    }

    public String getStringStringMap() {
        return stringStringMap;
    }

    public void setStringStringMap(String stringStringMap) {
        this.stringStringMap = stringStringMap;
    }
}
