/*
 * Lists the blanks of one question, one row per QuestionOption, and keeps a single Answer whose
 * answer and type lists hold one slot per row, indexed by adapter position. Each row shows its
 * slot as editable text or, when the type is 1, as a picture; typing writes back into the slot
 * only while the field has focus and the slot is in text mode. The host switches modes with
 * resetAnswer, stores images with saveBitmapAnswer, swaps in a saved answer with setAnswer and
 * reads the result with getAnswer.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.BFocusChangeListener;
import com.example.df.zhiyun.mvp.ui.widget.BTextWatcher;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.util.RichTextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业中使用的输入答案的 适配器
 */

public class HWinputAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {

    /**
     * Replaced by initAnswer on setNewData and by setAnswer; convert reads its lists directly by
     * adapter position, so they need at least one slot per row.
     */
    private Answer answer = new Answer();

    public HWinputAdapter(@Nullable List<QuestionOption> data) {
        super(R.layout.item_question_input, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOption item) {
        int position = helper.getAdapterPosition();
        boolean isSelected = isOptionSelected(position);
        RichTextHelper.getInstance().render((TextView) helper.getView(R.id.tv_op_name));
        helper.setText(R.id.tv_op_name, item.getOption())
                .setGone(R.id.tv_op_name, !TextUtils.isEmpty(item.getOption()))
                .addOnClickListener(R.id.tv_camera_bord)
                .addOnClickListener(R.id.tv_input)
                .setText(R.id.tv_camera_bord, canvasMode ? R.string.answer_with_canvas : R.string.answer_with_camera);

        EditText et = helper.getView(R.id.et_input);
        RichTextHelper.getInstance().render(et);
        ImageView qc = helper.getView(R.id.iv_pic);
        String ans = answer.getAnswer().get(position);
        if (isSelected) {
            helper.setVisible(R.id.iv_pic, true);
            helper.setVisible(R.id.et_input, false);
            qc.setImageBitmap(BitmapUtils.loadAnswerBitmap(ans, helper.itemView.getContext()));
        } else {
            helper.setVisible(R.id.et_input, true);
            helper.setVisible(R.id.iv_pic, false);
            et.setText(ans);
        }
        //设置焦点监听
        et.setOnFocusChangeListener(new BFocusChangeListener(position) {
                                        @Override
                                        public void onFocusChange(View v, boolean hasFocus) {
                                            if (hasFocus) {
                                                BTextWatcher watcher = new BTextWatcher(mIndex) {
                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        // This check stops keystrokes from overwriting the
                                                        // encoded image of a slot in picture mode.
                                                        if (!isOptionSelected(mIndex)) {
                                                            answer.getAnswer().set(mIndex, s.toString());
                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                    }
                                                };
                                                ((EditText) v).addTextChangedListener(watcher);
                                                v.setTag(watcher);
                                            } else {
                                                if (v.getTag() != null && v.getTag() instanceof BTextWatcher) {
                                                    ((EditText) v).removeTextChangedListener((BTextWatcher) v.getTag());
                                                }
                                            }
                                        }
                                    }
        );
    }

    @Override
    public void setNewData(@Nullable List<QuestionOption> data) {
        // The base class replaces the rows first; a null list keeps the previous answer unchanged.
        super.setNewData(data);
        if (data != null)
            initAnswer(data);
    }

    /**
     * Builds a fresh Answer with one "" and one type 0 per option, so 3 options give ["", "", ""]
     * and [0, 0, 0]; none of its other fields are set.
     */
    private void initAnswer(List<QuestionOption> data) {
        List<String> ans = new ArrayList<>();
        List<Integer> ansTypes = new ArrayList<>();
        answer = new Answer();
        answer.setAnswer(ans);
        answer.setTypes(ansTypes);
        for (QuestionOption item : data) {
            ans.add("");
            ansTypes.add(0);
        }
    }

    /**
     * 重置答案
     *
     * @param position
     * @param isInput
     */
    public void resetAnswer(int position, boolean isInput) {
        // true sets type 1 (picture) and false sets type 0 (text); in both cases the value is
        // cleared and only this row is redrawn.
        answer.getTypes().set(position, isInput ? 1 : 0);
        answer.getAnswer().set(position, "");
        notifyItemChanged(position);
    }


    public boolean isOptionSelected(int position) {
        return answer.getTypes().get(position) == 1;
    }

    /**
     * 保存bitmap答案
     */
    public void saveBitmapAnswer(Bitmap image, int position) {
        // The slot's type is unchanged, so the image is shown only when the slot is already in
        // picture mode.
        answer.getAnswer().set(position, BitmapUtils.encodeBitmap(image));
        notifyItemChanged(position);
    }

    private boolean canvasMode;

    public boolean getCanvasMode() {
        return canvasMode;
    }

    public void setCanvasMode(int canvasMode) {
        this.canvasMode = canvasMode == 24;
    }

    /**
     * Adopts the given object itself and ignores null. If its answer list is null or empty,
     * initAnswer replaces it with a new blank Answer sized to the current data, so the given
     * object's other fields are not kept.
     */
    public void setAnswer(Answer answer) {
        if (answer != null) {
            this.answer = answer;
            //对于不初始化答案的题目  重置一次
            if ((this.answer.getAnswer() == null || this.answer.getAnswer().size() == 0) && getData() != null) {
                initAnswer(getData());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live object, which later edits and mode switches keep changing.
     */
    public Answer getAnswer() {
        return answer;
    }
}
