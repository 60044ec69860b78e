/*
 * List entry holding any object together with an item type and a position, all fixed at
 * construction.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypedItem implements MultiItemEntity {
    private Object data;
    private int itemType;
    private int position;

    public TypedItem(int itemType, int position, Object data) {
        this.itemType = itemType;
        this.position = position;
        this.data = data;
    }

    /**
     * Returns the untyped object; callers must cast it to the type they expect for this item type.
     */
    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
