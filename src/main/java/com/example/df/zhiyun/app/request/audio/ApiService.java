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

    /** lesson-plan templates, paged: {userId, page, size, name, subject, areaId} or children of a node: {userId, page, size, parentId} */
    @POST("api/v1/apk/getTemplates")
    Observable<BaseResponse<List<com.example.df.zhiyun.mvp.model.entity.Template>>> getTemplates(@Body RequestBody body);

    /** subjects to filter templates by: {userId} */
    @POST("api/v1/apk/getSubjects")
    Observable<BaseResponse<List<com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean>>> getSubjects(@Body RequestBody body);

    /** picture urls of one plan file: {id, uuid, userId} */
    @POST("api/v1/apk/getPlanResources")
    Observable<BaseResponse<List<String>>> getPlanResources(@Body RequestBody body);

    /** a book's header and columns: {userId, bookId} */
    @POST("api/v1/apk/getBookSystem")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.BookSystem>> getBookSystem(@Body RequestBody body);

    /** where a scanned book code points: {userId, url} */
    @POST("api/v1/apk/getJumpInfo")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.JumpInfo>> getJumpInfo(@Body RequestBody body);

    /** the chapter tree of one column of a book: {userId, bookId, type} */
    @POST("api/v1/apk/getBook")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.BookSystem>> getBook(@Body RequestBody body);

    /** recitation material (PDF + audio) of a chapter: {userId, teachId, type, subject} */
    @POST("api/v1/apk/getRecites")
    Observable<BaseResponse<List<com.example.df.zhiyun.mvp.model.entity.Recite>>> getRecites(@Body RequestBody body);

    /** whether the user bought something: {userId, id, type} (type 3 = book column) */
    @POST("api/v1/apk/getPayStatus")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.PayStatus>> getPayStatus(@Body RequestBody body);

    /** paper groups of a chapter: {userId, teachSystemId, type, subjectId} */
    @POST("api/v1/apk/getPaperGroups")
    Observable<BaseResponse<List<com.example.df.zhiyun.mvp.model.entity.PaperGroup>>> getPaperGroups(@Body RequestBody body);
}
