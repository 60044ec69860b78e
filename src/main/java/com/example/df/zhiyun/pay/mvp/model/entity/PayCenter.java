/*
 * Bundles what PayCenterPresenter hands to the view: user details, JudgeInfo, and the MeasureGoods
 * item lists. Each part is a separate reference with no default, so any of them may be null.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

public class PayCenter {
    PayUser userInfo;
    JudgeInfo judgeInfo;
    MeasureGoods shoppingInfo;

    public PayUser getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(PayUser userInfo) {
        this.userInfo = userInfo;
    }

    public JudgeInfo getJudgeInfo() {
        return judgeInfo;
    }

    public void setJudgeInfo(JudgeInfo judgeInfo) {
        this.judgeInfo = judgeInfo;
    }

    public MeasureGoods getShoppingInfo() {
        return shoppingInfo;
    }

    public void setShoppingInfo(MeasureGoods shoppingInfo) {
        this.shoppingInfo = shoppingInfo;
    }
}
