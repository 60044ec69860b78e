package com.example.df.zhiyun.paper.mvp.ui.fragment;

/**
 * The fill-in-the-blank (type "2") question page of the answering screen: stem, content and a typed answer.
 */
public class HWiptFragment extends HWTextAnswerFragment {
    public static HWiptFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWiptFragment(), index, total, navigation);
    }
}
