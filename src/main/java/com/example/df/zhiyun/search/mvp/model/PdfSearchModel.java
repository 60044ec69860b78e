/*
 * Requests PDF report lists from ApiService, either for one student or for all of them. Both
 * queries put the current user's id under "userId" in a parameter map, add "studentId" only in the
 * per-student case, wrap the map with RequestBodies.buildTokenBody together with the injected
 * application, and return the service's Observable unchanged.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.pdf.mvp.contract.PdfReportModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfSearchModel extends BaseModel implements PdfReportModel2 {
    Gson gson;
    Application application;

    public PdfSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public  Observable<BaseResponse<List<PdfReport>>> queryPdfReports(String studentid) {
        Map<String, Object> params = new HashMap<>();
        // UserManager.getInstance().getUserInfo() must return non-null here, or getId() throws a
        // NullPointerException before any request is built.
        params.put("userId",  UserManager.getInstance().getUserInfo().getId());
        params.put("studentId", studentid);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryStudentPdfReports(RequestBodies.buildTokenBody(application, params));
    }


    @Override
    public  Observable<BaseResponse<List<PdfReport>>> queryAllPdfReports() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAllPdfReports(RequestBodies.buildTokenBody(application, params));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // application is cleared after super.onDestroy(), so any query made after destruction
        // passes null to buildTokenBody.
        this.application = null;

    }
}
