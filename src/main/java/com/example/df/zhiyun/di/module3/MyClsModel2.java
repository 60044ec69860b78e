/*
 * Fetches MyClsItem entries and adds a class by name. Each call returns an Observable of
 * BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyClsModel2 extends IModel {
    Observable<BaseResponse<List<MyClsItem>>> getMyClsItems();

    /**
     * The response has no typed payload.
     */
    Observable<BaseResponse> addClass(String className);
}
