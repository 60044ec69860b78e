/*
 * Runs the main fragment. initLocation asks for coarse location permission, then the Tencent
 * location listener loads the main page for the city it found. If permission, the location request
 * or the location fix fails, the page loads with no city, so the page loads in every case. Loading
 * fills the view's area list and the adapter's book list. Other calls check flow count before
 * opening a practice screen, join a class from a scanned code, bind a device from a scanned URL
 * and open a recite. Each request subscribes on the io thread and shows loading from the main
 * thread. It delivers on the main thread, hides loading in doFinally and is bound to the view's
 * lifecycle.
 */
package com.example.df.zhiyun.main.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity;
import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.example.df.zhiyun.home.mvp.contract.MainPageContract;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerListActivity;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ComboMainPageData;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralListActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity;
import com.example.df.zhiyun.app.GlobalConfiguration;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.example.df.zhiyun.pay.mvp.model.entity.FlowCountRequest;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainFragmentPresenter extends BasePresenter<MainPageContract, AreaSelectContract> {
    /**
     * Handles request errors for every ErrorHandleSubscriber here; set to null in onDestroy.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    RxPermissions rxPermissions;
    /**
     * Receives the book list each time the main page loads.
     */
    BaseQuickAdapter adapter;

    public MainFragmentPresenter(MainPageContract model, AreaSelectContract rootView) {
        super(model, rootView);
    }

    /**
     * The voice mode is set whenever settings arrive, even if the charge dialog is shown next.
     * isBuy of "true" or "1" shows the charge dialog. Any other value, or a null request, opens
     * the screen for type. For example, "oral" with isBuy "0" opens the oral list for the current
     * area's id. A type other than the four listed does nothing. The view must be a Fragment for
     * the cast to work.
     */
    private void handleFlowCount(FlowCountRequest request, String type) {
        if (request != null) {
            OralEvaluatorFactory.setMode(request.getVoice());
        }
        if (request != null && (TextUtils.equals(request.getIsBuy(), "true") || TextUtils.equals(request.getIsBuy(), "1"))) {
            mRootView.showChargeDialog();
        }else {
            Context context = ((Fragment) mRootView).getContext();
            if (TextUtils.equals("oral", type)) {
                OralListActivity.start(context, getCurrentArea().getId());
            } else if (TextUtils.equals("situation", type)) {
                SceneListActivity.start(context, getCurrentArea().getId());
            } else if (TextUtils.equals("cihui", type)) {
                ArmsUtils.startActivity(WordsPracticeActivity.class);
            } else if (TextUtils.equals("machine", type)) {
                ArmsUtils.startActivity(ListenerListActivity.class);
            }
        }
    }

    /**
     * Reached only from handleScanResult with an id that is all digits.
     */
    private void joinClass(String classId) {
        mModel.joinClass(classId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Toast.makeText(mRootView.getContext(), "加入成功！", Toast.LENGTH_SHORT).show();
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here and again by doFinally.
                        mRootView.hideLoading();
                        super.onComplete();
                    }
                });
    }

    /**
     * Handles one location callback only. A successful fix loads the page for its city. Any error
     * code loads it with no city. Updates are then removed, so later fixes never reload the page.
     */
    private TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (i == TencentLocation.ERROR_OK) {
                loadMainPage(true, tencentLocation.getCity());
            }else {
                loadMainPage(true, null);
            }
            stopLocationUpdate();
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * Shows loading before asking for updates. A non-zero return from requestLocationUpdates is
     * logged and the page loads with no city, so loading is still hidden when that load ends.
     */
    private void startLocationUpdate() {
        Context context = ((Fragment) mRootView).getContext();
        TencentLocationRequest req = TencentLocationRequest.create();
        req.setRequestLevel(3);
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(context);
        mRootView.showLoading();
        int result = mLocationManager.requestLocationUpdates(req, locationListener);
        if (result != 0) {
            timber.log.Timber.tag("location").d("location error:" + result);
            loadMainPage(true, null);
        }
    }

    /**
     * Asks only for coarse location. Denial and denial with never-ask-again both show the same
     * notice and load the page with no city.
     */
    private void requestLocationPermission() {
        PermissionUtil.requestPermission(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        startLocationUpdate();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> deniedPermissions) {
                        mRootView.showMessage("请开启定位功能");
                        loadMainPage(true, null);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                        mRootView.showMessage("请开启定位功能");
                        loadMainPage(true, null);
                    }
                },
                rxPermissions,
                rxErrorHandler,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Gets the manager again by context and detaches the shared listener. Called after the first
     * callback and on destroy.
     */
    private void stopLocationUpdate() {
        Context context = ((Fragment) mRootView).getContext();
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(context);
        mLocationManager.removeUpdates(locationListener);
    }

    /**
     * Only stores and saves the area; books for the new area appear when loadMainPage runs again.
     */
    public void switchArea(AreaTag tag) {
        mModel.setArea(tag);
    }

    /**
     * type picks the screen that handleFlowCount opens once the settings arrive; a failed response
     * only shows its message.
     */
    public void checkFlowCount(String type) {
        mModel.requestFlowCount().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FlowCountRequest>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FlowCountRequest> response) {
                        if (response.isSuccess()) {
                            handleFlowCount(response.getData(), type);
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        super.onComplete();
                    }
                });
    }

    /**
     * cityName may be null, which keeps the current or default area. updateArea decides whether
     * the view gets the area list. Every call in this class passes true. On success the adapter's
     * book data is always replaced.
     */
    public void loadMainPage(final boolean updateArea, String cityName) {
        mModel.requestMainPage(cityName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ComboMainPageData>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ComboMainPageData> response) {
                        if (response.isSuccess()) {
                            if (updateArea) {
                                mRootView.showAreaList(response.getData().getAreaData());
                            }
                            adapter.setNewData(response.getData().getBookData());
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        super.onComplete();
                    }
                });
    }

    /**
     * Opens the recite screen only when the response succeeds and carries data; a successful
     * response with null data does nothing. Loading is hidden by doFinally alone.
     */
    public void openRecite(String reciteId) {
        mModel.requestRecite(reciteId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Recite>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Recite> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                TalkActivity.start(((Fragment)mRootView).getContext(),
                                        response.getData().getTitle(), response.getData().getPdfUrl(),
                                        response.getData().getHearingUrl());
                            }
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Treats the scan as a URI and uses its last path segment as the class id. For example, a path
     * ending in segment 123 joins class 123, while a last segment of 12a, or none at all, is
     * ignored.
     */
    public void handleScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Uri uri = Uri.parse(result);
        String classId = uri.getLastPathSegment();
        if (!TextUtils.isEmpty(classId) && TextUtils.isDigitsOnly(classId)) {
            joinClass(classId);
        }
    }

    /**
     * Works only on URLs containing "scan/userScan". Everything from that point on is appended to
     * the base URL plus "api/v1/apk/". For example, a URL ending in "scan/userScan?id=5" gives
     * baseUrl() + "api/v1/apk/scan/userScan?id=5". Other URLs return without a request.
     */
    public void bindDevice(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int pathStart = url.indexOf("scan/userScan");
        if (pathStart < 0) return;
        final String apiUrl = GlobalConfiguration.baseUrl() + "api/v1/apk/" + url.substring(pathStart, url.length());

        // Unlike the other requests here, this one has no retry.
        mModel.bindDevice(apiUrl).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("绑定成功!");
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                        super.onComplete();
                    }
                });
    }

    public void initLocation() {
        // Entry point for the location-to-page-load sequence.
        requestLocationPermission();
    }

    public AreaTag getCurrentArea() {
        // May be null before the first page load or area switch.
        return mModel.getCurrentArea();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, because stopLocationUpdate reads the view's context and the
        // base cleanup releases the presenter's references.
        stopLocationUpdate();
        super.onDestroy();
        this.rxErrorHandler = null;
    }
}
