package com.example.df.zhiyun.paper.mvp.ui.fragment;

/**
 * The short-answer (type "4", and "3" without sub-questions) question page of the answering screen: stem, content and a typed answer.
 */
public class HWsmpFragment extends HWTextAnswerFragment {
    public static HWsmpFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWsmpFragment(), index, total, navigation);
    }
}
