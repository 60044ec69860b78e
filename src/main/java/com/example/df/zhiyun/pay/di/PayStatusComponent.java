/*
 * Declares the injector for PayStatusActivity, which DaggerPayStatusComponent implements. Its
 * Builder takes a PayRecordView through setPayStatusModule plus the AppComponent, and in that
 * implementation build fails unless both were set.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayStatusActivity;

/**
 * <pre>
 *     desc   : 充值状态
 * </pre>
 */
public interface PayStatusComponent {
    void inject(PayStatusActivity activity);

    interface Builder {

        Builder setPayStatusModule(PayRecordView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        
        PayStatusComponent build();
    }
}
