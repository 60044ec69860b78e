package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.contract3.ExcerReportModel2;

/**
 * The exercise report's model under the name ExcerReportPresenterFactory gives it: the same as
 * ExcerReportModel2 (fetchExcerReport).
 */
public interface ExcerReportModel extends ExcerReportModel2 {
}
