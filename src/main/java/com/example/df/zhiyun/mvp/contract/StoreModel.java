package com.example.df.zhiyun.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.StoreSet;
import com.example.df.zhiyun.mvp.model.entity.Subject;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface StoreModel extends IModel {
    Observable<BaseResponse<List<Subject>>> getSubjects();

    /**
     * The store set is paged by page and filtered by subject and the beginTime and endTime strings.
     */
    Observable<BaseResponse<StoreSet>> getStoreSet(int page, int subject,
                                                   String beginTime, String endTime);
}
