/*
 * View contract that receives a page of comments, the current page number, and whether refreshing
 * is shown.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.machine.mvp.model.entity.CommentSet;
import com.jess.arms.mvp.IView;

public interface CommentListView extends IView {

    void showComments(CommentSet comments);

    void setPage(int page);

    void setRefreshing(boolean isRefreshing);
}
