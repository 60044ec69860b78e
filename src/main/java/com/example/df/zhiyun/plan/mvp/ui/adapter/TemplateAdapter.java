/*
 * Binds Template items to item_template rows, showing the name, time and price as text and loading
 * the cover into iv_cover with Glide.
 */
package com.example.df.zhiyun.plan.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.util.IntentUtils;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {
    public TemplateAdapter(@Nullable List<Template> data) {
        super(R.layout.item_template, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Template item) {
        // The price text is prefixed with the ¥ sign through IntentUtils.concat.
        helper.setText(R.id.tv_template_name, item.getName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_price, IntentUtils.concat("¥", item.getPrice()));
        // Glide ties the request to the row's context. Loading into a reused ImageView replaces
        // any earlier request for that view, so a recycled row does not keep a stale cover.
        Glide.with(helper.itemView.getContext()).load(item.getCover())
                .into((ImageView)helper.getView(R.id.iv_cover));
    }
}
