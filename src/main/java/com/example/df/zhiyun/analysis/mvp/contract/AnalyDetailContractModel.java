package com.example.df.zhiyun.analysis.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * The model of the detail web page. The page itself is loaded by the WebView, so it declares
 * nothing beyond IModel.
 */
public interface AnalyDetailContractModel extends IModel {
}
