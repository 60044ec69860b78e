/*
 * Shows a list of strings, one item_title row per string, with the text placed in tv_name.
 */
package com.example.df.zhiyun.book.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;

import java.util.List;

/**
 * The recitation groups of a chapter ("第n组"), one row each (PdfGroupActivity).
 */
public class PdfGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PdfGroupAdapter(@Nullable List<String> data) {
        // The data list goes to BaseQuickAdapter unchanged.
        super(R.layout.item_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Called for each bound row. The whole item string becomes the row's text.
        helper.setText(R.id.tv_name, item);
    }
}
