/*
 * Model contract adding one call that fetches score records as an Observable of BaseResponse.
 */
package com.example.df.zhiyun.contract4;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CourseModelContract extends IModel {

    Observable<BaseResponse> fetchScoreRecords();
}
