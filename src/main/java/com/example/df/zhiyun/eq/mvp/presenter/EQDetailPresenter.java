/*
 * Loads one error-question detail and toggles whether it is collected, driving a fragment view.
 * The request parameters teacherId, detailId, title, category, pageIndex, pageSize and collected
 * are fields set by the factory after construction, so both requests read whatever was injected.
 * loadDetail shows the first returned detail by updating the collected flag on the view and
 * handing it a new EQD_selFragment. toggleCollection updates the flag once the server accepts the
 * change and broadcasts an event. Both requests run on an I/O thread, deliver on the main thread
 * and end with the view lifecycle.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.example.df.zhiyun.mvp.contract.ErrorDetailModel;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import com.example.df.zhiyun.eq.mvp.ui.fragment.EQD_selFragment;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorDetail;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class EQDetailPresenter extends BasePresenter<ErrorDetailModel, FragmentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    String teacherId;
    String detailId;
    String title;
    String category;
    Integer pageIndex;
    Integer pageSize;

    /**
     * Injected flag passed unchanged into each EQD_selFragment built by showDetail; the response's
     * own collection state is not written here.
     */
    Boolean collected;


    public EQDetailPresenter(ErrorDetailModel model, FragmentView view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    private void showDetail(ErrorDetail errorDetail) {
        // A null detail is ignored. The view's flag follows the response, where only
        // getIsCollection() == 1 counts as collected, but the fragment receives the injected
        // collected field instead.
        if (errorDetail != null) {
            mRootView.setCollected(errorDetail.getIsCollection() == 1);
            mRootView.showFragment(EQD_selFragment.newInstance(errorDetail, collected));

        }
    }


    public void toggleCollection(boolean fav) {
        // fav is captured by the subscriber, so the view is set to the requested state only once
        // the server reports success; a failure leaves the view flag as it was.
        mModel.collectQuestion(this.detailId, fav)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse resp) {
                        if (resp.isSuccess()) {
                            mRootView.setCollected(fav);
                            // Notifies EventBus subscribers registered under the tag
                            // request_person_center, with the value 1, that collection state
                            // changed.
                            EventBus.getDefault().post(new Integer(1), "request_person_center");
                        } else {
                            mRootView.showMessage(resp.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void loadDetail() {
        mModel.getErrorDetails(this.teacherId,
                this.detailId, this.pageIndex, this.title, this.pageSize, this.category)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ErrorDetail>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ErrorDetail>> models) {
                        // Only the first element is shown. A success with null or empty data also
                        // lands in the else branch and shows the response message.
                        if (models.isSuccess() && models.getData() != null && models.getData().size() > 0) {
                            showDetail(models.getData().get(0));
                        } else {
                            mRootView.showMessage(models.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


}
