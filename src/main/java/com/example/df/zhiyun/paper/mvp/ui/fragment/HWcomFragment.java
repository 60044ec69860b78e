/*
 * Each picture the student adds becomes a cell in a three-column grid that the Dagger component
 * supplies, together with its item decoration. initData shows the question, wires the grid and
 * then shows the kept answer. A tap on an empty cell opens the picture picker, and onBitmapCreate
 * appends the picture it yields. A cell's delete button removes that cell's picture. getAnswer
 * takes whatever the adapter has built and stamps it with the question's id.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWcomComponent;
import com.example.df.zhiyun.mvp.contract3.HWcomView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.paper.mvp.presenter.HWcomPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.SquareImageAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.di.component.AppComponent;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Subjective question page (type "4", and "3" without sub-questions): each row (one an option, or
 * one for the question) is answered with a drawing or a photo (SquareImageAdapter); the pictures are
 * sent as the adapter encodes them.
 */
public class HWcomFragment extends HWPhotoFragment<HWcomPresenter> implements HWcomView, BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView recyclerView;

    /**
     * Set by DaggerHWcomComponent in setupFragmentComponent and cast to SquareImageAdapter
     * wherever it is used, so the component must provide that adapter type.
     */
    @Inject
    public BaseQuickAdapter adapter;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public static HWcomFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWcomFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Runs before initData, which relies on adapter and itemDecoration already being injected.
        DaggerHWcomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwcom, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no question for this index the grid gets no adapter and the buttons are not wired,
        // so the page stays blank.
        if (!showQuestion()) {
            return;
        }
        // The grid has three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only a cell whose data is an empty string opens the picker. A tap on a cell that
            // already holds a picture does nothing.
            if (TextUtils.isEmpty((String) adapter.getData().get(position))) {
                BitmapCompressor.createPickDialog(getContext(), "图片", this).show();
            }
        });
        // Comes after setAdapter because setAnswer writes the kept pictures into the adapter.
        showAnswer();
    }

    @Override
    public Answer getAnswer() {
        // The id comes from question, which showQuestion sets, so this must not be called on a
        // page that found no question.
        Answer answer = ((SquareImageAdapter) adapter).getAnswer();
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A null answer means nothing has been kept, so the grid is left as it is.
        if (answer != null) {
            ((SquareImageAdapter) adapter).setAnswer(answer);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete button inside a cell acts; any other child click is ignored.
        if (view.getId() == R.id.ib_img_del) {
            ((SquareImageAdapter) adapter).removeImage(position);
        }
    }

    @Override
    public void onBitmapCreate(Bitmap bitmap) {
        ((SquareImageAdapter) adapter).addImages(Collections.singletonList(bitmap));
    }
}
