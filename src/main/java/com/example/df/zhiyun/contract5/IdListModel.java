package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface IdListModel extends IModel {

    /**
     * Returns a list of Integer values for the given user, type and id.
     */
    Observable<BaseResponse<List<Integer>>> loadIdList(String user, int type, int id);
}
