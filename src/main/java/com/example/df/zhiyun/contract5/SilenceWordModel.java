/*
 * Declares one parameterless model call that emits a BaseResponse wrapping a SilenceWord list as
 * an Observable.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SilenceWordModel extends IModel {
    Observable<BaseResponse<List<SilenceWord>>> loadSilenceWords();
}
