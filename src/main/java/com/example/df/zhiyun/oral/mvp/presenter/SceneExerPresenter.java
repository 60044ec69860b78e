/*
 * Plays a scene exercise. Once the recording permission is confirmed, it loads the scene's
 * details, wraps them as alternating items and steps through them, showing each item's picture in
 * turn. When the pictures run out, the first item's type decides what follows. Type 0 starts a 1.5
 * second countdown that flips every type and replays the sequence, while any other type relabels
 * the items 3 and 2 and hands the list to the adapter. items, pictures and currentIndex are the
 * shared state, and currentIndex is reset to -1 before each pass.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneDetailModel;
import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SceneDetail;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluatorFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SceneExerPresenter extends BasePresenter<SceneDetailModel, SceneView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    BaseMultiItemQuickAdapter adapter;

    String sceneId;

    List<SceneItem2> items = new ArrayList<>();
    /**
     * Holds only non-null pictures, so it can be shorter than items, and then each pass ends
     * early.
     */
    List<String> pictures = new ArrayList<>();
    /**
     * Index of the item shown last; -1 means none yet, and playNextItem increments it before use.
     */
    private int currentIndex = -1;
    /**
     * The pending countdown, disposed before a new one starts so that at most one runs.
     */
    Disposable countdownDisposable;

    public SceneExerPresenter(SceneDetailModel model, SceneView view) {
        super(model, view);
    }

    private void addSceneDetails(List<SceneDetail> details) {
        if (details == null)
            return;
        // Appends to items and pictures without clearing them first, so loading again adds to what
        // is already there.
        int i = 0;
        for (SceneDetail detail : details) {
            // items alternate between type 0 and type 1
            SceneItem2 item = new SceneItem2(i % 2 == 0 ? 0 : 1,
                    detail);
            items.add(item);
            if (detail.getPicture() != null)
                pictures.add(detail.getPicture());
            i++;
        }
        // Starts playback at once; on the first load this moves currentIndex from -1 to 0.
        playNextItem();
    }

    private void displayItems(){
        int i = 0;
        for (SceneItem2 item : items) {
            // Even positions become 3 and odd ones 2; for three items the types read 3, 2, 3
            // before the list goes to the adapter.
            item.setItemType(i % 2 == 0 ? 3 : 2);
            i++;
        }
        adapter.setNewData(items);
    }

    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
        // The view is marked playing for 1.5 seconds; the timer then clears the flag on the main
        // thread and calls resetPlayback.
        mRootView.setPlaying(true);
        countdownDisposable = Flowable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mRootView.setPlaying(false);
                        resetPlayback();
                    }
                });
    }

    public void onItemClicked(SceneItem2 item) {
        // Type 0 items open the scene view; every other type opens the detail view.
        if (item.getItemType() == 0) {
            mRootView.showScene(item);
        } else {
            mRootView.showDetail(item);
        }
    }

    public void setCurrentScore(Map<String, Object> score) {
        // Requires a current item and a "score" entry holding a Float: a currentIndex of -1 or
        // past the end throws IndexOutOfBoundsException, and a null or non-Float value fails in
        // the cast.
        items.get(currentIndex).setScore((float) score.get("score"));
    }

    public void ensureRecordPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // A granted permission alone is not enough: details load only if canRecord also
                // passes, with the view cast to Context.
                if (OralEvaluatorFactory.canRecord((Context) mRootView)) {
                    loadSceneDetails();
                } else {
                    mRootView.showMessage("请到设置中开启录音权限");
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请到设置中开启录音权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请求录音权限失败");
            }
        }, mRootView.getRxPermissions(), errorHandler, Manifest.permission.RECORD_AUDIO);
    }

    public SceneItem2 getCurrentItem() {
        // Returns null before the first item is shown or once currentIndex has moved past the end.
        if (currentIndex >= 0 && currentIndex < items.size()){
            return items.get(currentIndex);
        }
        return null;
    }

    public void playNextItem() {
        // With no items there is nothing to play, and currentIndex stays where it is.
        if (items.size() == 0)
            return;
        currentIndex++;
        // Both bounds apply because pictures may be shorter: with 4 items but 3 pictures, indices
        // 0 to 2 are shown and index 3 ends the pass.
        if (currentIndex < items.size() && currentIndex < pictures.size()) {
            SceneItem2 item = items.get(currentIndex);
            mRootView.showSceneWithTitle(pictures.get(currentIndex), item);
        } else {
            // The first item's type tells the passes apart: it is 0 on the first pass after
            // loading and 1 after resetPlayback has flipped the types.
            if (items.get(0).getItemType() == 0) {
                startCountdown();
            } else {
                displayItems();
            }
        }
    }

    public void loadSceneDetails() {
        // Retried once after two seconds; showLoading runs on the main thread because of the later
        // subscribeOn, and the loading view is hidden after success, error or disposal.
        mModel.loadSceneDetail(sceneId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneDetail>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneDetail>> response) {
                        if (response.isSuccess()) {
                            // Null data on success adds nothing and does not start playback.
                            if (response.getData() != null) {
                                addSceneDetails(response.getData());
                            }
                        } else {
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

    public void resetPlayback() {
        // Restarts from item 0; for items typed 0, 1, 0 the flip below gives 1, 0, 1, so the
        // replayed pass ends in displayItems rather than another countdown.
        currentIndex = -1;
        // type 0 becomes 1, every other type becomes 0
        for (SceneItem2 item : items) {
            item.setItemType(item.getItemType() == 0 ? 1 : 0);
        }
        // Empties the adapter's data and redraws the list before the replay starts.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        playNextItem();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler after the base teardown.
        this.errorHandler = null;
    }
}
