/*
 * Model contract with one Rx call that returns the purchase list for a date passed as a string.
 */
package com.example.df.zhiyun.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Purchase;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseModel extends IModel {
    Observable<BaseResponse<List<Purchase>>> getPurchases(String date);
}
