package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.contract3.QuestionListView;

/**
 * The answer card screen under the name CardPresenterFactory gives it: a QuestionListView (what
 * CardComponent binds).
 */
public interface CardView extends QuestionListView {
}
