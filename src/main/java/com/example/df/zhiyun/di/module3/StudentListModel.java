/*
 * Loads BindedStuInfo entries one page at a time, wrapped in a BaseResponse and delivered as an
 * Observable.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.BindedStuInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface StudentListModel extends IModel {

    Observable<BaseResponse<List<BindedStuInfo>>> loadBindedStudents(int page);

}
