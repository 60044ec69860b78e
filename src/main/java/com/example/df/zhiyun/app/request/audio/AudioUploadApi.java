/*
 * Retrofit multipart POST that uploads an audio file together with model, userId, token and
 * isExpireTime text parts, and emits the response body as a String through an RxJava Observable.
 */
package com.example.df.zhiyun.app.request.audio;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AudioUploadApi {

    @Multipart
    @POST("api/v1/apk/upload/audio")
    Observable<String> uploadAudio(@Part("model") RequestBody model,
                                   @Part("userId") RequestBody key,
                                   @Part("token") RequestBody token,
                                   @Part("isExpireTime") RequestBody isExpireTime,
                                   @Part MultipartBody.Part filePart);

}
