package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.contract3.HomeworkCardModel;

/**
 * The photo answer-sheet screen's model under the name CardSubmitPresenterFactory gives it: the
 * same as HomeworkCardModel (fetchHomeworkSet for the scanned code, submitHomeworkCard for the
 * photo).
 */
public interface CardSubmissionModel extends HomeworkCardModel {
}
