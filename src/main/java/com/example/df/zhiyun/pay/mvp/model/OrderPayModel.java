/*
 * Builds the payment requests for the current user: creating a pre-order for a list of goods and
 * querying the records of one order. createPreOrder turns each GoodsItem into a PreOrderItem. It
 * sends the body to a shop path rebuilt on the configured server, and unwraps the reply so callers
 * get a PreOrderInfo or an error. Both requests need the injected application to build the token
 * body.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.GlobalConfiguration;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.contract.PayOrderModel;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo;
import com.example.df.zhiyun.pay.mvp.model.entity.PreOrderItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPayModel extends BaseModel implements PayOrderModel {
    Gson gson;
    Application application;

    public OrderPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<PreOrderInfo> createPreOrder(int type, String userPartition, ArrayList<GoodsItem> goodsItems) {
        // userId, appTiTIdui and userPartition are sent every time. shopList is added only when
        // goodsItems holds at least one entry, so a null or empty list leaves the key out instead
        // of sending an empty array.
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        parmaMap.put("appTiTIdui", 1);
        parmaMap.put("userPartition", userPartition);  //用户所在分区
        if (goodsItems != null && goodsItems.size() > 0) {
            List<PreOrderItem> itemList = new ArrayList<>();
            for (GoodsItem item : goodsItems) {
                // Only id, type and name are copied from each goods item, and the order of the
                // input list is kept.
                PreOrderItem orderItem = new PreOrderItem();
                orderItem.setCommodityId(item.getId());
                orderItem.setCommodityType(item.getType());
                orderItem.setCommodityName(item.getName());
                itemList.add(orderItem);
            }
            parmaMap.put("shopList", itemList);

        }
        // The reply passes through unwrap, so a refused order reaches the subscriber as an error
        // and not as a BaseResponse.
        return unwrap(mRepositoryManager.obtainRetrofitService(ApiService.class).createAliPayOrder(shopUrl("http://shop.example:17119/orderPay/AppALiPay"), RequestBodies.buildTokenBody(application, parmaMap)));
    }

    @Override
    public Observable<BaseResponse<List<PayRecord>>> queryPayRecords(String orderId) {
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        // The order id goes under the key number, the same key PayModel and PayStatusModel use.
        parmaMap.put("number", orderId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPayRecords(RequestBodies.buildTokenBody(application, parmaMap));
    }

    /** The shop address, on the server the app is configured with. */
    static String shopUrl(String url) {
        return GlobalConfiguration.baseUrl() + "api/v1/apk/" + url.replaceFirst("^https?://[^/]+/", "");
    }

    /** The pre-order out of the answer; a refused order ends the stream with the server's message. */
    static Observable<PreOrderInfo> unwrap(Observable<BaseResponse<PreOrderInfo>> answer) {
        return answer.map(r -> {
            // Null data counts as a refusal even when isSuccess is true. RxJava turns the
            // exception thrown inside map into onError, so no item is emitted for that reply.
            if (!r.isSuccess() || r.getData() == null) {
                throw new IllegalStateException(r.getMessage());
            }
            return r.getData();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
