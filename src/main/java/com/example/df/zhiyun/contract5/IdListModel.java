package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface IdListModel extends IModel {

    /**
     * Returns a list of Integer values for the given teachSystemId, type and subjectId.
     */
    Observable<BaseResponse<List<Integer>>> loadIdList(String teachSystemId, int type, int subjectId);
}
