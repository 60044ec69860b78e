package com.example.df.zhiyun.app.request.audio;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Message;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Downloads of files the server names by their full address.
 */
public interface FileDownloadService {

    /** the file at url, streamed */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /** {userId, page, size}: one page of the user's messages, newest first */
    @POST("api/v1/apk/getMessages")
    Observable<BaseResponse<List<Message>>> getMessages(@Body RequestBody body);

    /** {userId, id}: marks the message read */
    @POST("api/v1/apk/readMessage")
    Observable<BaseResponse> readMessage(@Body RequestBody body);
}
