/*
 * Loads messages one page at a time and marks a single message as read by its id. Both return
 * Observables of BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Message;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MessageModel extends IModel {
    Observable<BaseResponse<List<Message>>> getMessages(int page);

    Observable<BaseResponse> readMessage(String id);
}
