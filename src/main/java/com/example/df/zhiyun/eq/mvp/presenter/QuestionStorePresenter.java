/*
 * Drives a question-store screen by loading the subject list and pages of questions for the
 * selected store type into a multi-item adapter through a shared PaginatorHelper. Choosing a
 * subject maps its position in the loaded list to a numeric id, and a changed id triggers a fresh
 * pull-to-refresh load. Each page response updates the count on the view and is wrapped into
 * ErrorItems of type 1 before the paginator merges it. Requests run on an I/O thread, results
 * arrive on the main thread and are bound to the view lifecycle.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.contract.StoreModel;
import com.example.df.zhiyun.mvp.contract.SubjectView;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.example.df.zhiyun.mvp.model.entity.StoreSet;
import com.example.df.zhiyun.mvp.model.entity.Subject;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.example.df.zhiyun.mvp.ui.widget.PaginatorHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QuestionStorePresenter extends BasePresenter<StoreModel, SubjectView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Must be assigned before any page response, load failure or empty result, since those paths
     * call it directly.
     */
    BaseMultiItemQuickAdapter adapter;

    /**
     * Starts at 0, so selectType(0) before any other selection triggers no load.
     */
    private int storeType;

    private PaginatorHelper paginator = new PaginatorHelper();
    private PaginatorHelper.IPaginator iPaginator;

    private String keyword = "";
    private String sortOrder = "";

    private List<Subject> subjects = new ArrayList<>();

    public QuestionStorePresenter(StoreModel model, SubjectView view) {
        super(model, view);
        // Callbacks for the paginator: more-data notices are ignored, and an empty result puts the
        // view_empty layout into the adapter.
        iPaginator = new PaginatorHelper.IPaginator() {
            @Override
            public void setHasMoreDataToLoad(boolean hasMoreData) {
            }

            @Override
            public void setEmpty() {
                adapter.setEmptyView(R.layout.view_empty);
            }
        };
    }


    public void selectType(int subjectId) {
        // Guards against reloading the same type: with storeType 3, selectType(3) does nothing,
        // while selectType(5) stores 5 and starts a pull-to-refresh load.
        if (storeType != subjectId) {
            storeType = subjectId;
            loadQuestions(true);
        }
    }

    public void selectSubject(int position) {
        // Position indexes the list from the last loadSubjects; before that the list is empty and
        // any position throws, and a subject id that is not a decimal integer makes parseInt
        // throw.
        Subject subject = subjects.get(position);
        selectType(Integer.parseInt(subject.getId()));
    }

    public void loadQuestions(boolean pullToRefresh) {
        mModel.getStoreSet(paginator.getPageIndex(pullToRefresh), storeType, keyword, sortOrder)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();//显示上拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();//隐藏上拉刷新的进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StoreSet>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StoreSet> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            StoreSet storeSet = listBaseResponse.getData();
                            // showCount runs only when data is present; without data the page is empty.
                            if (listBaseResponse.getData() != null){
                                mRootView.showCount(storeSet.getCount());
                            }
                            List<ErrorItem> items = new ArrayList<>();
                            // A null StoreSet becomes an empty batch, which is still handed to the
                            // paginator together with iPaginator.
                            for (ErrorSetItem item : storeSet == null ? new ArrayList<ErrorSetItem>() : storeSet.getList()) {
                                items.add(new ErrorItem(1, item));
                            }
                            paginator.onDataArrive(adapter, pullToRefresh, items, iPaginator);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marks the adapter's load as failed after the error handler reports it,
                        // whether or not this was a refresh.
                        adapter.loadMoreFail();
                    }
                });
    }

    public List<Subject> getSubjects() {
        return subjects;
    }


    public void loadSubjects() {
        // Subjects load with no loading indicator; the empty doOnSubscribe and doFinally hooks
        // leave the view untouched.
        mModel.getSubjects()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 View 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Subject>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Subject>> models) {
                        if (models.isSuccess()) {
                            // Replaces the list with the response data as is, so later
                            // selectSubject positions refer to this list; a null payload leaves
                            // subjects null.
                            subjects = models.getData();
                            mRootView.showSubjects(QuestionStorePresenter.this.subjects);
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

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after teardown; a request started later would give its subscriber a null
        // handler.
        this.errorHandler = null;
    }
}
