/*
 * Model contract whose requests each return an RxJava Observable of BaseResponse: main-page data
 * by city name, a flow count, joining a class by id, a Recite by id, and binding a device by an
 * API URL. Beside these it declares setArea() and getCurrentArea() for the current AreaTag.
 */
package com.example.df.zhiyun.home.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ComboMainPageData;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.pay.mvp.model.entity.FlowCountRequest;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MainPageContract extends IModel {
    Observable<BaseResponse<ComboMainPageData>> requestMainPage(String cityName);
    Observable<BaseResponse<FlowCountRequest>> requestFlowCount();
    Observable<BaseResponse> joinClass(String classId);

    void setArea(AreaTag tag);
    AreaTag getCurrentArea();

    Observable<BaseResponse<Recite>>requestRecite(String id);

    Observable<BaseResponse> bindDevice(String apiUrl);
}
