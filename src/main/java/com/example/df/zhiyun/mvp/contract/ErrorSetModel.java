/*
 * Model contract with one paged Rx call that returns error set items for a subject and a student,
 * wrapped in BaseResponse.
 */
package com.example.df.zhiyun.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ErrorSetModel extends IModel {
    /**
     * Paged fetch: page picks the slice.
     */
    Observable<BaseResponse<List<ErrorSetItem>>> getErrorSetItems(int page, int subjectId, String studentId);
}
