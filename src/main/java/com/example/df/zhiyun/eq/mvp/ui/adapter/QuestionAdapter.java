/*
 * Shows an error-question list in which view type 0 rows act as a header with a count and a
 * formatted time, and type 1 rows show a question's time and HTML content. convert picks the
 * binder from the holder's view type, and both binders read the ErrorSetItem wrapped by each
 * ErrorItem.
 */
package com.example.df.zhiyun.eq.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class QuestionAdapter extends BaseMultiItemQuickAdapter<ErrorItem, BaseViewHolder> {
    /**
     * Loaded from resources on the first header bind and reused for every later header.
     */
    String totalCountFormat;

    public QuestionAdapter(List<ErrorItem> data) {
        super(data);
        addItemType(0, R.layout.item_question_head);
        addItemType(1, R.layout.item_question_select);
    }

    private void bindHeader(BaseViewHolder helper, ErrorItem item) {
        if (totalCountFormat == null) {
            totalCountFormat = helper.itemView.getContext().getString(R.string.total_error_question);
        }
        helper.setText(R.id.tv_count, String.format(totalCountFormat, 0));
        // If formatTime throws NumberFormatException it is caught, and tv_time keeps whatever text
        // it already held.
        try {
            helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getErrorSetItem().getTime()));
        } catch (NumberFormatException e) {
        }

    }

    private void bindItem(BaseViewHolder helper, ErrorItem item) {
        ErrorSetItem errorSetItem = item.getErrorSetItem();
        try {
            helper.setText(R.id.tv_from, TimeUtils.formatTime(errorSetItem.getTime()));
        } catch (NumberFormatException e) {
        }
        // Null or empty content becomes an empty string, so setHtmlContent never gets null from
        // here.
        HtmlTextUtils.setHtmlContent(helper.getView(R.id.tv_name), TextUtils.isEmpty(errorSetItem.getContent()) ? "" : errorSetItem.getContent());
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorItem item) {
        item.getErrorSetItem();
        // view type 0 is the header row
        if (helper.getItemViewType() != 0) {

            bindItem(helper, item);
        } else {
            bindHeader(helper, item);
        }

    }
}
