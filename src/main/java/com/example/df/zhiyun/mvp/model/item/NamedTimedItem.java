/*
 * List entry with a name, a long time value and an item type fixed at construction; only the time
 * can change later, through setTime.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NamedTimedItem implements MultiItemEntity {
    private String name;
    /**
     * Kept as a raw long; no unit is applied here.
     */
    private long time;
    private int itemType;

    public NamedTimedItem(int itemType, String name, long time) {
        this.itemType = itemType;
        this.name = name;
        this.time = time;

    }

    public String getName() {
        return name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
