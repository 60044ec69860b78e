package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.contract3.AnswerView;

/**
 * The view of the answering screen under the name SetHomeworkPresenterFactory gives it: the same
 * as AnswerView (what SetHomeworkPresenter takes).
 */
public interface SetHomeworkView extends AnswerView {
}
