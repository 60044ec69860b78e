package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.QrClsInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface QrModel extends IModel {
    /**
     * Looks up class info for the given class id.
     */
    Observable<BaseResponse<QrClsInfo>> getQrInfo(String classId);
}
