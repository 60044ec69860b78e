/*
 * Lists class members. Each row has four tappable actions, a round avatar, a gender icon beside
 * the formatted exam time, the remark and the user name in parentheses. updateRemarks changes one
 * member's remark in the backing list and refreshes only that row, so an edited note appears
 * without reloading the list.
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
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class ClsMemberAdapter extends BaseQuickAdapter<ClsMember, BaseViewHolder> {
    public ClsMemberAdapter(@Nullable List<ClsMember> data) {
        super(R.layout.item_cls_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClsMember item) {
        // These four views are registered as child-click targets, so the host can dispatch on the
        // view id together with the row position.
        helper.addOnClickListener(R.id.tv_weakly);
        helper.addOnClickListener(R.id.tv_error);
        helper.addOnClickListener(R.id.tv_note);
        helper.addOnClickListener(R.id.tv_black);

        Glide.with(helper.itemView.getContext())
                .load(item.getHeadUrl())
                .apply(RequestOptions.errorOf(R.mipmap.thumb))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_member_thumb));

        // A sex of 1 gives the male icon and any other value gives the female icon. The icon is
        // attached to the same view that then receives the exam time.
        DrawableUtils.setTextDrawables(helper.itemView.getContext(), (TextView) helper.getView(R.id.tv_time),
                item.getSex() == 1 ? R.mipmap.ic_man : R.mipmap.ic_women, 0, 0, 0);

        helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getExamTime()));
        helper.setText(R.id.tv_mark, item.getUserRemarks());
        // A user name "Li" shows as "(Li)", and a null name shows as "(null)", because
        // String.format prints null that way.
        helper.setText(R.id.tv_name, String.format("(%s)", item.getUserName()));
    }

    /**
     * Changes the stored remark in place, so a later rebind of the row keeps the new value.
     */
    public void updateRemarks(String remarks, int position) {
        // A position equal to or past the size is ignored, so position 5 in a 5-item list does
        // nothing.
        if (position < getData().size()) {
            getData().get(position).setUserRemarks(remarks);
            notifyItemChanged(position);
        }
    }
}
