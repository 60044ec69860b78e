package com.example.df.zhiyun.analysis.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * The view of the detail web page (WebActivity). It must be the Activity itself: the module reads
 * the "name" and "url" extras of its intent.
 */
public interface AnalyDetailView extends IView {
}
