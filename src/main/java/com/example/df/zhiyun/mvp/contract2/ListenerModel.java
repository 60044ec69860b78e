/*
 * Model contract with one call that returns a ListenerReport inside a BaseResponse. The call is
 * selected by system id, examination type, count and an int subject id.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReport;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ListenerModel extends IModel {
    /**
     * 获取听记报告
     */
    Observable<BaseResponse<ListenerReport>> fetchListenerReport(String teachSystemId, int examinationType, int count, int subjectId);
}
