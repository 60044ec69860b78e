/*
 * Returns the item at a given index, typed only as Object.
 */
package com.example.df.zhiyun.contract2;

public interface ItemProvider {
    Object getItem(int index);
}
