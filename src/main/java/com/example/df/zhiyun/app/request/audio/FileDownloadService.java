package com.example.df.zhiyun.app.request.audio;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads of files the server names by their full address.
 */
public interface FileDownloadService {

    /** the file at url, streamed */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
