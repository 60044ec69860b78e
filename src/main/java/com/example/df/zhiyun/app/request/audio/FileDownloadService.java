package com.example.df.zhiyun.app.request.audio;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Message;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's message calls (the service its message model names): each posts a JSON body built by
 * RequestBodies.
 */
public interface FileDownloadService {

    /** {userId, page, size}: one page of the user's messages, newest first */
    @POST("api/v1/apk/getMessages")
    Observable<BaseResponse<List<Message>>> getMessages(@Body RequestBody body);

    /** {userId, id}: marks the message read */
    @POST("api/v1/apk/readMessage")
    Observable<BaseResponse> readMessage(@Body RequestBody body);
}
