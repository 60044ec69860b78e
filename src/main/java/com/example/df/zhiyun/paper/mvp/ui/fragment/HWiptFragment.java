/*
 * Each blank becomes a row when the question has an option list; otherwise the list stays empty
 * and the single box et_input is shown instead. Which of the two is visible also decides how
 * getAnswer and setAnswer read and write the answer. A row's buttons switch it between typing and
 * a picture, and selectedPosition remembers the row so the picture returned to onBitmapCreate is
 * saved there and only that row is redrawn.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component5.DaggerHWiptComponent;
import com.example.df.zhiyun.mvp.contract3.RefreshView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.paper.mvp.presenter.HWiptPresenter;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWinputAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fill-in question page (type "2"): one row a blank (HWinputAdapter), each typed or answered with a
 * photo; a question without blanks is answered in the one box et_input. The recording bar shows
 * only for a question that has a recording of its own (none has one here).
 */
public class HWiptFragment extends HWPhotoFragment<HWiptPresenter> implements RefreshView, BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView recyclerView;
    EditText editText;
    LinearLayout llAudio;
    TextView tvCurrentTime;
    SeekBar sbProgress;
    ImageButton ibPlay;

    /**
     * Used directly as an HWinputAdapter, and it must be set before initData runs.
     */
    public HWinputAdapter adapter;

    /**
     * The row whose photo button was tapped last. onBitmapCreate saves the picture to it, and
     * refreshView redraws it.
     */
    private int selectedPosition;

    public static HWiptFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWiptFragment(), index, total, navigation);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWiptComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwinput, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!showQuestion()) {
            return;
        }
        llAudio.setVisibility(View.GONE);
        // Example: a question with three options gets three rows and no box. A null or empty
        // option list leaves the list empty and shows et_input.
        boolean blanks = question.getOptionList() != null && question.getOptionList().size() > 0;
        editText.setVisibility(blanks ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setNewData(blanks ? question.getOptionList() : new ArrayList<>());
        showAnswer();
    }

    @Override
    public Answer getAnswer() {
        // When the box is visible its text replaces the adapter's answer. Typing "  42 " gives an
        // answer of ["42"] with types [0].
        Answer answer = adapter.getAnswer();
        if (editText.getVisibility() == View.VISIBLE) {
            answer = new Answer();
            answer.setAnswer(new ArrayList<>(Collections.singletonList(editText.getText().toString().trim())));
            answer.setTypes(new ArrayList<>(Collections.singletonList(0)));
        }
        answer.setQuestionId(question.getQuestionId());
        return answer;
    }

    @Override
    public void setAnswer(Answer answer) {
        // A missing answer, or one whose answer list is null, leaves the page as it is.
        if (answer == null || answer.getAnswer() == null) {
            return;
        }
        if (editText.getVisibility() == View.VISIBLE) {
            // An empty answer list clears the box; otherwise the box shows the first entry.
            editText.setText(answer.getAnswer().isEmpty() ? "" : answer.getAnswer().get(0));
        } else if (answer.getTypes() != null && answer.getTypes().size() == answer.getAnswer().size()) {
            adapter.setAnswer(answer);
        }
    }

    /** A row's "answer with text" goes back to typing, its photo button asks for a picture. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        if (view.getId() == R.id.tv_input) {
            this.adapter.resetAnswer(position, false);
        } else if (view.getId() == R.id.tv_camera_bord) {
            // The adapter's canvas mode decides whether the drawing canvas or the picture picker
            // opens.
            if (this.adapter.getCanvasMode()) {
                CanvasDialog.getCanvasDialog(getContext(), this).show();
            } else {
                BitmapCompressor.createPickDialog(getContext(), "图片", this).show();
            }
            // The row is switched to picture mode as the dialog opens, before any picture has
            // arrived.
            this.adapter.resetAnswer(position, true);
        }
    }

    @Override
    public void onBitmapCreate(Bitmap bitmap) {
        adapter.saveBitmapAnswer(bitmap, selectedPosition);
        // Only the changed row is redrawn.
        refreshView();
    }

    @Override
    public void refreshView() {
        adapter.notifyItemChanged(selectedPosition);
    }
}
