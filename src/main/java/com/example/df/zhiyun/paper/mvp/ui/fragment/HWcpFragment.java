package com.example.df.zhiyun.paper.mvp.ui.fragment;

/**
 * The composite (type "3" with sub-questions) question page of the answering screen: stem, content and a typed answer.
 */
public class HWcpFragment extends HWTextAnswerFragment {
    public static HWcpFragment newInstance(int index, int total, int navigation) {
        return withArguments(new HWcpFragment(), index, total, navigation);
    }
}
