/*
 * Model for the settings screen. Its one request, fetchScoreRecords, delegates to UserManager's
 * requestLogout with the injected application, which is how SettingPresenter's logout reaches the
 * server.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.contract4.CourseModelContract;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @describe 设置中心
 */
public class SettingModel extends BaseModel implements CourseModelContract {
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> fetchScoreRecords() {
        // Reads application when called, so this must run after injection and before onDestroy
        // clears the field.
        return UserManager.getInstance().requestLogout(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears application after the base teardown; fetchScoreRecords would then pass null to
        // requestLogout.
        this.application = null;
    }

}
