/*
 * Loads the book list for the injected topic id when the lifecycle reaches ON_CREATE, and opens a
 * detail screen when a list position is clicked. The fetched list is kept in mBooks, which
 * onItemClick reads, so clicks are ignored until a successful response arrives. The root view is
 * also cast to Context to start activities.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import com.example.df.zhiyun.contract5.BookDetailView;
import com.example.df.zhiyun.contract5.BookSearchModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.words.mvp.ui.activity.MxActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxSubListActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MxMainPresenter extends BasePresenter<BookSearchModel,BookDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    String mTopicId;

    /**
     * Replaced only on a successful response; a failed one keeps the previous list.
     */
    List<BookInfo> mBooks;

    @Inject
    public MxMainPresenter(BookSearchModel model, BookDetailView rootView) {
        super(model, rootView);
    }

    public void onItemClick(int position) {
        if (mBooks == null || mBooks.size() <= position) return;
        BookInfo item = mBooks.get(position);
        // Position 2 opens MxActivity with the book's name, parent id, topic type and teach id;
        // every other position opens MxSubListActivity with only the book id.
        if (position == 2) {
            MxActivity.start((Context) mRootView, item.getName(), item.getParentId(), item.getTopicType(), item.getTeachId());
        } else {
         MxSubListActivity.start((Context) mRootView, item.getId());
        }
    }


    public void loadBooks() {
        // The first subscribeOn puts the request on the io scheduler; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the main
        // thread. RetryWithDelay retries up to 3 times, 2 seconds apart, and hideLoading runs
        // however the stream ends.
        mModel.loadBooks(mTopicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BookInfo>>>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse<List<BookInfo>> result) {
                        if (result.isSuccess()) {
                            mBooks = result.getData();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        this.loadBooks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
