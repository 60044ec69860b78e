/*
 * Tree node for an expandable multi-type list: it wraps any object and uses its level both as the
 * adapter item type and as its depth.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Children come from AbstractExpandableItem and must also be ExpandableTypedItem.
 */
public class ExpandableTypedItem extends AbstractExpandableItem<ExpandableTypedItem> implements MultiItemEntity {
    private Object data;
    private int level;

    public ExpandableTypedItem(Object data, int level) {
        this.data = data;
        this.level = level;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return level;
    }

    @Override
    public int getLevel() {
        return level;
    }

}
