/*
 * Maps a payment result code string to a fixed Chinese status message, such as "9000" to payment
 * success; any code not listed gets the generic other-error message.
 */
package com.example.df.zhiyun.util;

public class PayCodeMessages {
    public static String getPayMessage (String code) {
        String message;
        // Switching on a String throws NullPointerException when code is null, so callers must
        // pass a non-null code.
        switch (code) {
            case "9000":
                message = "订单支付成功";
                break;
            case "8000":
                message = "正在处理中";
                break;
            case "4000":
                message = "订单支付失败";
                break;
            case "5000":
                message = "重复请求";
                break;
            case "6001":
                message = "用户中途取消";
                break;
            case "6002":
                message = "网络连接出错";
                break;
            case "6004":
                message = "支付结果未知";
                break;
            default:
                message = "其它支付错误";
                break;
        }
        return message;
    }
}
