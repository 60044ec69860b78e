/*
 * Pairs an ErrorSetItem with an item type given at construction, so a multi-type adapter can pick
 * a row layout per entry.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;

public class ErrorItem implements MultiItemEntity {
    private ErrorSetItem errorSet;
    private int itemType;

    /**
     * Both values are fixed here; the class has no setters.
     */
    public ErrorItem(int itemType, ErrorSetItem errorSet) {
        this.itemType = itemType;
        this.errorSet = errorSet;
    }


    public ErrorSetItem getErrorSetItem() {
        return errorSet;
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
