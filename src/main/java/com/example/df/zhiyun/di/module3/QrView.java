/*
 * View that shows either QrClsInfo or a QR error state.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.my.mvp.model.entity.QrClsInfo;
import com.jess.arms.mvp.IView;

public interface QrView extends IView {
    void showQrInfo(QrClsInfo qrClsInfo);

    void showQrError();
}
