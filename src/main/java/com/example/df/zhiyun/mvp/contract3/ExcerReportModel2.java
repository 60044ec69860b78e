package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExcerReportModel2 extends IModel {
    /**
     * Paging takes pages as an int but pageSize as a String.
     */
    Observable<BaseResponse<ExcerReport>> fetchExcerReport(String userId, int paperId, int index, int classId, int pages, String pageSize);
}
