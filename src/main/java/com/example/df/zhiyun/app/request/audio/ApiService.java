package com.example.df.zhiyun.app.request.audio;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.EditionInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;

import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's server calls: each posts a JSON body built by RequestBodies.
 */
public interface ApiService {

    @POST("api/v1/apk/login")
    Observable<BaseResponse<UserInfo>> login(@Body RequestBody body);

    @POST("api/v1/apk/logout")
    Observable<BaseResponse> logout(@Body RequestBody body);

    @POST("api/v1/apk/getUserInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Body RequestBody body);

    @POST("api/v1/apk/getEditionInfo")
    Observable<BaseResponse<EditionInfo>> getEditionInfo(@Body RequestBody body);

    /** sms code for login / registration: {phone} */
    @POST("api/v1/apk/sendCode")
    Observable<BaseResponse> sendCode(@Body RequestBody body);

    /** sms code for password recovery: {phone} */
    @POST("api/v1/apk/sendSms")
    Observable<BaseResponse<String>> sendSms(@Body RequestBody body);

    /** registration: {phone, passWord, phoneCode, area, userRole} */
    @POST("api/v1/apk/submitReport")
    Observable<BaseResponse> submitReport(@Body RequestBody body);

    /** password reset: {phone, passWord, phoneCode} */
    @POST("api/v1/apk/submitForm")
    Observable<BaseResponse<String>> submitForm(@Body RequestBody body);

    /** areas to register in: {} */
    @POST("api/v1/apk/getAreaTags")
    Observable<BaseResponse<List<AreaTag>>> getAreaTags(@Body RequestBody body);

    // ---- personal centre (my) and payment (pay) ----
    @POST("api/v1/apk/getJudgeInfo")
    Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo>> getJudgeInfo(@Body RequestBody body);

    @POST("api/v1/apk/requestPhoneCode")
    Observable<BaseResponse> requestPhoneCode(@Body RequestBody body);

    @POST("api/v1/apk/changePassword")
    Observable<BaseResponse> changePassword(@Body RequestBody body);

    @POST("api/v1/apk/uploadImage")
    Observable<BaseResponse<String>> uploadImage(@Body RequestBody body);

    @POST("api/v1/apk/updateUserInfo")
    Observable<BaseResponse> updateUserInfo(@Body RequestBody body);

    @POST("api/v1/apk/getGradeInfo")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.GradeInfo>> getGradeInfo(@Body RequestBody body);

    @POST("api/v1/apk/updateGrade")
    Observable<BaseResponse> updateGrade(@Body RequestBody body);

    @POST("api/v1/apk/queryPayCenter")
    Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PayCenter>> queryPayCenter(@Body RequestBody body);

    /** Alipay pre-order at the shop server's full address (pointed at the stand-in like api.base.url). */
    @POST
    Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo>> createAliPayOrder(@retrofit2.http.Url String url, @Body RequestBody body);

    @POST("api/v1/apk/createPayOrder")
    Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo>> createPayOrder(@Body RequestBody body);

    @POST("api/v1/apk/queryPayRecords")
    Observable<BaseResponse<List<com.example.df.zhiyun.pay.mvp.model.entity.PayRecord>>> queryPayRecords(@Body RequestBody body);

    @POST("api/v1/apk/queryPayStatus")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.PayStatus>> queryPayStatus(@Body RequestBody body);

    @POST("api/v1/apk/queryPayRecordsByType")
    Observable<BaseResponse<List<com.example.df.zhiyun.pay.mvp.model.entity.PayRecord>>> queryPayRecordsByType(@Body RequestBody body);

    @POST("api/v1/apk/queryPayRecordsByPage")
    Observable<BaseResponse<List<com.example.df.zhiyun.pay.mvp.model.entity.PayRecord>>> queryPayRecordsByPage(@Body RequestBody body);

    @POST("api/v1/apk/getMyClasses")
    Observable<BaseResponse<List<com.example.df.zhiyun.my.mvp.model.entity.MyClsItem>>> getMyClasses(@Body RequestBody body);

    @POST("api/v1/apk/addClass")
    Observable<BaseResponse> addClass(@Body RequestBody body);

    @POST("api/v1/apk/getQrClassInfo")
    Observable<BaseResponse<com.example.df.zhiyun.my.mvp.model.entity.QrClsInfo>> getQrClassInfo(@Body RequestBody body);

    @POST("api/v1/apk/getClassMembers")
    Observable<BaseResponse<List<com.example.df.zhiyun.my.mvp.model.entity.ClsMember>>> getClassMembers(@Body RequestBody body);

    @POST("api/v1/apk/changeMemberNickName")
    Observable<BaseResponse> changeMemberNickName(@Body RequestBody body);

    @POST("api/v1/apk/updateMemberStatus")
    Observable<BaseResponse> updateMemberStatus(@Body RequestBody body);

    @POST("api/v1/apk/getBlackListMembers")
    Observable<BaseResponse<List<com.example.df.zhiyun.my.mvp.model.entity.ClsMember>>> getBlackListMembers(@Body RequestBody body);

    @POST("api/v1/apk/getDynamicCode")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.DynamicCode>> getDynamicCode(@Body RequestBody body);

    @POST("api/v1/apk/getExclusiveCode")
    Observable<BaseResponse<com.example.df.zhiyun.my.mvp.model.entity.ExclusiveCode>> getExclusiveCode(@Body RequestBody body);

    @POST("api/v1/apk/getBindedStudents")
    Observable<BaseResponse<List<com.example.df.zhiyun.my.mvp.model.entity.BindedStuInfo>>> getBindedStudents(@Body RequestBody body);

    @POST("api/v1/apk/submitQualification")
    Observable<BaseResponse> submitQualification(@Body RequestBody body);

    @POST("api/v1/apk/getSignedInfo")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.SignedInfo>> getSignedInfo(@Body RequestBody body);

    @POST("api/v1/apk/signIn")
    Observable<BaseResponse> signIn(@Body RequestBody body);

    @POST("api/v1/apk/getWeeklyReport")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.WeeklyReport>> getWeeklyReport(@Body RequestBody body);

    @POST("api/v1/apk/getWeeklyReports")
    Observable<BaseResponse<List<com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem>>> getWeeklyReports(@Body RequestBody body);
}
