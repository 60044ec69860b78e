/*
 * Renders the cells of a sign-in date grid. All three item types share one layout, and cells
 * differ only in whether the date text is selected and whether a dot is visible. Type 2 cells are
 * marked when their time is nonzero, while types 0 and 1 and any unknown type show an unselected
 * date with no dot.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.item.NamedTimedItem;

import java.util.List;

public class SignedAdapter extends BaseMultiItemQuickAdapter<NamedTimedItem, BaseViewHolder> {


    public SignedAdapter(List<NamedTimedItem> data) {
        super(data);
        // Every type maps to the same layout, so the types differ only in how convert binds them.
        addItemType(1, R.layout.item_signed_date);
        addItemType(0, R.layout.item_signed_date);
        addItemType(2, R.layout.item_signed_date);
    }

    private void bindMarkedDate(BaseViewHolder helper, NamedTimedItem item) {
        TextView viewById = helper.getView(R.id.tv_date);
        viewById.setText(item.getName());
        // A nonzero time both selects the text and shows the dot, so a time of 0 yields a
        // plain-looking cell.
        viewById.setSelected(item.getTime() != 0);
        helper.setVisible(R.id.v_dot, item.getTime() != 0);
    }

    private void bindPlainDate(BaseViewHolder helper, NamedTimedItem item) {
        TextView viewById = helper.getView(R.id.tv_date);
        viewById.setText(item.getName());
        viewById.setSelected(false);
        helper.setVisible(R.id.v_dot, false);
    }

    private void bindBlankDate(BaseViewHolder helper, NamedTimedItem item) {
        TextView viewById = helper.getView(R.id.tv_date);
        viewById.setText(item.getName());
        viewById.setSelected(false);
        helper.setVisible(R.id.v_dot, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, NamedTimedItem item) {
        // Any unregistered view type falls through to the plain binding together with type 0.
        switch (helper.getItemViewType()) {
            case 1:
                bindBlankDate(helper, item);
                break;
            case 2:
                bindMarkedDate(helper, item);
                break;
            case 0:
            default:
                bindPlainDate(helper, item);
                break;
        }
    }
}
