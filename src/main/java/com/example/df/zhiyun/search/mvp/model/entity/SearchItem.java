/*
 * Declares SearchItem, an entity type that holds no fields and defines no behavior.
 */
package com.example.df.zhiyun.search.mvp.model.entity;

public class SearchItem {
}
