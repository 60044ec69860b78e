/*
 * Model contract with a single paged call, where the page number alone selects which list of
 * ListenerItem returns.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ListenerRepository extends IModel {
    /**
     * 获取听记列表数据
     */
    Observable<BaseResponse<List<ListenerItem>>> fetchListenerItems(int page);
}
