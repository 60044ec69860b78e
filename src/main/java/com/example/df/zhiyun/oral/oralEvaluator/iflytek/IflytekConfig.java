/*
 * Holds a mutable static application id string for the speech service.
 */
package com.example.df.zhiyun.oral.oralEvaluator.iflytek;

public class IflytekConfig {

    public static String appId = "YOUR_IFLYTEK_APP_ID";
}
