package com.example.df.zhiyun.contract3;

/**
 * Adds only hideLoading to the inherited view contract.
 */
public interface PurchaseView extends com.jess.arms.mvp.IView {

    void hideLoading();

    /** Once a second while a timed page is open (PrevHWiptPresenter's timer). */
    default void onTick() {
    }
}
