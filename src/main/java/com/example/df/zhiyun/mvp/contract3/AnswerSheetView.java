/*
 * View contract for an answer sheet that shows an image file and reads or writes the Answer at an
 * index.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.jess.arms.mvp.IView;

import java.io.File;

public interface AnswerSheetView extends IView {
    void showImage(File file);
    Answer getAnswer(int index);
    void setAnswer(int index, Answer answer);
    int getCurrentIndex();
}
