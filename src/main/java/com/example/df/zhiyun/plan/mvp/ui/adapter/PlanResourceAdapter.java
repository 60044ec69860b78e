/*
 * Renders a list of image URL strings. Each row shows its 1-based position, and the image is
 * loaded into iv_resource through the app component's ImageLoader.
 */
package com.example.df.zhiyun.plan.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

public class PlanResourceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ImageLoader imageLoader;
    public PlanResourceAdapter(@Nullable List<String> data) {
        super(R.layout.item_plan_resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The loader is looked up lazily from the first bound row's context and then reused for
        // every later row.
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader();
        }
        // getAdapterPosition is 0-based, so the first row reads "1". The empty-string prefix turns
        // the number into text.
        helper.setText(R.id.tv_index, "" + (helper.getAdapterPosition() + 1));
        Context context = helper.itemView.getContext();
        ImageConfigImpl.Builder configBuilder = ImageConfigImpl.builder();
        configBuilder.url(item);
        configBuilder.imageView((ImageView) helper.getView(R.id.iv_resource));
        // item is passed unchanged as the URL for this row's ImageView.
        imageLoader.loadImage(context, configBuilder.build());
    }
}
