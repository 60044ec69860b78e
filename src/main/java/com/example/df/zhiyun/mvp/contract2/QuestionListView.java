/*
 * View contract that shows a question list, returns the question at a position, and sets a title.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface QuestionListView extends IView {

    void showQuestionList(List<Question> list);

    Question getQuestion(int position);

    void setQuestionTitle(String title);

}
