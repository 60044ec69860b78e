package com.example.df.zhiyun.main.mvp.ui.adapter;

/**
 * Makes a tab page of the main screen on demand (each call a new fragment): the main screen's
 * page factory under the name the lesson-plan tab (HomeworkFragment) imports.
 */
public interface FragmentFactory extends com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory {
}
