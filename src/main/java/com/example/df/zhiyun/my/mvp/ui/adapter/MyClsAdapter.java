/*
 * Draws each of the user's classes with its name, a line giving the member count and up to eight
 * member avatars in fixed image slots. Taps on the QR icon and on the all-students view are
 * forwarded to the adapter's child-click listener.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;

import java.util.List;

public class MyClsAdapter extends BaseQuickAdapter<MyClsItem, BaseViewHolder> {
    /**
     * There are eight fixed avatar slots, so members beyond the eighth in a class's list are not
     * shown.
     */
    int[] thumbIds = {
            R.id.iv_thumb_0,
            R.id.iv_thumb_1,
            R.id.iv_thumb_2,
            R.id.iv_thumb_3,
            R.id.iv_thumb_4,
            R.id.iv_thumb_5,
            R.id.iv_thumb_6,
            R.id.iv_thumb_7
    };

    public MyClsAdapter(@Nullable List<MyClsItem> data) {
        super(R.layout.item_my_cls, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClsItem item) {
        helper.addOnClickListener(R.id.iv_qr);
        helper.addOnClickListener(R.id.tv_all_sls);
        helper.setText(R.id.tv_cls_name, item.getClassName());

        // The %d placeholder needs an integral member count. A count of 12 is inserted as 12 in
        // the sentence.
        helper.setText(R.id.tv_cls_number, String.format("已有%d名学生加入", item.getClassMembers()));

        // Each slot is made visible or hidden on every bind, so a recycled row never keeps avatars
        // from a larger class. A list of 3 shows slots 0 to 2 and hides 3 to 7, and a null list
        // hides all eight.
        for (int i = 0; i < thumbIds.length; i++) {
            if (item.getList() != null && i < item.getList().size()){
                helper.setVisible(thumbIds[i], true);
                Glide.with(helper.itemView.getContext())
                        .load(item.getList().get(i).getHeadUrl())
                        .apply(RequestOptions.errorOf(R.mipmap.thumb))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into((ImageView) helper.getView(thumbIds[i]));
            } else {
                helper.setVisible(thumbIds[i], false);
            }
        }

    }
}
