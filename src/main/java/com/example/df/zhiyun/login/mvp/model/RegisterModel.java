/*
 * Submits a registration and requests its verification code. submitReport packs phone, password,
 * code, role and area into one map and sends it through ApiService.submitReport. sendCode sends
 * only the phone. Each body is built by RequestBodies.buildTokenBody with the injected
 * Application, which onDestroy clears.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract.ReportModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 注册
 */
public class RegisterModel extends BaseModel implements ReportModel {

    @Inject Gson gson;
    @Inject Application application;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param phone 手机号
     * @param psw 密码
     * @param code 验证码
     * @param role 身份
     * @param area 区域
     * @return 提交注册信息
     */
    @Override
    public Observable<BaseResponse> submitReport(String phone, String psw, String code, int role, int area) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Key names differ from the parameter names: psw goes out as passWord and code as
        // phoneCode.
        map.put("passWord", psw);
        map.put("phoneCode", code);
        // role and area are ints boxed into the map. The parameter order is role then area, so
        // submitReport(p, s, c, 2, 5) yields userRole 2 and area 5.
        map.put("area", area);
        map.put("userRole", role);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitReport(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public Observable<BaseResponse> sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // Same one-key body as LoginModel.sendCode.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
