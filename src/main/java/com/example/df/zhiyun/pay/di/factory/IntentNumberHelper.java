/*
 * Reads the "number" string extra from the Intent of the activity behind a PayRecordView; the cast
 * throws ClassCastException unless the view is an Activity.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.app.Activity;
import android.content.Intent;

import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IntentNumberHelper {
    static String getNumberFromIntent(PayRecordView activity) {
        Activity realActivity = (Activity) activity;
        Intent intent = realActivity.getIntent();
        return IntentUtils.getStringExtra(intent, "number");
    }
}
