/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.example.df.zhiyun.my.mvp.model.entity;

public class BlackItem {
}
