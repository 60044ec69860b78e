package com.example.df.zhiyun.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ErrorSetModel extends IModel {
    /**
     * Paged fetch: page and size pick the slice, and the token is passed with each call.
     */
    Observable<BaseResponse<List<ErrorSetItem>>> getErrorSetItems(int page, int size, String token);
}
