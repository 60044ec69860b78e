/*
 * View contract that takes one PayRecord to show; IntentNumberHelper needs each implementation to
 * be an Activity.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.jess.arms.mvp.IView;

public interface PayRecordView extends IView {
    void showPayRecord(PayRecord record);
}
