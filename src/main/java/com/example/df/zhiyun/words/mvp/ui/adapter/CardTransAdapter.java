/*
 * Lays out answered translation questions as a mixed list where view type 0 rows use the title
 * layout and type 1 rows use the translation layout, both registered in the constructor. convert
 * switches on each holder's view type, so an item's type decides which bind method reads it.
 */
package com.example.df.zhiyun.words.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.item.TypedItem;
import com.example.df.zhiyun.util.IntentUtils;

import java.util.List;

public class CardTransAdapter extends BaseMultiItemQuickAdapter<TypedItem, BaseViewHolder> {

    public CardTransAdapter(List<TypedItem> typedItems) {
        super(typedItems);
        addItemType(0, R.layout.item_card_title);
        addItemType(1, R.layout.item_card_trans);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypedItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                bindQuestion(helper, item);
                return;
            default:
                timber.log.Timber.tag("CardAdapter").d("===========default");
                // unknown types fall through and are bound as a title
            case 0:
                bindTitle(helper, item);
        }
    }

    //<2>绑定数据
    private void bindTitle(BaseViewHolder helper, TypedItem item) {
        helper.setText(R.id.tv_answer_name, "");
    }

    //<3>绑定数据
    private void bindQuestion(BaseViewHolder helper, TypedItem item) {
        // Type 1 items must carry a Question as their data, or this cast throws
        // ClassCastException.
        Question q = ((Question) item.getData());
        // Numbering is one-based from the item's own stored position rather than the adapter
        // position, so position 0 shows as "1. " before the content, and the student answer and
        // correct answer follow their labels.
        helper.setText(R.id.tv_content, IntentUtils.concat(Integer.toString(item.getPosition() + 1), ". ", q.getContent()))
                .setText(R.id.tv_my, IntentUtils.concat("我的答案：", q.getStudentAnswer()))
                .setText(R.id.tv_answer, IntentUtils.concat("正确答案：", q.getAnswer()))
        ;
    }
}
