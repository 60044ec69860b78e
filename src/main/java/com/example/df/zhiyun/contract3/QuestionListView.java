package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.List;

/**
 * Implementors must be Activities, because ActivityExtrasModule casts this view to Activity.
 */
public interface QuestionListView extends com.jess.arms.mvp.IView {

    void showQuestions(List<Question> questions);

    void showMessage(String message);

    String getUrl();

    /**
     * Lets the presenter push the pay status to the view.
     */
    void setPageIndex(int index);

    /** A rejected request's message. */
    void showError(String message);

}
