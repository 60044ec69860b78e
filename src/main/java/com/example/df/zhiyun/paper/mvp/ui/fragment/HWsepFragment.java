package com.example.df.zhiyun.paper.mvp.ui.fragment;

/**
 * The reading (type "5") question page of the answering screen: stem, content and a typed answer.
 */
public class HWsepFragment extends HWTextAnswerFragment {
    public static HWsepFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWsepFragment(), index, total, navigation);
    }
}
