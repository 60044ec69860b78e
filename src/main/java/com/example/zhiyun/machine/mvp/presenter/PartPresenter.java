/*
 * Binds a model typed QuestionPresenter to a CommentView through BasePresenter. Apart from holding
 * four field-injected helpers and passing onDestroy straight to the base class, it adds no
 * requests, state or callbacks of its own.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.CommentView;
import com.example.df.zhiyun.mvp.contract2.QuestionPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PartPresenter extends BasePresenter<QuestionPresenter,CommentView>{
	@Inject
	RxErrorHandler rxErrorHandler;
	@Inject
	Application application;
	@Inject
	ImageLoader imageLoader;
	@Inject
	AppManager appManager;

	@Inject
	public PartPresenter(QuestionPresenter model, CommentView rootView) {
		super(model,rootView);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
