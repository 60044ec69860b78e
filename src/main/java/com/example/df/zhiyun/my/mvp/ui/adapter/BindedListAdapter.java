/*
 * Binds each bound-student record to a row. A row shows a round avatar loaded by Glide, the name,
 * a gender icon, the formatted binding time and the phone number in parentheses.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.model.entity.BindedStuInfo;
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class BindedListAdapter extends BaseQuickAdapter<BindedStuInfo, BaseViewHolder> {
    public BindedListAdapter(@Nullable List<BindedStuInfo> data) {
        super(R.layout.item_binded, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindedStuInfo item) {
        // While the image loads, placeholderOf shows the thumbnail, and CircleCrop crops the
        // result to a circle.
        Glide.with(helper.itemView.getContext())
                .load(item.getHeadUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.thumb))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.civ_thumb));

        // The sex value arrives as a string. Integer.parseInt throws NumberFormatException for
        // null, "" or "M", and any of these falls back to 1 and the male icon. A parsed number
        // other than 1, such as "0" or "2", shows the female icon.
        int sexRes;
        try {
            sexRes = Integer.parseInt(item.getSex());
        } catch (NumberFormatException e) {
            sexRes = 1;
        }

        helper
                .setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_sex, sexRes == 1 ? R.mipmap.ic_man : R.mipmap.ic_women)
                .setText(R.id.tv_binded_time, TimeUtils.formatDate(item.getTime()));

        // The phone is wrapped in parentheses, e.g. "123" becomes "(123)". It is cleared when null
        // or empty.
        if (!TextUtils.isEmpty(item.getUserPhone()))
            helper.setText(R.id.tv_phone, String.format("(%s)", item.getUserPhone()));
        else
            helper.setText(R.id.tv_phone, "");
    }
}
