package com.example.df.zhiyun.mvp.ui.widget;

import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.PlaybackControl;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;

/**
 * Fills the answer / analysis block of an analysis page or row: the question's answer in tv_answer
 * and its analysis in tv_analy (when the layout has them).
 */
public final class AnalyDataInitHelper {
    private AnalyDataInitHelper() {
    }

    /** The block of a whole page (the fragment's view); empty until its screen may show the analyses (bought). */
    public static void init(Fragment fragment, Question question) {
        View root = fragment.getView();
        if (root == null || question == null) {
            return;
        }
        boolean shown = fragment.getActivity() instanceof PlaybackControl && ((PlaybackControl) fragment.getActivity()).isShowAnalysis();
        fill(root.findViewById(R.id.tv_answer), shown ? question.getAnswer() : null);
        fill(root.findViewById(R.id.tv_analy), shown ? question.getAnalysis() : null);
    }

    /** The block of one sub-question row; hidden until the analysis may be shown (bought). */
    public static void init(BaseViewHolder helper, Question question, boolean showAnalysis) {
        View answer = helper.getView(R.id.tv_answer);
        View analy = helper.getView(R.id.tv_analy);
        if (answer != null) {
            answer.setVisibility(showAnalysis ? View.VISIBLE : View.GONE);
        }
        if (analy != null) {
            analy.setVisibility(showAnalysis ? View.VISIBLE : View.GONE);
        }
        View buy = helper.getView(R.id.tv_buy);
        if (buy != null) {
            buy.setVisibility(showAnalysis ? View.GONE : View.VISIBLE);
        }
        if (showAnalysis && question != null) {
            fill(answer, question.getAnswer());
            fill(analy, question.getAnalysis());
        }
    }

    private static void fill(View view, String html) {
        if (view instanceof HtmlTextView) {
            HtmlTextUtils.setHtmlContent((HtmlTextView) view, html == null ? "" : html);
        }
    }
}
