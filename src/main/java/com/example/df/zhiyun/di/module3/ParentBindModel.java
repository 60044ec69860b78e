/*
 * Sends two qualification values in one call and answers with an Observable of an untyped
 * BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParentBindModel extends IModel {

    /**
     * The response has no typed payload.
     */
    Observable<BaseResponse> submitQualification(String qualificationPositive, String qualificationBack);
}
