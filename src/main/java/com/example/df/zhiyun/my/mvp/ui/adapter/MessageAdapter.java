/*
 * Shows each message with its formatted creation time and its text. An unread message, one with
 * isRead equal to 0, also gets an orange dot drawable on its content view.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Message;
import com.example.df.zhiyun.util.DrawableUtils;
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    public MessageAdapter(@Nullable List<Message> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.tv_time, TimeUtils.formatDateTime(item.getCreateTime()));

        TextView tvContent = helper.getView(R.id.tv_content);
        // The dot argument is passed on every bind, set to 0 for read messages, so a recycled
        // row's dot is chosen anew from the current item.
        DrawableUtils.setTextDrawables(tvContent.getContext(), tvContent,
                0, 0, item.getIsRead() == 0 ? R.drawable.shape_dot_orange : 0, 0);
        helper.setText(R.id.tv_content, item.getMessage());
    }
}
