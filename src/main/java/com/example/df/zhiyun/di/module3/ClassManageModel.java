/*
 * Data calls for managing class members: a paged member lookup by class id, a nickname change and
 * a status update. Each returns an Observable of BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ClassManageModel extends IModel {

    Observable<BaseResponse<List<ClsMember>>> queryMembers(String classId, int page);

    Observable<BaseResponse> changeMemberNickName(String id, String nickName);

    Observable<BaseResponse> updateMemberStatus(String id, int status);
}
