/*
 * Supplies lists of WeeklyReportItem entries; each call is narrowed by a student id, a subject id
 * and a page number.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WeeklyReportListModel extends IModel {
    /**
     * Fetches one page of a student's reports.
     */
    Observable<BaseResponse<List<WeeklyReportItem>>> getWeeklyReports(String studentId, int subjectId, int page);
}
