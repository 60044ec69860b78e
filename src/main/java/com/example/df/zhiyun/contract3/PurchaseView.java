package com.example.df.zhiyun.contract3;

/**
 * Adds only hideLoading to the inherited view contract.
 */
public interface PurchaseView extends com.jess.arms.mvp.IView {

    void hideLoading();
}
