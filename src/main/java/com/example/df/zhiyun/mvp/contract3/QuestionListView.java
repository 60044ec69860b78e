/*
 * View contract that shows answer items with a page size string and can be told to refresh.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.item.AnswerListItem;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface QuestionListView extends IView {
    void showQuestionList(String pageSize, List<AnswerListItem> list);

    void refreshQuestions();
}
