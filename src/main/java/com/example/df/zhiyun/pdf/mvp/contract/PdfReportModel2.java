package com.example.df.zhiyun.pdf.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Report queries: one returns every report, the other filters them by student.
 */
public interface PdfReportModel2 extends IModel {
    Observable<BaseResponse<List<PdfReport>>> queryAllPdfReports();

    Observable<BaseResponse<List<PdfReport>>> queryPdfReports(String studentid);
}
