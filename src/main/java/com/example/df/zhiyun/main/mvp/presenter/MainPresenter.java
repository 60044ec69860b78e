/*
 * Presenter for the main screen that handles the back button. A first press shows an exit notice
 * and opens a one-second window; a second press inside that window closes every activity through
 * appManager. The exitPending flag is the only state, reset by a timer tied to the view's
 * lifecycle. The application and app manager are set by injection and cleared on destroy.
 */
package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.home.mvp.contract.BookSpecialPresenter;
import com.example.df.zhiyun.home.mvp.contract.BookSpecialView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainPresenter extends BasePresenter<BookSpecialView, BookSpecialPresenter> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Boxed Boolean, starting false; it is unboxed in handleBackPress, so it must never be set to
     * null.
     */
    private Boolean exitPending = false;

    public MainPresenter(BookSpecialView model, BookSpecialPresenter rootView) {
        super(model, rootView);
    }

    /**
     * Pressing back twice within one second exits. The first press shows the notice and sets
     * exitPending for 1 second. A second press while it is set calls appManager.killAll().
     */
    public void handleBackPress() {
        if (!exitPending) {
            exitPending = true;
            mRootView.showMessage(application.getResources().getString(R.string.exit_notice));
            // Bound to the view's lifecycle, so if the view is gone before the second passes, the
            // reset never runs.
            Flowable.timer(1, TimeUnit.SECONDS).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            exitPending = false;
                        }
                    });
        }else {
            appManager.killAll();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {}

    @Override
    public void onDestroy() {
        // Clears appManager and application after the base cleanup; handleBackPress reads both, so
        // it needs them set.
        super.onDestroy();
        this.appManager = null;
        this.application = null;
    }

}
