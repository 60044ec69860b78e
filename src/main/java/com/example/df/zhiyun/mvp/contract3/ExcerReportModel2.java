/*
 * Model contract that fetches an ExcerReport wrapped in a BaseResponse Observable. The student
 * homework and paper ids are strings, while subject, type, group and count are ints.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExcerReportModel2 extends IModel {
    Observable<BaseResponse<ExcerReport>> fetchExcerReport(String studentHomeWorkId, int subjectId, int type, int groupId, int count, String paperId);
}
