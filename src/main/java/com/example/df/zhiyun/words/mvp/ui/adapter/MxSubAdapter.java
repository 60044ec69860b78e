/*
 * Shows each BookInfo as a cover image: convert passes the item's cover URL to Glide, which loads
 * it into iv_resource of the item_mx_sub row.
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

public class MxSubAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> {


    public MxSubAdapter(@Nullable List<BookInfo> data) {
        super(R.layout.item_mx_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfo item) {
        // Glide is bound to the row view's context, and loading into the recycled ImageView
        // replaces any earlier request for that view.
        Glide.with(helper.itemView.getContext())
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.iv_resource));

    }

}
