/*
 * View interface that extends IView with one callback, which receives a list of SubjectBean to
 * show.
 */
package com.example.df.zhiyun.plan.di.module;

import com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SubjectViewContract extends IView {
	void showSubjects(List<SubjectBean> subjects);
}
