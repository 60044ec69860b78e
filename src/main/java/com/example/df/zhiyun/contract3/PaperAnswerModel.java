package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;

import io.reactivex.Observable;

/**
 * Loads answers one page at a time. Callers supply the page number and page size, plus optional
 * group and search text.
 */
public interface PaperAnswerModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<PaperAnswerSet>> fetchPaperAnswerSet(String id, int subject, int type, int pageIndex, int pageSize, String group, String searach);
}
