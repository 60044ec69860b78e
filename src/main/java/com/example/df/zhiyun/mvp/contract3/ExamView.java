/*
 * View contract for an exam screen that shows a file or an empty state, toggles submission, and
 * reads or writes answers by index.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.jess.arms.mvp.IView;

import java.io.File;

public interface ExamView extends IView {
    void showFile(File file);

    void setSubmittable(boolean submittable);

    void showEmpty();

    Answer getAnswer(int index);

    void setAnswer(int index, Answer answer);

    int getCurrentIndex();
}
