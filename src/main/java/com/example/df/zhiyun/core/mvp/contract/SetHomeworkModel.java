package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.contract3.HomeworkModel2;

/**
 * The model of the answering screen under the name SetHomeworkPresenterFactory gives it: the same
 * as HomeworkModel2 (what SetHomeworkPresenter takes).
 */
public interface SetHomeworkModel extends HomeworkModel2 {
}
