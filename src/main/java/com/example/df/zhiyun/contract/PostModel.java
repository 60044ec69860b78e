package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Sends phone, password and code together; response carries a string payload.
 */
public interface PostModel extends IModel {
    Observable<BaseResponse<String>> submitForm(String phone, String psw, String code);
}
