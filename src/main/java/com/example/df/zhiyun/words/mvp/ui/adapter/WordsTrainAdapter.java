/*
 * Shows each BookInfo as a training card: convert sets the name, a group-count line and a
 * Glide-loaded cover in iv_bg.
 */
package com.example.df.zhiyun.words.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;

import java.util.List;

public class WordsTrainAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {


    public WordsTrainAdapter(@Nullable List<BookInfo> data) {
        super(R.layout.item_words_train, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        // A group count of 5 renders as "共5组练习".
        helper.setText(R.id.tv_count, String.format("共%d组练习", item.getGroupCount()));
        Glide.with(helper.itemView.getContext())
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.iv_bg));
    }

}
