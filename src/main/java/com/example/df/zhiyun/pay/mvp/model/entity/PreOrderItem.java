/*
 * Write-only holder for one goods line of a pre-order. The id, numeric type and name are set
 * through setters and have no getters in this class.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

/** One goods line of a pre-order request (shopList). */
public class PreOrderItem {
    private String commodityId;
    private int commodityType;
    private String commodityName;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
