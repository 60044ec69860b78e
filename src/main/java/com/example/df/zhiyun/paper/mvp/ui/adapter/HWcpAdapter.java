/*
 * Renders a homework paper as a flat list of rows (question titles, option rows, input rows and
 * canvas rows) and keeps the student's answers in answerMap, keyed by question id. setNewData
 * creates one blank Answer per title row with parallel answer and type lists; every other row
 * looks up its question's Answer and reads or writes the slot at the item's getPosition. The host
 * changes answers through toggleOption, resetAnswer, saveBitmapAnswer, mergeAnswers and text typed
 * into input rows, and reads them back with getAnswers. Option and input rows read the map entry
 * without checking it, so data must arrive through setNewData before those rows bind.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import com.example.df.zhiyun.mvp.ui.widget.BFocusChangeListener;
import com.example.df.zhiyun.mvp.ui.widget.BTextWatcher;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 作业通用 适配器
 */

public class HWcpAdapter extends BaseMultiItemQuickAdapter<QuestionItem, BaseViewHolder> {

    //主客观共有类型
    public final static int ITEM_DEFAULT = 1;

    //主客观共有类型 标题
    public final static int ITEM_SUB_TITLE = 2;

    //主观题类型
    public final static int ITEM_INPUT = 3;

    //单选题类型
    public final static int ITEM_OPTION = 4;

    //简答题类型
    public final static int ITEM_CANVAS = 5;

    //不定项类型
    public final static int ITEM_OPTION_MULT = 6;

    /**
     * The third argument false keeps insertion order, so getAnswers returns answers in the order
     * their questions were first added, and putting an existing id again keeps its place.
     */
    private LinkedHashMap<String, Answer> answerMap = new LinkedHashMap<>(10, 0.6f, false);


    public HWcpAdapter(List<QuestionItem> data) {
        super(data);
        addItemType(ITEM_DEFAULT, R.layout.item_subquestion_title);
        addItemType(ITEM_SUB_TITLE, R.layout.item_subquestion_title);
        addItemType(ITEM_INPUT, R.layout.item_question_input);
        addItemType(ITEM_OPTION, R.layout.item_error_question_option);
        addItemType(ITEM_CANVAS, R.layout.item_question_simple_answer);
        addItemType(ITEM_OPTION_MULT, R.layout.item_error_question_option);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuestionItem item) {
        // This is the adapter position, which also counts any header rows of the base adapter;
        // isOptionSelected uses it directly as an index into getData(), so rows must line up with
        // data indexes.
        int position = helper.getAdapterPosition();
        // ITEM_DEFAULT shares the default label, so any unknown type renders as a title row;
        // ITEM_OPTION_MULT rows go to bindOptionCanvas.
        switch (helper.getItemViewType()) {
            case ITEM_DEFAULT:
            default:
                bindDefaultTitle(helper, position, item);
                break;
            case ITEM_SUB_TITLE:
                bindSubTitle(helper, position, item);
                break;
            case ITEM_INPUT:
                bindInputItem(helper, position, item);
                break;
            case ITEM_OPTION:
                bindOption(helper, position, item);
                break;
            case ITEM_OPTION_MULT:
                bindOptionCanvas(helper, position, item);
                break;
            case ITEM_CANVAS:
                bindCanvasItem(helper, position, item);
                break;
        }
    }

    /**
     * Canvas rows make both buttons clickable for the host to handle and show the stored slot as
     * an image; with no answer, or an item position past the end of the list, an empty string is
     * passed to loadAnswerBitmap.
     */
    private void bindCanvasItem(BaseViewHolder helper, int position, QuestionItem item) {
        helper.addOnClickListener(R.id.tv_canvas)
                .addOnClickListener(R.id.tv_camera);
        ImageView qc = helper.getView(R.id.iv_canvas);

        Answer answer = answerMap.get(item.getQuestion().getQuestionId());

        String ans;
        if (answer != null && answer.getAnswer() != null && item.getPosition() < answer.getAnswer().size()) {
            ans = answer.getAnswer().get(item.getPosition());
        } else {
            ans = "";
        }
        qc.setImageBitmap(BitmapUtils.loadAnswerBitmap(ans, helper.itemView.getContext()));
    }

    /**
     * The list is new, but it holds the map's own Answer objects, so changing them changes the
     * adapter's state.
     */
    public List<Answer> getAnswers() {
        //组织数据
        List<Answer> totalAnswers = new ArrayList<>();
        for (Answer answer : answerMap.values()) {
            totalAnswers.add(answer);
        }
        return totalAnswers;
    }

    /**
     * 合并多份对同一试卷的答案
     *
     * @param answers
     */
    public void mergeAnswers(List<Answer> answers) {
        // A null list is ignored and nothing is refreshed.
        if (answers != null) {
            for (Answer answer : answers) {
                // An incoming Answer with no values takes the answer list and types of the entry
                // already stored for that question, then replaces it in the map; all its other
                // fields come from the incoming object. This path expects the question to have an
                // entry already.
                if (answer.getAnswer() == null || answer.getAnswer().size() <= 0) {
                    Answer oldAwn = answerMap.get(answer.getQuestionId());
                    answer.setAnswer(oldAwn.getAnswer());
                    answer.setTypes(oldAwn.getTypes());
                }
                answerMap.put(answer.getQuestionId(), answer);
            }
            // Refreshes every row, because any row may belong to a merged question.
            notifyDataSetChanged();
        }
    }


    /**
     * Renders the question content as HTML with the question number filled in by fillTopicNumber;
     * bindSubTitle renders in exactly the same way.
     */
    private void bindDefaultTitle(BaseViewHolder item, int position, QuestionItem questionItem) {
        RichTextHelper.getInstance().render((TextView) item.getView(R.id.tv_subname));
        HtmlTextView tvContent = item.getView(R.id.tv_subname);
        Question question = questionItem.getQuestion();
        String content = HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent());
        HtmlTextUtils.setHtmlContent(tvContent, content);
    }

    private void bindSubTitle(BaseViewHolder item, int position, QuestionItem questionItem) {
        RichTextHelper.getInstance().render((TextView) item.getView(R.id.tv_subname));
        HtmlTextView tvContent = item.getView(R.id.tv_subname);
        Question question = questionItem.getQuestion();
        String content = HtmlTextUtils.fillTopicNumber(question.getQuestionNum(), question.getContent());
        HtmlTextUtils.setHtmlContent(tvContent, content);
    }

    /**
     * Input rows show either a text field or a picture for their slot, chosen by the slot's type;
     * the option label is shown only when its text is non-empty, and the camera button's text
     * follows canvasMode.
     */
    private void bindInputItem(BaseViewHolder item, int position, QuestionItem questionItem) {
        int itemPosition = item.getAdapterPosition();
        QuestionOption option = questionItem.getQuestionOption();
        boolean isSelected = isOptionSelected(position);
        RichTextHelper.getInstance().render((TextView) item.getView(R.id.tv_op_name));
        item.setText(R.id.tv_op_name, option.getOption())
                .setGone(R.id.tv_op_name, !TextUtils.isEmpty(option.getOption()))
                .addOnClickListener(R.id.tv_input)
                .addOnClickListener(R.id.tv_camera_bord)
                .setText(R.id.tv_camera_bord, canvasMode ? R.string.answer_with_canvas : R.string.answer_with_camera);
        EditText et = item.getView(R.id.et_input);
        RichTextHelper.getInstance().render(et);
        ImageView qc = item.getView(R.id.iv_pic);
        String ans;
        Answer answer = answerMap.get(questionItem.getQuestion().getQuestionId());
        if (answer != null && answer.getAnswer() != null && questionItem.getPosition() < answer.getAnswer().size()) {
            ans = answer.getAnswer().get(questionItem.getPosition());
        } else {
            ans = "";
        }
        // A type of 1 shows the stored string as a decoded picture; otherwise the string is put in
        // the text field. The text watcher is attached only while the field has focus, so setting
        // the text here does not write back into the answer.
        if (isSelected) {
            item.setVisible(R.id.iv_pic, true);
            item.setVisible(R.id.et_input, false);
            qc.setImageBitmap(BitmapUtils.loadAnswerBitmap(ans, item.itemView.getContext()));
        } else {
            item.setVisible(R.id.et_input, true);
            item.setVisible(R.id.iv_pic, false);
            et.setText(ans);
        }
        //设置焦点监听
        et.setOnFocusChangeListener(new BFocusChangeListener(itemPosition) {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    BTextWatcher watcher = new BTextWatcher(mIndex) {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // mIndex is used directly as an index into getData(), and the
                            // question's Answer must already exist in the map.
                            QuestionItem questionItem = getData().get(mIndex);
                            Answer answer = answerMap.get(questionItem.getQuestion().getQuestionId());
                            answer.getAnswer().set(questionItem.getPosition(), s.toString());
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
        });
    }

    /**
     * 重置答案
     *
     * @param position
     * @param isInput
     */
    public void resetAnswer(int position, boolean isInput) {
        // Switches the row's slot to picture mode (true gives type 1) or text mode (false gives
        // 0), clears its value and redraws the row. For example, resetAnswer(5, true) on a row
        // whose item position is 0 sets types[0] = 1 and answer[0] = "".
        QuestionItem questionItem = getData().get(position);
        Answer answer = answerMap.get(questionItem.getQuestion().getQuestionId());
        int qPosition = questionItem.getPosition();
        answer.getTypes().set(qPosition, isInput ? 1 : 0);
        answer.getAnswer().set(qPosition, "");
        notifyItemChanged(position);
    }

    /**
     * 保存bitmap答案
     */
    public void saveBitmapAnswer(Bitmap image, int position) {

        // Stores the bitmap as a string from encodeBitmap in the row's slot; the slot's type is
        // left unchanged.
        QuestionItem questionItem = getData().get(position);
        Answer answer = answerMap.get(questionItem.getQuestion().getQuestionId());
        int qPosition = questionItem.getPosition();
        answer.getAnswer().set(qPosition, BitmapUtils.encodeBitmap(image));
        notifyItemChanged(position);
    }


    /**
     * Returns true only when the slot's type is exactly 1, which is the picture mode set by
     * resetAnswer.
     */
    public boolean isOptionSelected(int position) {
        QuestionItem questionItem = getData().get(position);
        Answer answer = answerMap.get(questionItem.getQuestion().getQuestionId());
        int qPosition = questionItem.getPosition();
        return answer.getTypes().get(qPosition) == 1;
    }

    /**
     * 切换选项选中状态
     *
     * @param position
     */

    public void toggleOption(int position) {
        QuestionItem questionItem = getData().get(position);
        List<String> ans;
        Answer answer;
        // Single choice: the answer list becomes exactly the tapped option's label. Tapping the
        // option that is already chosen returns early without a refresh.
        if (questionItem.getItemType() == ITEM_OPTION) {
            //单选题
            answer = answerMap.get(questionItem.getQuestion().getQuestionId());
            if (answer.getAnswer() == null) {
                answer.setAnswer(new ArrayList<>());
            }
            String option = questionItem.getQuestionOption().getOption();
            if (answer.getAnswer().contains(option)) {
                return;
            }
            ans = answer.getAnswer();
            ans.clear();
            ans.add(questionItem.getQuestionOption().getOption());
        } else if (questionItem.getItemType() == ITEM_OPTION_MULT) {
            //不定项，选中即保存
            answer = answerMap.get(questionItem.getQuestion().getQuestionId());
            if (answer.getAnswer() == null) {
                answer.setAnswer(new ArrayList<>());
            }
            String option = questionItem.getQuestionOption().getOption();
            ans = answer.getAnswer();
            // Multiple choice: each tap adds the label or removes it, so the list follows tap
            // order; for example, taps on A, C, A leave ["C"].
            if (ans.contains(option)) {
                ans.remove(option);
            } else {
                ans.add(option);
            }
        } else {
            return;
        }
        // Refreshes every row, because the other option rows of the same question may change
        // colour too.
        notifyDataSetChanged();
    }

    /**
     * An option is highlighted (orange text, border and divider) when its label is in the
     * question's answer list, and grey otherwise; null option content is shown as empty HTML.
     */
    private void bindOption(BaseViewHolder item, int position, QuestionItem questionItem) {
        QuestionOption option = questionItem.getQuestionOption();
        Question question = questionItem.getQuestion();
        Answer answer = answerMap.get(question.getQuestionId());
        int bgId, txtColor;
        if (answer.getAnswer().contains(option.getOption())) {
            txtColor = ContextCompat.getColor(item.itemView.getContext(), R.color.orange);
            bgId = R.drawable.border_round_orange;
        } else {
            txtColor = ContextCompat.getColor(item.itemView.getContext(), R.color.text_666);
            bgId = R.drawable.border_round_grey;
        }
        item.setTextColor(R.id.tv_op_name, txtColor);
        item.setBackgroundRes(R.id.ll_op_container, bgId);
        item.setBackgroundColor(R.id.tv_op_div, txtColor);
        item.setText(R.id.tv_op_name, option.getOption());
        HtmlTextView tvContent = item.getView(R.id.tv_op_content);
        RichTextHelper.getInstance().render(tvContent);
        if (option.getOptionContent() != null)
            HtmlTextUtils.setHtmlContent(tvContent, option.getOptionContent());
        else
            HtmlTextUtils.setHtmlContent(tvContent, "");
    }

    /**
     * 不定项
     */
    private void bindOptionCanvas(BaseViewHolder item, int position, QuestionItem questionItem) {
        // Draws ITEM_OPTION_MULT rows with the same look as bindOption; an option is selected when
        // its label is in the question's answer list.
        QuestionOption option = questionItem.getQuestionOption();
        Question question = questionItem.getQuestion();
        int bgId, txtColor;
        Answer answer = answerMap.get(question.getQuestionId());
        if (answer.getAnswer().contains(option.getOption())) {
            txtColor = ContextCompat.getColor(item.itemView.getContext(), R.color.orange);
            bgId = R.drawable.border_round_orange;
        } else {
            txtColor = ContextCompat.getColor(item.itemView.getContext(), R.color.text_666);
            bgId = R.drawable.border_round_grey;
        }
        item.setTextColor(R.id.tv_op_name, txtColor);
        item.setBackgroundRes(R.id.ll_op_container, bgId);
        item.setBackgroundColor(R.id.tv_op_div, txtColor);
        item.setText(R.id.tv_op_name, option.getOption());
        HtmlTextView tvContent = item.getView(R.id.tv_op_content);
        RichTextHelper.getInstance().render(tvContent);
        if (option.getOptionContent() != null)
            HtmlTextUtils.setHtmlContent(tvContent, option.getOptionContent());
        else
            HtmlTextUtils.setHtmlContent(tvContent, "");
    }

    /**
     * Read only by input rows, to choose the text of the camera button.
     */
    private boolean canvasMode;

    public boolean getCanvasMode() {
        return canvasMode;
    }

    /**
     * Becomes true only when the given value is 24; any other value gives false.
     */
    public void setCanvasMode(int canvasMode) {
        this.canvasMode = canvasMode == 24;
    }

    @Override
    public void setNewData(@Nullable List<QuestionItem> data) {
        // The base class replaces the rows first; the loop then adds a fresh Answer for each title
        // row, replacing any earlier entry with the same question id.
        super.setNewData(data);
        if (data != null) {
            for (QuestionItem item : data) {
                if (item.getItemType() == ITEM_DEFAULT || item.getItemType() == ITEM_SUB_TITLE) {
                    Question question = item.getQuestion();
                    Answer answer = new Answer();
                    answer.setQuestionId(question.getQuestionId());
                    // questionNum holds the option count as a string, or "0" when the option list
                    // is null.
                    answer.setQuestionNum(question.getOptionList() == null ? "0" : "" + question.getOptionList().size());
                    answer.setSubAnswer(null);
                    List<String> ans = new ArrayList<>();
                    List<Integer> ansTypes = new ArrayList<>();
                    answer.setAnswer(ans);
                    answer.setTypes(ansTypes);
                    List<QuestionOption> options = question.getOptionList();
                    // For question type "2" with options, one empty slot and one type 0 are made
                    // per option, so 4 options give ["", "", "", ""] and [0, 0, 0, 0]; every other
                    // question gets a single slot. Rows index these lists by
                    // QuestionItem.getPosition, so positions must stay below the slot count.
                    if (TextUtils.equals(question.getQuestionType(), Integer.toString(2)) &&
                            options != null && options.size() > 0) {
                        //不定项可能有多个空答案
                        for (QuestionOption qo : options) {
                            ans.add("");
                            ansTypes.add(0);
                        }
                    } else {
                        ans.add("");
                        ansTypes.add(0);
                    }
                    answerMap.put(question.getQuestionId(), answer);

                }
            }
        }
    }

}
