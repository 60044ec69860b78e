/*
 * Loads class members without a class id or page, and updates a member's status. Both return
 * Observables of BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ClassMemberModel extends IModel {
    Observable<BaseResponse<List<ClsMember>>> getMembers();

    Observable<BaseResponse> updateMemberStatus(String id, int status);
}
