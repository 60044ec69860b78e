package com.example.df.zhiyun.app.request.audio;

import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.OralScene;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
import com.example.df.zhiyun.mvp.model.entity.SceneDetail;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.EditionInfo;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSetWrap;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;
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
    /** oral trainings of an area: {userId, areaId} */
    @POST("api/v1/apk/loadScenes")
    Observable<BaseResponse<List<OralScene>>> loadScenes(@Body RequestBody body);

    /** sentences of an oral training with the user's last score and recording: {userId, oralTrainId} */
    @POST("api/v1/apk/loadOralContents")
    Observable<BaseResponse<List<OralContent>>> loadOralContents(@Body RequestBody body);

    /** keeps the user's score and recording url of a sentence: {userId, oralTrainContentId, score, answer} */
    @POST("api/v1/apk/submitRecord")
    Observable<BaseResponse> submitRecord(@Body RequestBody body);

    /** situational dialogues of an area: {userId, areaId} */
    @POST("api/v1/apk/loadSceneItems")
    Observable<BaseResponse<List<SceneItem>>> loadSceneItems(@Body RequestBody body);

    /** dialogue contents of a situation: {userId, situationalDialogueId} */
    @POST("api/v1/apk/loadSituations")
    Observable<BaseResponse<List<SituationContentItem>>> loadSituations(@Body RequestBody body);

    /** lines of a dialogue content: {userId, situationalDialogueListId} */
    @POST("api/v1/apk/loadSceneDetail")
    Observable<BaseResponse<List<SceneDetail>>> loadSceneDetail(@Body RequestBody body);

    /** books under a parent ("" = the top shelves of the area): {userId, parentId, areaId} */
    @POST("api/v1/apk/getBooks")
    Observable<BaseResponse<List<BookInfo>>> getBooks(@Body RequestBody body);

    /** dictation words: {userId, areaId} */
    @POST("api/v1/apk/getSilenceWords")
    Observable<BaseResponse<List<SilenceWord>>> getSilenceWords(@Body RequestBody body);

    /** translation questions of a book: {userId, name, parentId, teachId, type, areaId} */
    @POST("api/v1/apk/searchQuestions")
    Observable<BaseResponse<List<Question>>> searchQuestions(@Body RequestBody body);

    /** group ids of a word training book: {userId, teachSystemId, type, subjectId, areaId} */
    @POST("api/v1/apk/getIdList")
    Observable<BaseResponse<List<Integer>>> getIdList(@Body RequestBody body);

    /** a homework set to answer or review: {userId, teachSystemId, type, subjectId, areaId, groupId?, count?, studentId?, examinationType?} */
    @POST("api/v1/apk/getHomeworkSet")
    Observable<BaseResponse<HomeworkSet>> getHomeworkSet(@Body RequestBody body);

    /** the same for a paper: {... paperId} */
    @POST("api/v1/apk/getHomeworkSetWrap")
    Observable<BaseResponse<HomeworkSetWrap>> getHomeworkSetWrap(@Body RequestBody body);

    /** one question's answer: {userId, teachSystemId (the student's homework id), type, examinationType, questionId, groupId?, paperId?, answer} */
    @POST("api/v1/apk/submitAnswer")
    Observable<BaseResponse> submitAnswer(@Body RequestBody body);

    /** the answer card of a handed-in homework: {userId, teachSystemId, paperId, subjectId?, type, groupId?, count, studentId} */
    @POST("api/v1/apk/getPaperAnswerSet")
    Observable<BaseResponse<PaperAnswerSet>> getPaperAnswerSet(@Body RequestBody body);

    /** hands in a homework whose answers were sent: {userId, studentHomeWorkId, time, type, subjectId, groupId?, paperId?} */
    @POST("api/v1/apk/handInHomework")
    Observable<BaseResponse> handInHomework(@Body RequestBody body);

    /** the report of a handed-in homework: {userId, studentHomeWorkId, subjectId, type, count, groupId?, paperId?} */
    @POST("api/v1/apk/getExcerReport")
    Observable<BaseResponse<ExcerReport>> getExcerReport(@Body RequestBody body);

    /** the homework a scanned answer-sheet code names: {userId, url (the scanned text)} */
    @POST("api/v1/apk/getScanHomework")
    Observable<BaseResponse<HomeworkSet>> getScanHomework(@Body RequestBody body);

    /** hands in the photo of an answer sheet: {userId, teachId, subjectId, baseImg (Base64 JPEG/PNG)} */
    @POST("api/v1/apk/submitCard")
    Observable<BaseResponse<CardSubmit>> submitCard(@Body RequestBody body);

    /** the report of a handed-in answer sheet: {userId, studentHomeWorkId, subjectId} */
    @POST("api/v1/apk/getCardReport")
    Observable<BaseResponse<CardSubmit>> getCardReport(@Body RequestBody body);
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
    /** listening tests (人机对话): {userId, page, size} */
    @POST("api/v1/apk/getListenerItems")
    Observable<BaseResponse<List<ListenerItem>>> getListenerItems(@Body RequestBody body);

    /** a listening test's questions: {userId, teachSystemId, examinationType, subjectId, areaId} */
    @POST("api/v1/apk/getHomework")
    Observable<BaseResponse<HomeworkSet>> getHomework(@Body RequestBody body);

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
    // ---- personal centre (my) and payment (pay) ----
    @POST("api/v1/apk/getJudgeInfo")
    Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo>> getJudgeInfo(@Body RequestBody body);

    /** the personal centre's counts (我的收藏): {userId} */
    @POST("api/v1/apk/getPersonCenter")
    Observable<BaseResponse<com.example.df.zhiyun.mvp.model.entity.PersonCenter>> getPersonCenter(@Body RequestBody body);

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

    /** a released homework by its detail address (the preview's "url" extra, with "&userId=" added) */
    @retrofit2.http.GET
    Observable<BaseResponse<HomeworkSet>> getHomework(@Url String url);
}
