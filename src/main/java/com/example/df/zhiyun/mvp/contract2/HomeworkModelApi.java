package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeworkModelApi extends IModel {

    /**
     * type and orderBy are passed through, while page and size select one page.
     */
    Observable<BaseResponse<HomeworkSet>> fetchHomeworkList(String teacherId, int type, int page, int size, String orderBy);
}
