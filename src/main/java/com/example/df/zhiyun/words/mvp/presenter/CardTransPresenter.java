/*
 * Turns the question list held in QuestionCache into typed list items and hands them to the report
 * view. TranslatePresenter fills that cache after a successful search.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.cache.QuestionCache;
import com.example.df.zhiyun.contract5.ReportListView;
import com.example.df.zhiyun.contract5.ReportModelContract;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.item.TypedItem;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CardTransPresenter extends BasePresenter<ReportModelContract,ReportListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CardTransPresenter(ReportModelContract model, ReportListView rootView) {
        super(model, rootView);
    }

    public void loadCards() {
        List<TypedItem> items = new ArrayList<>();
        List<Question> questions = QuestionCache.getQuestions();
        // The index starts at 0 and follows list order, so the third cached question becomes item
        // (1, 2, question); every item gets type 1.
        int index = 0;
        // With no cached questions the view still receives an empty list.
        if (questions != null) {
            for (Question question : questions) {
                items.add(new TypedItem(1, index++, question));
            }
        }
        mRootView.showReports(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
