package com.example.df.zhiyun.pay.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Has no methods of its own. Everything comes from IView.
 */
public interface PayBaseView extends IView {
    /** The server made an order (number) for the item; orderString goes to Alipay. */
    void payOrder(String number, String orderString);
}
