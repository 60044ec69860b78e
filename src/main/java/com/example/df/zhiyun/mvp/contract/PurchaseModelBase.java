/*
 * Empty model contract that adds nothing to IModel.
 */
package com.example.df.zhiyun.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface PurchaseModelBase extends IModel {
}
