package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The fill-in-the-blank (type "2") question page of the answering screen: one typed answer per
 * blank (a blank is an entry of the question's option list, named by its option; a question
 * without options has one blank). Answers of blanks are kept in order, types all 1 (typed).
 */
public class HWiptFragment extends HWTextAnswerFragment {
    private final List<EditText> blanks = new ArrayList<>();

    public static HWiptFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWiptFragment(), index, total, navigation);
    }

    @Override
    protected void showAnswerViews(Question question) {
        super.showAnswerViews(question);
        blanks.clear();
        EditText first = getView().findViewById(R.id.et_answer);
        blanks.add(first);
        List<QuestionOption> options = question.getOptionList();
        if (options == null || options.size() < 2) {
            return;
        }
        LinearLayout parent = (LinearLayout) first.getParent();
        int at = parent.indexOfChild(first);
        first.setHint(hint(options.get(0)));
        // one line per blank in place of the single answer box
        first.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 1; i < options.size(); i++) {
            EditText blank = new EditText(getContext());
            blank.setHint(hint(options.get(i)));
            blank.setBackgroundResource(R.drawable.border_round_grey);
            blank.setPadding(first.getPaddingLeft(), first.getPaddingTop(), first.getPaddingRight(), first.getPaddingBottom());
            parent.addView(blank, at + i, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            blanks.add(blank);
        }
    }

    private String hint(QuestionOption option) {
        return TextUtils.isEmpty(option.getOption()) ? getString(R.string.paper_answer_hint) : option.getOption();
    }

    @Override
    protected Answer readAnswer() {
        Answer answer = new Answer();
        List<String> list = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        for (EditText blank : blanks) {
            list.add(blank.getText().toString().trim());
            types.add(1);
        }
        answer.setAnswer(list);
        answer.setTypes(types);
        return answer;
    }

    @Override
    protected void showAnswer(Answer answer) {
        List<String> list = answer == null ? null : answer.getAnswer();
        for (int i = 0; i < blanks.size(); i++) {
            blanks.get(i).setText(list == null || i >= list.size() || list.get(i) == null ? "" : list.get(i));
        }
    }
}
