/*
 * Shows one translation question from a list held by the host activity. initData reads the "index"
 * argument, fetches that Question through ItemProvider, fills the prompt, the student's answer and
 * the reference answer, and sets up the navigation buttons. Typed text is written back into the
 * same Question through the TextWatcher, and the eye button flips that Question's expand flag
 * before redrawing the reference area. Previous, next and submit clicks are passed to the activity
 * as a QuestionNavigator, so the host activity must implement both interfaces.
 */
package com.example.df.zhiyun.words.mvp.ui.fragment;

import com.example.df.zhiyun.words.mvp.contract.QuestionNavigator;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.ItemProvider;
import com.example.df.zhiyun.contract2.LifecycleCallback;
import com.example.df.zhiyun.contract5.SilenceWordListView;
import com.example.df.zhiyun.di.component7.DaggerHWtransComponent;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.util.DrawableUtils;
import com.example.df.zhiyun.words.mvp.presenter.HWtransPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

public class HWtransFragment extends BaseFragment<HWtransPresenter> implements SilenceWordListView , View.OnClickListener{
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_eye)
    TextView tvEye;
    @BindView(R.id.tv_ref)
    TextView tvRef;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Fetched again from the activity in each helper, so it always points at the current item for
     * this fragment's index.
     */
    private Question question;//每个item对应的question

    /**
     * Added only after etAnswer has been filled from the model, so that initial setText does not
     * write back into the Question.
     */
    private TextWatcher answerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null when the activity had no item for this index, and the typed text is then not
            // kept anywhere.
            if (question != null) {
                question.setStudentAnswer(s.toString());
            }
        }
    };

    /**
     * Expansion state is stored on the Question, not in the fragment, so flipping it here and
     * redrawing keeps the flag and the view in step; nothing happens when there is no item.
     */
    private void toggleExpand() {
        int index = getArguments().getInt("index");
        question = (Question) ((ItemProvider) getActivity()).getItem(index);
        if (question == null) {
            return;
        }
        question.setExpand(!question.isExpand());
        refreshExpandView();
    }

    /**
     * INVISIBLE rather than GONE keeps the reference answer's space, so toggling it does not move
     * the views below it.
     */
    private void refreshExpandView() {
        int index = getArguments().getInt("index");
        question = (Question) ((ItemProvider) getActivity()).getItem(index);
        if (question != null) {
            if (question.isExpand()) {
                tvEye.setText(R.string.shrink_answer);
                DrawableUtils.setTextDrawables(getContext(), tvEye, R.mipmap.ic_eye_o, 0, 0, 0);
                tvRef.setVisibility(View.VISIBLE);
            } else {
                tvEye.setText(R.string.expan_answer);
                DrawableUtils.setTextDrawables(getContext(), tvEye, R.mipmap.ic_eye_c, 0, 0, 0);
                tvRef.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * tvLast and tvNext are only ever hidden here, so when they are shown that comes from the
     * layout. Example: index 0, total 1 hides tvLast and tvNext and shows tvSubmit; index 2, total
     * 5 hides only tvSubmit.
     */
    private void updateNavButtons(int index, int total) {
        if (index == 0) {
            tvLast.setVisibility(View.INVISIBLE);
        }

        // With total 0 the test is 0 >= -1, so submit is shown as well.
        if (index >= total - 1) {
            tvNext.setVisibility(View.INVISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.INVISIBLE);
        }

        // The fragment itself handles all four clicks, and onClick tells them apart by view id.
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvEye.setOnClickListener(this);
    }


    /**
     * index and total are kept only in the arguments bundle, which Android restores when it
     * recreates the fragment, so every method reads them from there.
     */
    public static HWtransFragment newInstance(int index, int total) {
        HWtransFragment fragment = new HWtransFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as its module and injects the presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHWtransComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hwtrans, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the activity is not an ItemProvider, no text is filled in and no click or text
        // listeners are set.
        if (getActivity() instanceof ItemProvider) {
            int index = getArguments().getInt("index");
            int total = getArguments().getInt("total");

            question = (Question) ((ItemProvider) getActivity()).getItem(index);
            if (question != null) {
                // The number shown starts at one, so index 0 is shown as "1. ".
                tvContent.setText(Integer.toString(index + 1) + ". " + question.getContent());
                etAnswer.setText(question.getStudentAnswer());
                tvRef.setText(question.getAnswer());
                refreshExpandView();
            }

            updateNavButtons(index, total);
            etAnswer.addTextChangedListener(answerWatcher);
        }
    }


    @Override
    public void onClick(View v) {
        int index = getArguments().getInt("index");
        int total = getArguments().getInt("total");

        // The cast requires the host activity to implement QuestionNavigator.
        QuestionNavigator activity = (QuestionNavigator) getActivity();
        switch (v.getId()) {
            case R.id.tv_eye:
                toggleExpand();
                break;

            case R.id.tv_last:
                activity.previousQuestion();
                break;

            case R.id.tv_next:
                // on the last question "next" submits
                if (index < total - 1) {
                    // Example: with total 5, index 3 moves on and index 4 submits.
                    activity.nextQuestion();
                } else {
                    activity.submitAnswers();
                }
                break;

            case R.id.tv_submit:
                activity.submitAnswers();
                break;

            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter side are shown as a snackbar.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
