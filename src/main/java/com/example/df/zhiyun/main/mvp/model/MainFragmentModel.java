/*
 * Loads the data behind the main page and sends the user's other requests, each posted with a
 * token body built from the application and the current user id. requestMainPage chains two calls:
 * it fetches the area list, stores it in areaList, picks currentArea by city name, then fetches
 * the special books for that area. The map step joins both results into one ComboMainPageData.
 * currentArea and areaList are shared between these steps and kept across loads. setArea both
 * stores the chosen area and saves its id through AreaHelper, so an area picked by city, by
 * default or by the user is remembered the same way.
 */
package com.example.df.zhiyun.main.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.home.mvp.contract.MainPageContract;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ComboMainPageData;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.example.df.zhiyun.pay.mvp.model.entity.FlowCountRequest;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragmentModel extends BaseModel implements MainPageContract {
    /**
     * Assigned by MainFragmentModelMembersInjector after construction.
     */
    Gson gson;
    /**
     * Passed to every token body built here; assigned by the members injector and set to null in
     * onDestroy.
     */
    Application application;
    /**
     * Null until setArea or initDefaultArea runs. It is kept between loads, so a load whose city
     * name matches no area keeps the area from before.
     */
    private AreaTag currentArea;
    /**
     * Replaced on each main page load by the server's area list; read by selectAreaByName and by
     * the map step that builds the combined page.
     */
    private List<AreaTag> areaList = null;

    public MainFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * First step of requestMainPage; only the user id is sent.
     */
    private Observable<BaseResponse<List<AreaTag>>> requestAreaList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAreaList(RequestBodies.buildTokenBody(application, paramsMap));
    }

    private Observable<BaseResponse<List<SpecialBook>>> requestSpecialBooks() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Fills currentArea lazily the first time no area has been chosen, so the getId call two
        // lines below has an area to read.
        if (currentArea == null) {
            initDefaultArea();
        }
        paramsMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        paramsMap.put("areaId", currentArea.getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSpecialBooks(RequestBodies.buildTokenBody(application, paramsMap));
    }

    /**
     * The user's area is used only when both the id and the name are set. An id of 0 or an empty
     * name gives area id 1 with a fixed name instead. A new AreaTag always replaces currentArea and
     * is saved as a chosen one is.
     */
    private void initDefaultArea() {
        int areaId = UserManager.getInstance().getUserInfo().getArea();
        String areaName = UserManager.getInstance().getUserInfo().getAreaName();
        currentArea = new AreaTag();
        if (areaId != 0 && !TextUtils.isEmpty(areaName)) {
            currentArea.setId(areaId);
            currentArea.setName(areaName);
        } else {
            currentArea.setId(1);
            currentArea.setName("上海市");
        }
        setArea(currentArea);
    }

    /**
     * Does nothing when the list has not loaded yet or the name is null or empty. The loop does
     * not stop at a match, so with duplicate names the last matching tag wins. With no match,
     * currentArea is left as it was.
     */
    private void selectAreaByName(String cityName) {
        if (areaList != null && !TextUtils.isEmpty(cityName)) {
            for (AreaTag tag : areaList) {
                if (TextUtils.equals(tag.getName(), cityName)) {
                    setArea(tag);
                }
            }
        }
    }

    @Override
    public void setArea(AreaTag tag) {
        currentArea = tag;
        AreaHelper.saveAreaId(tag.getId());
    }

    @Override
    public Observable<BaseResponse<ComboMainPageData>> requestMainPage(String cityName) {
        return requestAreaList().flatMap(new Function<BaseResponse<List<AreaTag>>, ObservableSource<BaseResponse<List<SpecialBook>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<SpecialBook>>> apply(BaseResponse<List<AreaTag>> response) throws Exception {
                // Stored before selection because selectAreaByName reads the field rather than a
                // parameter.
                areaList = response.getData();
                selectAreaByName(cityName);
                // Built only after selection, so its areaId is the area matched by city name, or
                // the kept or default area.
                return requestSpecialBooks();
            }
        }).map(new Function<BaseResponse<List<SpecialBook>>, BaseResponse<ComboMainPageData>>() {
            @Override
            public BaseResponse<ComboMainPageData> apply(BaseResponse<List<SpecialBook>> response) throws Exception {
                ComboMainPageData pageData = new ComboMainPageData();
                // Uses the list stored in the first step, the same one the area choice was made
                // from.
                pageData.setAreaData(areaList);
                pageData.setBookData(response.getData());
                BaseResponse<ComboMainPageData> pageResponse = new BaseResponse<>();
                pageResponse.setCode(1);
                pageResponse.setData(pageData);
                return pageResponse;
            }
        });
    }

    @Override
    public Observable<BaseResponse<FlowCountRequest>> requestFlowCount() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFlowCount(RequestBodies.buildTokenBody(application, paramsMap));
    }

    @Override
    public Observable<BaseResponse> joinClass(String classId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).joinClass(classId, RequestBodies.buildTokenBody(application, paramsMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> bindDevice(String apiUrl) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindDevice(apiUrl, RequestBodies.buildTokenBody(application, paramsMap));
    }

    @Override
    public AreaTag getCurrentArea() {
        return currentArea;
    }

    @Override
    public Observable<BaseResponse<Recite>> requestRecite(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecite(id, RequestBodies.buildTokenBody(application, paramsMap));
    }
}
