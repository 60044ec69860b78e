/*
 * Shows one page of a ConvenientBanner carousel: initView finds the ImageView in the page layout,
 * and updateUI has Glide load that page's Bitmap into it.
 */
package com.example.df.zhiyun.main.mvp.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dfjg.ttd.R;

//加载网络图片需要定义此类
public class BannerImageHolder extends Holder<Bitmap> {
    private ImageView image;
    private Context context;
    /**
     * Keeps the Context for Glide; updateUI needs both this and the image set by initView.
     */
    public BannerImageHolder(View itemView,Context context) {
        super(itemView);
        this.context=context;
    }

    @Override
    protected void initView(View itemView) {
        image = (ImageView)itemView.findViewById(R.id.item_image);
    }

    @Override
    public void updateUI(Bitmap data) {
        Glide.with(context).load(data).into(image);
    }


}
