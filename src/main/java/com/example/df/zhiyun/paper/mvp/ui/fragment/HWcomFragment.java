package com.example.df.zhiyun.paper.mvp.ui.fragment;

/**
 * The comprehensive (type "6" and unknown types) question page of the answering screen: stem, content and a typed answer.
 */
public class HWcomFragment extends HWTextAnswerFragment {
    public static HWcomFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWcomFragment(), index, total, navigation);
    }
}
