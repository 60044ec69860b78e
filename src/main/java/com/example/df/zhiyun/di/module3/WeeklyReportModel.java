/*
 * Fetches one student's WeeklyReport by student id as an Observable of BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReport;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WeeklyReportModel extends IModel {
    Observable<BaseResponse<WeeklyReport>> getWeeklyReport(String studentid);
}
