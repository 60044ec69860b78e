/*
 * List entry that always reports item type 1 to a multi-type adapter and exposes an integer code.
 */
package com.example.df.zhiyun.mvp.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CodedItem implements MultiItemEntity {
    private int code;

    public int getCode() {
        return code;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
