/*
 * Model contract for creating a pre-order from a type, a user partition and a list of GoodsItem,
 * and for querying the pay records of a user id.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 订单创建接口
 */
public interface PayOrderModel extends IModel {
    /**
     * Unlike the query below, this emits a bare PreOrderInfo that is not wrapped in BaseResponse.
     */
    Observable<PreOrderInfo> createPreOrder(int type, String userPartition, ArrayList<GoodsItem> goodsItems);

    Observable<BaseResponse<List<PayRecord>>> queryPayRecords(String userId);
}
