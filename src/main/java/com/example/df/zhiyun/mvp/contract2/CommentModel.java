/*
 * Model contract for comments: vote on one by id, fetch one page of a question's comments, and
 * post a new comment. The post call's response body is an Integer.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.machine.mvp.model.entity.CommentSet;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentModel extends IModel {
    /**
     * The type argument is an int code whose values this contract does not define.
     */
    Observable<BaseResponse> voteComment(String questionCommentId, int type);

    /**
     * subjectId is a String here, and page selects one page.
     */
    Observable<BaseResponse<CommentSet>> fetchComments(String questionId, int page, String subjectId);

    Observable<BaseResponse<Integer>> postComment(String questionId, String comment, String subjectId);
}
