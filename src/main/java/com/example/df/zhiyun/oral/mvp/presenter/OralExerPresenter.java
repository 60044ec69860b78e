package com.example.df.zhiyun.oral.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralContentModel;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.g_2;
import com.jess.arms.d.i_2;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Drives the oral exercise screen: records speech for one text, uploads recordings, and loads the
 * content list into adapter.
 */
public class OralExerPresenter extends BasePresenter<OralContentModel, OralView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 appManager;
    f_2 imageLoader;

    /**
     * Passed as is to loadOralContents. It is null until set after construction, so it must be set
     * before loading.
     */
    String oralId;
    BaseQuickAdapter adapter;

    public OralExerPresenter(OralContentModel model, OralView view) {
        super(model, view);
    }

    public void evaluateSpeech(final String text, final int position) {
        g_2.a(new g_2.b_2() {

            @Override
            public void a() {
                // hasRecordPermission is tried first, and canRecord gets a second chance before
                // recording is refused. The settings hint appears only when both checks fail.
                if (d.hasRecordPermission((Context) d)) {
                    d.startRecording(text, position);
                } else {
                    if (OralEvaluatorFactory.canRecord((Context) d)) {
                        d.startRecording(text, position);
                    } else {
                        d.showMessage("请到设置中开启录音权限");
                    }
                }
            }

            // Both of these paths only show a message, and no recording starts from them.
            @Override
            public void a(List<String> permissions) {
                d.showMessage("请到设置中开启录音权限");
            }

            @Override
            public void b(List<String> permissions) {
                d.showMessage("请求录音权限失败");
            }
        }, d.getRxPermissions(), errorHandler, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * On a non-success response only its message is shown. A successful upload shows nothing.
     */
    public void submitEvaluation(String filename, String textContent, String taskId){
        // subscribeOn(io) runs the request off the main thread; the later subscribeOn(mainThread)
        // only moves the empty doOnSubscribe hook. RetryWithDelay(1, 2) allows one retry after 2
        // seconds, so there are at most two attempts.
        c.submitRecord(filename, textContent, taskId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(i_2.a(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            d.showMessage(response.getMessage());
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
     * Null data leaves the adapter as it is. An empty list replaces its rows with nothing.
     */
    public void loadOralContent() {

        // The second subscribeOn makes showLoading run on the main thread. doFinally hides the
        // loading indicator on completion, error and disposal alike.
        c.loadOralContents(oralId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> d.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> d.hideLoading())
                .compose(i_2.a(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OralContent>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OralContent>> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                // Only the first entry starts expanded. The size check keeps
                                // get(0) from throwing on an empty list.
                                if (response.getData().size() > 0)
                                    response.getData().get(0).setExpand(true);
                                adapter.setNewData(response.getData());
                            }
                        } else {
                            d.showMessage(response.getMessage());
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
     * Releases the error handler reference after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
