package com.example.df.zhiyun.app.request.audio;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.EditionInfo;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.pay.mvp.model.entity.FlowCountRequest;

import com.example.df.zhiyun.machine.mvp.model.entity.CommentSet;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReport;
import com.example.df.zhiyun.mvp.model.entity.ErrorDetail;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Purchase;

import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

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

    // main area (home tab)

    /** areas for the home city picker: {userId} */
    @POST("api/v1/apk/getAreaList")
    Observable<BaseResponse<List<AreaTag>>> getAreaList(@Body RequestBody body);

    /** special books of an area: {userId, areaId} */
    @POST("api/v1/apk/getSpecialBooks")
    Observable<BaseResponse<List<SpecialBook>>> getSpecialBooks(@Body RequestBody body);

    /** voice mode and whether the user must buy before practising: {userId} */
    @POST("api/v1/apk/getFlowCount")
    Observable<BaseResponse<FlowCountRequest>> getFlowCount(@Body RequestBody body);

    /** join the scanned class: {userId}, classId in the query */
    @POST("api/v1/apk/joinClass")
    Observable<BaseResponse> joinClass(@Query("classId") String classId, @Body RequestBody body);

    /** bind the user to a scanned device; url = the server's api/v1/apk/ + the scanned "scan/userScan..." part: {userId} */
    @POST
    Observable<BaseResponse> bindDevice(@Url String url, @Body RequestBody body);

    /** recitation material of a scanned "titiduiScan/card" code (the whole scanned text as id): {userId} */
    @POST("api/v1/apk/getRecite")
    Observable<BaseResponse<Recite>> getRecite(@Query("id") String id, @Body RequestBody body);
    // setting area (feedback, exam-report search)

    /** feedback of a user: {userId, content} (no token) */
    @POST("api/v1/apk/postFeedback")
    Observable<BaseResponse> postFeedback(@Body RequestBody body);

    /** every exam report, isPay as bought by the user: {userId} */
    @POST("api/v1/apk/queryAllPdfReports")
    Observable<BaseResponse<List<PdfReport>>> queryAllPdfReports(@Body RequestBody body);

    /** the exam reports of one 准考证号: {userId, studentId} */
    @POST("api/v1/apk/queryStudentPdfReports")
    Observable<BaseResponse<List<PdfReport>>> queryStudentPdfReports(@Body RequestBody body);
    /** listening tests (人机对话): {userId, page, size} */
    @POST("api/v1/apk/getListenerItems")
    Observable<BaseResponse<List<ListenerItem>>> getListenerItems(@Body RequestBody body);

    /** a listening test's questions: {userId, teachSystemId, examinationType, subjectId, areaId} */
    @POST("api/v1/apk/getHomework")
    Observable<BaseResponse<HomeworkSet>> getHomework(@Body RequestBody body);

    /** one answer of a listening test: {userId, teachSystemId, examinationType, type, isScore, questionId, answer} */
    @POST("api/v1/apk/submitAnswer")
    Observable<BaseResponse> submitAnswer(@Body RequestBody body);

    /** finishes a listening test: {userId, teachSystemId, examinationType, type, subjectId, count}; data = the attempt number */
    @POST("api/v1/apk/getAnswerCount")
    Observable<BaseResponse<Integer>> getAnswerCount(@Body RequestBody body);

    /** a listening test's report: {userId, teachSystemId, examinationType, count, subjectId} */
    @POST("api/v1/apk/getListenerReport")
    Observable<BaseResponse<ListenerReport>> getListenerReport(@Body RequestBody body);

    /** a listening test's questions with answers and analysis: {userId, teachSystemId, examinationType, subjectId, count, studentId} */
    @POST("api/v1/apk/getHomeworkList")
    Observable<BaseResponse<HomeworkSet>> getHomeworkList(@Body RequestBody body);

    /** a question's comments: {userId, questionId, page, size, subjectId} */
    @POST("api/v1/apk/getComments")
    Observable<BaseResponse<CommentSet>> getComments(@Body RequestBody body);

    /** a new comment: {userId, questionId, comment, subjectId} */
    @POST("api/v1/apk/postComment")
    Observable<BaseResponse<Integer>> postComment(@Body RequestBody body);

    /** likes (type 1) or unlikes (type 0) a comment: {userId, questionCommentId, type} */
    @POST("api/v1/apk/voteComment")
    Observable<BaseResponse> voteComment(@Body RequestBody body);

    /** error questions: {userId, page, size, studentId, subjectId} */
    @POST("api/v1/apk/getErrorSetItems")
    Observable<BaseResponse<List<ErrorSetItem>>> getErrorSetItems(@Body RequestBody body);

    /** one error question: {userId, questionId, userAnswerId, subjectId, teachId, isGd, studentId} */
    @POST("api/v1/apk/getErrorDetails")
    Observable<BaseResponse<List<ErrorDetail>>> getErrorDetails(@Body RequestBody body);

    /** what a teacher's analyses cost: {userId, teachId} */
    @POST("api/v1/apk/getPurchases")
    Observable<BaseResponse<List<Purchase>>> getPurchases(@Body RequestBody body);
}
