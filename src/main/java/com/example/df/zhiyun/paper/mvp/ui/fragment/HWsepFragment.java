/*
 * After the pager page's own setup, the reading material is downloaded from the set's folder using
 * the question's hearingUrl. The file then comes back through showImage and is loaded into the PDF
 * view. While the download runs, the progress bar is shown and then hidden again.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWsepFragmentComponent;
import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.example.df.zhiyun.paper.mvp.presenter.HWsepPresenter;
import com.example.df.zhiyun.util.HomeworkCache;
import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.di.component.AppComponent;

import java.io.File;

/**
 * Reading-material question page (type "5"): the material (a PDF, the question's hearingUrl in the
 * set's folder) above, its sub-questions below in a pager of question pages in a sheet that folds.
 * Its answer holds one sub-answer a sub-question.
 */
public class HWsepFragment extends HWPagerFragment<HWsepPresenter> implements AnswerSheetView {
    PDFView pdfView;
    NestedScrollView nestedScrollView;
    ProgressBar pbWaite;

    public static HWsepFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWsepFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This component's builder takes the page itself as its module.
        DaggerHWsepFragmentComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwsep, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The material is fetched only when the page found a question. Without one the PDF view
        // stays empty.
        if (question != null) {
            mPresenter.download(HomeworkCache.getInstance().getHomeworkSet().getHearingUrl(), question.getHearingUrl());
        }
    }

    @Override
    public void showImage(File file) {
        // The downloaded file is loaded into the PDF view.
        pdfView.fromFile(file).load();
    }

    @Override
    public void showLoading() {
        pbWaite.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbWaite.setVisibility(View.GONE);
    }
}
