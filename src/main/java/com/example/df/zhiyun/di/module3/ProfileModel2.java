/*
 * Profile data calls: uploading a Bitmap avatar, which yields a String payload, and updating user
 * info from a key-value map, which is answered with a UserInfo. It also fetches area tags and
 * grade info and sets the grade.
 */
package com.example.df.zhiyun.di.module3;

import android.graphics.Bitmap;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.GradeInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ProfileModel2 extends IModel {
    Observable<BaseResponse<String>> uploadAvatar(Bitmap bitmap);

    Observable<BaseResponse<UserInfo>> updateUserInfo(Map<String, Object> userInfo);

    Observable<BaseResponse<List<AreaTag>>> getAreaTags();

    Observable<BaseResponse<GradeInfo>> getGradeInfo();

    Observable<BaseResponse> updateGrade(String grade);
}
