package com.example.df.zhiyun.app.request.audio;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.StoreSet;
import com.example.df.zhiyun.mvp.model.entity.Subject;

import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The question-collection calls: each posts a JSON body built by RequestBodies.
 */
public interface AudioService {

    /** collects (type 1) or drops (type 0) a question: {userId, questionId, type} */
    @POST("api/v1/apk/getBaseResponse")
    Observable<BaseResponse> getBaseResponse(@Body RequestBody body);

    /** collected questions: {userId, page, size, subjectId, beginTime, endTime} */
    @POST("api/v1/apk/getStoreSet")
    Observable<BaseResponse<StoreSet>> getStoreSet(@Body RequestBody body);

    /** subjects of the collected questions: {userId} (ApiService's getSubjects, the plans' subjects, has the plain name) */
    @POST("api/v1/apk/getStoreSubjects")
    Observable<BaseResponse<List<Subject>>> getSubjects(@Body RequestBody body);
}
