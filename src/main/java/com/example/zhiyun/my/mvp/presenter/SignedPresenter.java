/*
 * Loads this month's sign-in data, lays it out as a calendar grid in mAdapter, and lets the user
 * sign in. fetchSignedInfo sends the request on an io thread and shows loading until the stream
 * ends. On success with data it hands the result to show, which rebuilds the whole item list and
 * reports the count and today's state to the view. Otherwise it shows the server message. signIn
 * posts a sign-in and, only when that succeeds, calls fetchSignedInfo again so the grid picks up
 * today. mAdapter and mErrorHandler are dereferenced by these calls, so they must be set first.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.di.module3.AdapterView;
import com.example.df.zhiyun.di.module3.SignedModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SignedInfo;
import com.example.df.zhiyun.mvp.model.item.NamedTimedItem;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The daily sign-in: this month as a calendar grid in mAdapter (SignedAdapter: type 0 the week-day
 * heads, 1 the blanks before the first day, 2 the days, a non-zero time marking a signed day), the
 * signed count and the "signed today" tip (AdapterView.updateItem).
 */
public class SignedPresenter extends BasePresenter<SignedModel, AdapterView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    BaseMultiItemQuickAdapter mAdapter;

    /**
     * Starts on Sunday to match show, which counts blanks from Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public SignedPresenter(SignedModel model, AdapterView rootView) {
        super(model, rootView);
    }

    public void fetchSignedInfo() {
        // The first subscribeOn puts the request on io, and the later one makes doOnSubscribe,
        // which sits between them, run showLoading on the main thread.
        mModel.getSignedInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignedInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignedInfo> response) {
                        // A success flag with null data goes to the message branch, because show
                        // would dereference the data.
                        if (response.isSuccess() && response.getData() != null) {
                            show(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void signIn() {
        mModel.signIn()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.isSuccess() ? "签到成功" : response.getMessage());
                        if (response.isSuccess()) {
                            fetchSignedInfo();
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void show(SignedInfo info) {
        // Uses the current date in the default time zone, so the grid always shows the month the
        // device is in.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // For example, a month starting on Wednesday gives DAY_OF_WEEK 4 minus SUNDAY 1, which is
        // 3 blank cells. A month starting on Sunday gives none.
        int blanks = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The real length of this month, 28 to 31, for example 29 in a leap February.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<NamedTimedItem> items = new ArrayList<>();
        for (String w : WEEK) {
            items.add(new NamedTimedItem(0, w, 0));
        }
        for (int i = 0; i < blanks; i++) {
            items.add(new NamedTimedItem(1, "", 0));
        }
        for (int d = 1; d <= days; d++) {
            // Signed days are matched by day number, and a null list marks no day. A signed day 5
            // gets time 5 and an unsigned one gets 0.
            boolean signed = info.getSignedDays() != null && info.getSignedDays().contains(d);
            items.add(new NamedTimedItem(2, String.valueOf(d), signed ? d : 0));
        }
        // Replaces the whole list, so the week heads and blanks are rebuilt on every fetch.
        mAdapter.setNewData(items);
        // Only a signedToday value of exactly 1 counts as signed today.
        mRootView.updateItem(info.getCount(), info.getSignedToday() == 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
