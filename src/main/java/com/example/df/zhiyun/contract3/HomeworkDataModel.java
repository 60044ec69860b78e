package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Purchase;

import io.reactivex.Observable;

import java.util.List;

public interface HomeworkDataModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<HomeworkSet>> fetchHomework(String id);

    /**
     * Paged like PaperAnswerModel, with an extra int flag. The paging arguments follow the same
     * order.
     */
    Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String id, int subject, int type, int pageIndex, int pageSize, String group, int flag, String searach);

    /**
     * Submits answers, already encoded as one string, for the given homework id and numeric id.
     */
    Observable<BaseResponse<CardSubmit>> submitCard(String mHomeworkId, int id, String answers);

    Observable<BaseResponse<List<Purchase>>> fetchPurchases(String id);
}
