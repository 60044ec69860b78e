/*
 * View contract for showing a subject list and a count; it also exposes a Context to code that
 * holds the view.
 */
package com.example.df.zhiyun.mvp.contract;

import android.content.Context;

import com.example.df.zhiyun.mvp.model.entity.Subject;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SubjectView extends IView {

    void showSubjects(List<Subject> subjectList);

    void showCount(int count);

    Context getContext();
}
