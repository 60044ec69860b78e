/*
 * Labels numbered groups: the Integer item is not read, and each row's title comes from its
 * adapter position plus one.
 */
package com.example.df.zhiyun.words.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;

import java.util.List;

public class WordsSubListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public WordsSubListAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_words_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Adapter position 2 gives "第3组".
        helper.setText(R.id.tv_title, String.format("第%d组", helper.getAdapterPosition() + 1));
    }

}
