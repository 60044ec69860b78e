/*
 * Model contract that submits a paper's answers as one String and gets back an Integer result. It
 * also fetches a PaperAnswerSet by user, paper, index and class, with the page size passed as a
 * String.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PaperAnswerModel extends IModel {
    Observable<BaseResponse<Integer>> submitPaper(
            String clientId, int paperId, int index,
            String paperName, int classId, String answers);
    Observable<BaseResponse<PaperAnswerSet>> fetchPaperAnswers(
            String userId, int paperId, int index,
            int classId, String pageSize);
}
