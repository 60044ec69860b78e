package com.example.df.zhiyun.paper.mvp.ui.fragment;

/**
 * The listening (type "7") question page of the answering screen: stem, content and a typed answer.
 */
public class HWlistenFragment extends HWTextAnswerFragment {
    public static HWlistenFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWlistenFragment(), index, total, navigation);
    }
}
