/*
 * Lists comments with author, time, text, avatar and a like counter, and lets a like be toggled in
 * place. toggleLike changes the item's count and flag, then notifies with the "like" payload. The
 * payload-aware onBindViewHolder then refreshes only the counter and icon instead of rerunning
 * convert, leaving the text and avatar untouched. Clicks on tv_like are registered as child
 * clicks, so the host's child-click listener decides when toggleLike runs.
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.util.DrawableUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ResolveCommentsAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public ResolveCommentsAdapter(@Nullable List<CommentItem> data) {
        super(R.layout.item_comment, data);
    }

    // isComment marks whether the current user has liked this comment
    public void toggleLike(int position) {
        CommentItem item = getData().get(position);
        // Only 0 means "not liked"; any other flag value is treated as liked, so the count drops
        // and the flag resets to 0. For example, count 4 with flag 0 becomes 5 with flag 1, and a
        // second toggle restores 4 and 0.
        if(item.getIsComment() == 0) {
            item.setPraiseCount(item.getPraiseCount() + 1);
            item.setIsComment(1);
        } else {
            item.setPraiseCount(item.getPraiseCount() - 1);
            item.setIsComment(0);
        }

        notifyItemChanged(position, "like");
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CommentItem item) {
        viewHolder.setText(R.id.tv_name, item.getRealName());
        viewHolder.setText(R.id.tv_time, item.getCreateTime());
        viewHolder.setText(R.id.tv_comment, item.getComment());

        CircleImageView civ_thumb = viewHolder.getView(R.id.civ_thumb);

        Bitmap bitmap = BitmapUtils.loadBitmap(item.getHeadImg(), civ_thumb.getContext());
        civ_thumb.setImageBitmap(bitmap);

        TextView tv_like = viewHolder.getView(R.id.tv_like);
        // The count is turned into a string by concatenation, because passing the int straight to
        // setText would make it be read as a string resource id.
        tv_like.setText(item.getPraiseCount()+"");
        viewHolder.addOnClickListener(R.id.tv_like);

        int res = item.getIsComment() == 0 ? R.mipmap.ic_like_grey : R.mipmap.ic_like_orange;
        DrawableUtils.setCompoundDrawables(tv_like.getContext(), tv_like, 0, 0, res, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through convert.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else{
            // partial rebind: only refresh the like count and icon
            String flag = (String) payloads.get(0);
            // Only the first payload is read, and any flag other than "like" leaves the row as it
            // was.
            if(TextUtils.equals(flag, "like")) {
                CommentItem item = getData().get(position);
                TextView tv_like = holder.getView(R.id.tv_like);
                tv_like.setText(item.getPraiseCount()+"");
                holder.addOnClickListener(R.id.tv_like);

                int res = item.getIsComment() == 0 ? R.mipmap.ic_like_grey : R.mipmap.ic_like_orange;
                DrawableUtils.setCompoundDrawables(tv_like.getContext(), tv_like, 0, 0, res, 0);
            }
        }
    }
}
