/*
 * Each answer row is a question option, or a single blank placeholder row when the question has
 * none, and it is set up after showQuestion has found a question. A row's canvas or camera button
 * opens the drawing canvas or the picture picker, and selectedPosition records which row asked.
 * The picture that comes back in onBitmapCreate is put into that row. getAnswer stamps the
 * adapter's encoded answer with the question's id, and setAnswer restores a kept answer into the
 * rows.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWsmpFragmentComponent;
import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.paper.mvp.presenter.HWsmpPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWsmpAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Subjective question page (type "4", and "3" without sub-questions): each row (one an option, or
 * one for the question) is answered with a drawing or a photo (HWsmpAdapter); the pictures are
 * sent as the adapter encodes them.
 */
public class HWsmpFragment extends HWPhotoFragment<HWsmpPresenter> implements ReservedView, BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView recyclerView;

    /**
     * Injected by the Dagger component and cast to HWsmpAdapter wherever it is used.
     */
    @Inject
    public BaseQuickAdapter adapter;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * The row whose canvas or camera button was tapped last. The picture returned later is put
     * into this row.
     */
    private int selectedPosition;

    public static HWsmpFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWsmpFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWsmpFragmentComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwipt, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!showQuestion()) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Example: a question with two options gets two rows. One with a null or empty option list
        // gets a single blank QuestionOption row, so it can still be answered with one picture.
        boolean rows = question.getOptionList() != null && question.getOptionList().size() > 0;
        adapter.setNewData(rows ? question.getOptionList() : new ArrayList<>(Collections.singletonList(new QuestionOption())));
        // Comes after setNewData so the kept answer is restored into rows that already exist.
        showAnswer();
    }

    @Override
    public Answer getAnswer() {
        // The id comes from question, which showQuestion sets before any answer is read.
        Answer answer = ((HWsmpAdapter) adapter).getAnswer();
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A null answer means nothing has been kept, so the rows keep their pictures.
        if (answer != null) {
            ((HWsmpAdapter) adapter).setAnswer(answer);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored first, because the canvas and the picker deliver their picture later through
        // onBitmapCreate.
        selectedPosition = position;
        // The canvas button opens drawing and the camera button opens the picker; any other child
        // click does nothing.
        if (view.getId() == R.id.tv_canvas) {
            CanvasDialog.getCanvasDialog(getContext(), this).show();
        } else if (view.getId() == R.id.tv_camera) {
            BitmapCompressor.createPickDialog(getContext(), "图片", this).show();
        }
    }

    @Override
    public void onBitmapCreate(Bitmap bitmap) {
        ((HWsmpAdapter) adapter).putBitmap(bitmap, selectedPosition);
    }
}
