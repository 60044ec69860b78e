// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), an outside payment service: it never
// pays. payV2 answers as Alipay does when the user leaves the cashier without paying
// (resultStatus 6001); whether an order is paid is only ever decided by the backend.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** orderInfo: the signed order string the backend made. Returns resultStatus/result/memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息错误");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
