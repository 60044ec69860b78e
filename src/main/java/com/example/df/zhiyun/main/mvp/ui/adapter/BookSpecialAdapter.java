/*
 * Binds SpecialBook items to the item_special_book layout, filling in name, description, learner
 * count, price and a cover image. A click listener is registered on the detail view, and the owner
 * receives it through BaseQuickAdapter's child-click callback.
 */
package com.example.df.zhiyun.main.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.example.df.zhiyun.util.BitmapUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BookSpecialAdapter extends BaseQuickAdapter<SpecialBook, BaseViewHolder> {

    ImageLoader imageLoader;

    public BookSpecialAdapter(@Nullable List<SpecialBook> data) {
        super(R.layout.item_special_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialBook item) {
        // Fetched once from the first bound row's context and kept for later rows.
        if(imageLoader == null)
            imageLoader = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader();
        // Worked example: an online number of 30 shows "30人在学" and a price of 12.5 shows "¥12.50";
        // both formats use the default locale.
        helper.setText(R.id.tv_book_name_1, item.getBookName())
                .setText(R.id.tv_book_desc_1, item.getBookInfo())
                .setText(R.id.tv_book_count_1, String.format("%d人在学", item.getOnlineNumber()))
                .setText(R.id.tv_book_cost_1, String.format("¥%.2f",item.getPrice()))
                .addOnClickListener(R.id.tv_detail_1);
        String coverUrl = item.getBookCover();
        ImageView imageView = helper.getView(R.id.iv_boot_1);
        // A null cover string shows the error image; otherwise the string is passed to
        // BitmapUtils.stringToBitmap and the result is displayed.
        if(coverUrl != null)
            imageView.setImageBitmap(BitmapUtils.stringToBitmap(item.getBookCover()));
        else
            imageView.setImageResource(R.mipmap.ic_pic_error);
    }
}
