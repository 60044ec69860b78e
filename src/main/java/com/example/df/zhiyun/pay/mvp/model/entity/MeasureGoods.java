/*
 * Groups GoodsItem entries into two lists, amountList and flowList, and serves as the shoppingInfo
 * part of PayCenter. The lists are stored and returned as given, so each stays null until it is
 * set.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

import java.util.List;

public class MeasureGoods {
    List<GoodsItem> amountList;
    List<GoodsItem> flowList;

    public List<GoodsItem> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<GoodsItem> amountList) {
        this.amountList = amountList;
    }

    public List<GoodsItem> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<GoodsItem> flowList) {
        this.flowList = flowList;
    }
}
