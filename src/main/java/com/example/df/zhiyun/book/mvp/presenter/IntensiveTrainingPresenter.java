/*
 * Loads a book's teaching tree and column list for one book type and column, turns the tree into
 * expandable adapter items, decides whether the column needs payment, and opens the screen a
 * tapped entry leads to. loadBookSystem caches the BookSystem through showBookSystem;
 * checkPayAndOpen reads that copy and refreshBookSystem replaces it, so checkPayAndOpen does
 * nothing until one of them has succeeded. The view is used as a Fragment throughout, and its host
 * activity must implement BookView to supply the jump info that picks the initial path. Every
 * request runs on an io thread and reports to the view on the main thread.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.study.contract.BookView;
import com.example.df.zhiyun.study.contract.ReciteModel;
import com.example.df.zhiyun.study.contract.ReciteView;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.PdfGroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity;
import com.example.df.zhiyun.book.mvp.ui.adapter.IntensiveTrainingAdapter;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.ColumnInfo;
import com.example.df.zhiyun.mvp.model.entity.PayStatus;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.example.df.zhiyun.mvp.model.item.ExpandableTypedItem;
import com.example.df.zhiyun.paper.mvp.ui.activity.SetHomeworkActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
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

public class IntensiveTrainingPresenter extends BasePresenter<ReciteModel, ReciteView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Must be an IntensiveTrainingAdapter, since showBookSystem casts it to call setPosition and
     * buildPath.
     */
    BaseMultiItemQuickAdapter adapter;
    String bookType;
    /**
     * Selects the ColumnInfo. It is unboxed when passed to findColumnByType, so it must be
     * non-null by then.
     */
    Integer columnType;
    Integer gradeId;
    Integer expandLevel;
    String courseId;
    /**
     * Last BookSystem received, set by showBookSystem or refreshBookSystem and read by
     * checkPayAndOpen.
     */
    private BookSystem bookSystem;

    public IntensiveTrainingPresenter(ReciteModel model, ReciteView view) {
        super(model, view);
    }

    // Flattens the book tree into expandable items, nesting children one level deeper
    private void buildItems(int level, List<ExpandableTypedItem> list, List<BookInfo> list2) {
        // A null or empty child list ends the recursion. For a tree A containing B containing C,
        // the top list gets only A at level 0, A's sub-items hold B at level 1, and B's sub-items
        // hold C at level 2. Every item gets a sub-item list, even one that stays empty.
        if (list2 != null) {
            if (list2.size() != 0) {
                for (BookInfo bookInfo : list2) {
                    ExpandableTypedItem expandableTypedItem = new ExpandableTypedItem(bookInfo, level);
                    list.add(expandableTypedItem);
                    ArrayList arrayList = new ArrayList();
                    expandableTypedItem.setSubItems(arrayList);
                    buildItems(level + 1, arrayList, bookInfo.getList());
                }
            }
        }
    }

    private void showBookSystem(BookSystem bookSystem2) {
        // A response with no data or no teaching info is ignored, which leaves the cached
        // bookSystem and the adapter unchanged.
        if (bookSystem2 == null) return;
        if (bookSystem2.getTeachInfo() == null) return;

        bookSystem = bookSystem2;
        // The pay view is shown when the column is not accessible, which includes the case where
        // no column matches columnType.
        mRootView.showPayView(!isColumnAccessible(findColumnByType(bookSystem, columnType)));
        List<ExpandableTypedItem> arrayList = new ArrayList<>();
        buildItems(0, arrayList, bookSystem2.getTeachInfo());
        ((IntensiveTrainingAdapter) adapter).setPosition(expandLevel);
        adapter.setNewData(arrayList);
        // After the new data is set, a path is computed from the host activity's jump info and the
        // new book system, and showRecites receives it as an integer list.
        List<Integer> buildIndex = ((IntensiveTrainingAdapter) adapter).buildPath(((BookView) ((Fragment) mRootView).getActivity()).getJumpInfo(), bookSystem2);
        mRootView.showRecites(buildIndex);

    }

    // A column that requires payment is only accessible once it has been paid
    private boolean isColumnAccessible(ColumnInfo columnInfo) {
        // A missing column counts as inaccessible, so the pay view is shown.
        if (columnInfo == null) return false;
        // Example: isEmption 1 with isPay 0 gives false, so showPayView(true) is called; isEmption
        // 0 gives true whatever isPay is.
        if (columnInfo.getIsEmption() == 1) {
            return columnInfo.getIsPay() == 1;
        } else {
            return true;
        }
    }

    /**
     * Returns the first column whose type equals columnType, or null when the book system or its
     * column list is null or nothing matches.
     */
    public ColumnInfo findColumnByType(BookSystem bookSystem, int columnType) {
        if (bookSystem == null) return null;
        List<ColumnInfo> columnInfos = bookSystem.getColumnInfo();
        if (columnInfos == null) return null;
        for (ColumnInfo columnInfo : columnInfos) {
            if (columnInfo.getType() == columnType) {
                return columnInfo;
            }
        }
        return null;
    }

    public void openGroup(String bookId, int sectionId, int kind, String kindName) {
        // bookType is compared as text, and a null value falls through to the last branch. Types 6
        // and 8 open homework setup keyed by columnType, and type 7 keys it by sectionId. Every
        // other type opens the group list with the section, kind and kind name.
        if (TextUtils.equals(bookType, "6") || TextUtils.equals(bookType, "8")) {
            SetHomeworkActivity.start(((Fragment) mRootView).getContext(), bookId, columnType, gradeId, 0, "", 0);
        } else if (TextUtils.equals(bookType, "7")) {
            SetHomeworkActivity.start(((Fragment) mRootView).getContext(), bookId, sectionId, gradeId, 0, "", 0);
        } else {
            GroupActivity.start(((Fragment) mRootView).getContext(), bookId, sectionId, kind, kindName);
        }
    }

    /**
     * Fetches the recites of one section and kind, then picks a viewer by count. More than one
     * opens the PDF group list, exactly one opens the talk screen with its PDF and hearing urls,
     * and a null or empty list opens nothing.
     */
    public void openRecite(final String title, String id, int sectionId, int kind) {
        mModel.getRecites(id, sectionId, kind)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Recite>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Recite>> response) {
                        if (response.isSuccess()) {
                            List<Recite> recites = response.getData();
                            if (recites == null) return;
                            Context context = ((Fragment) mRootView).getContext();
                            if (recites.size() > 1) {
                                PdfGroupActivity.start(context, title, recites);
                            } else if (recites.size() == 1) {
                                TalkActivity.start(context, title, recites.get(0).getPdfUrl(), recites.get(0).getHearingUrl());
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
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void checkPayAndOpen() {
        // Works on the cached bookSystem, so it returns at once if nothing has been loaded yet or
        // no column matches columnType.
        ColumnInfo columnInfo = findColumnByType(bookSystem, columnType);
        if (columnInfo == null) return;

        // Sends the column id with the fixed 3; PayActivity below receives the same 3.
        mModel.getPayStatus(columnInfo.getId(), 3)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayStatus>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayStatus> response) {
                        if (response.isSuccess()) {
                            PayStatus payStatus = response.getData();
                            // There are three outcomes. An already paid column hides the pay view,
                            // a placed order (placeAnOrder 1) only shows a wait message, and
                            // otherwise the payment screen opens with the column's id, name and
                            // price.
                            if (payStatus.getIsPay() == 1) {
                                mRootView.showPayView(false);
                            } else {
                                if (payStatus.getPlaceAnOrder() == 1) {
                                    mRootView.showMessage("请稍后一会儿");
                                } else {
                                    PayActivity.start(((Fragment) mRootView).getContext(), columnInfo.getId(), columnInfo.getName(), columnInfo.getPrice(), 3);
                                }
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
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Initial load: the response goes through showBookSystem, which rebuilds the whole list and
     * the initial path.
     */
    public void loadBookSystem() {
        mModel.getBook(bookType, columnType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BookSystem>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BookSystem> response) {
                        if (response.isSuccess()) {
                            showBookSystem(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Reloads the same book but only refreshes the cached book system and the pay view, leaving
     * the list as it is.
     */
    public void refreshBookSystem() {
        mModel.getBook(bookType, columnType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BookSystem>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BookSystem> response) {
                        if (response.isSuccess()) {
                            // Stored without the null and teaching-info checks that showBookSystem
                            // makes. A null result makes findColumnByType return null, so the pay
                            // view is shown.
                            bookSystem = response.getData();
                            mRootView.showPayView(!isColumnAccessible(findColumnByType(response.getData(), columnType)));
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
