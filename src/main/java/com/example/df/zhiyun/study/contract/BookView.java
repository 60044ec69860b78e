/*
 * View contract for the book screen. showBookInfo receives the book system together with its jump
 * info, and getJumpInfo lets the presenter read the current one.
 */
package com.example.df.zhiyun.study.contract;

import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.JumpInfo;
import com.jess.arms.mvp.IView;

public interface BookView extends IView {

    void showBookInfo(BookSystem bookSystem, JumpInfo jumpBook);

    JumpInfo getJumpInfo();

    void showError(String errorMessage);
}
