/*
 * Renders blacklisted class members. Each row shows a round avatar, a gender icon drawn on the
 * class-name text, the remark and the user name. The delete button is registered so that its taps
 * reach the adapter's child-click listener, along with the row position.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.util.DrawableUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<ClsMember, BaseViewHolder> {
    public BlackListAdapter(@Nullable List<ClsMember> data) {
        super(R.layout.item_black_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClsMember item) {
        // The delete button is registered on every bind, so the host can tell by position which
        // member's row was tapped.
        helper.addOnClickListener(R.id.ibtn_del);
        // errorOf shows the thumbnail only when the avatar fails to load, so nothing is shown
        // while it is still loading.
        Glide.with(helper.itemView.getContext())
                .load(item.getHeadUrl())
                .apply(RequestOptions.errorOf(R.mipmap.thumb))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_member_thumb));

        // A sex of 1 picks the male icon and any other integer picks the female one. The remaining
        // three drawable arguments are passed as 0.
        DrawableUtils.setTextDrawables(helper.itemView.getContext(), (TextView) helper.getView(R.id.tv_cls_name),
                item.getSex() == 1 ? R.mipmap.ic_man : R.mipmap.ic_women, 0, 0, 0);

        helper.setText(R.id.tv_cls_name, item.getClassName());
        helper.setText(R.id.tv_mark, item.getUserRemarks());
        helper.setText(R.id.tv_name, item.getUserName());
    }
}
