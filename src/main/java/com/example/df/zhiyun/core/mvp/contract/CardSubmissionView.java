package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.contract3.BitmapView;

/**
 * The photo answer-sheet screen under the name CardSubmitPresenterFactory gives it: a BitmapView
 * (what CardSubmitActivity implements).
 */
public interface CardSubmissionView extends BitmapView {
}
