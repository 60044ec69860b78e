/*
 * The page is built as one flat list in which each sub-question contributes a title row and then
 * one answer row per option. The row kind comes from the sub-question's type. Plain taps toggle
 * options, while child buttons switch a row between typing and a picture or open the drawing
 * canvas or the picture picker. The row whose button was tapped is kept in selectedPosition, so
 * the bitmap that arrives later in onBitmapCreate lands on that row. setAnswer merges kept
 * sub-answers into the rows, and getAnswer collects them again under the question's id.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWcpComponent;
import com.example.df.zhiyun.mvp.contract3.CardFragment;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.paper.mvp.presenter.HWcpPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWcpAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compound (cloze) question page (type "3" with sub-questions): one list of each sub-question's
 * title and its answer rows (HWcpAdapter: options to tap, blanks to type or photograph, a row to
 * draw or photograph). Its answer is one sub-answer a sub-question, sent as [{questionId, answer}].
 */
public class HWcpFragment extends HWPhotoFragment<HWcpPresenter> implements CardFragment, BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView recyclerView;

    /**
     * Cast to HWcpAdapter wherever it is used, so it has to hold that adapter before initData
     * runs.
     */
    public BaseMultiItemQuickAdapter adapter;
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * The row whose canvas or camera button was tapped last. The picture comes back later through
     * onBitmapCreate and is saved to this row.
     */
    private int selectedPosition;

    public static HWcpFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWcpFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWcpComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwcp, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!showQuestion()) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // The rows are built from the question's sub-questions only after showQuestion has
        // confirmed there is a question.
        adapter.setNewData(buildItems(question));
        adapter.setOnItemChildClickListener(this);
        // A plain tap on any row goes to toggleOption, and the adapter decides what a tap means
        // for that row's kind.
        adapter.setOnItemClickListener((a, view, position) -> ((HWcpAdapter) adapter).toggleOption(position));
        showAnswer();
    }

    /**
     * A title row a sub-question, then one row an option (its place in the sub-question's answer);
     * a sub-question without options gets one row.
     */
    private List<QuestionItem> buildItems(Question question) {
        // Example: sub-question A of type "1" with options x and y, followed by sub-question B of
        // type "2" with no options, gives five rows: A's title, x at position 0, y at position 1,
        // B's title, and one input row at position 0.
        List<QuestionItem> items = new ArrayList<>();
        for (Question sub : question.getSubQuestion()) {
            items.add(new QuestionItem(HWcpAdapter.ITEM_SUB_TITLE, sub, null));
            List<QuestionOption> options = sub.getOptionList();
            if (options == null || options.isEmpty()) {
                // A blank placeholder option makes sure a sub-question without options still gets
                // exactly one answer row.
                options = Collections.singletonList(new QuestionOption());
            }
            for (int i = 0; i < options.size(); i++) {
                QuestionItem item = new QuestionItem(itemType(sub.getQuestionType()), sub, options.get(i));
                // The index restarts at 0 for each sub-question, so it gives the row's place
                // within its own sub-question's answer.
                item.setPosition(i);
                items.add(item);
            }
        }
        return items;
    }

    /** The row kind of a sub-question type: "1" an option, "10" options, "4" a drawing, else a blank. */
    private static int itemType(String type) {
        // TextUtils.equals accepts null, so a sub-question with no type falls through to an input
        // row.
        if (TextUtils.equals(type, "1")) {
            return HWcpAdapter.ITEM_OPTION;
        }
        if (TextUtils.equals(type, "10")) {
            return HWcpAdapter.ITEM_OPTION_MULT;
        }
        return TextUtils.equals(type, "4") ? HWcpAdapter.ITEM_CANVAS : HWcpAdapter.ITEM_INPUT;
    }

    @Override
    public Answer getAnswer() {
        Answer answer = new Answer();
        answer.setQuestionId(question.getQuestionId());
        // The adapter gathers one sub-answer per sub-question from its rows.
        answer.setSubAnswer(((HWcpAdapter) adapter).getAnswers());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A kept answer with no sub-answers leaves the rows untouched.
        if (answer != null && answer.getSubAnswer() != null) {
            ((HWcpAdapter) adapter).mergeAnswers(answer.getSubAnswer());
        }
    }

    /** Typing again, or a picture: drawn (a drawing row) or photographed (a blank or a drawing row). */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored first, because the canvas and the picker return their picture asynchronously
        // through onBitmapCreate.
        selectedPosition = position;
        HWcpAdapter cpAdapter = (HWcpAdapter) adapter;
        if (view.getId() == R.id.tv_input) {
            // The text button puts the row back into typing mode by calling resetAnswer with
            // false.
            cpAdapter.resetAnswer(position, false);
        } else if (view.getId() == R.id.tv_canvas) {
            CanvasDialog.getCanvasDialog(getContext(), this).show();
        } else if (view.getId() == R.id.tv_camera || view.getId() == R.id.tv_camera_bord) {
            BitmapCompressor.createPickDialog(getContext(), "图片", this).show();
            // Only the board camera button switches the row into picture mode. The plain camera
            // button just opens the picker.
            if (view.getId() == R.id.tv_camera_bord) {
                cpAdapter.resetAnswer(position, true);
            }
        }
    }

    @Override
    public void onBitmapCreate(Bitmap bitmap) {
        ((HWcpAdapter) adapter).saveBitmapAnswer(bitmap, selectedPosition);
    }
}
