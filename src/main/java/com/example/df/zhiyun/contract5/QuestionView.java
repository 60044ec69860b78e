/*
 * Lets a presenter hand the view a Question list and set the selected id as a long.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface QuestionView extends IView {
    void showQuestions(List<Question> questions);

    void setSelectedId(long last);
}
