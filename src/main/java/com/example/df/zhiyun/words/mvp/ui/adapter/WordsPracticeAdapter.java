/*
 * Shows each BookInfo as a tappable cover. convert loads the cover URL with Glide into iv_item and
 * registers that view for child clicks, so taps reach the adapter's item-child click listener.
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

public class WordsPracticeAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {


    public WordsPracticeAdapter(@Nullable List<BookInfo> data) {
        super(R.layout.item_words_practice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfo item) {
        // Registered on every bind, so recycled rows keep routing iv_item taps to the child click
        // listener.
        helper.addOnClickListener(R.id.iv_item);
        Glide.with(helper.itemView.getContext())
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.iv_item));
    }

}
