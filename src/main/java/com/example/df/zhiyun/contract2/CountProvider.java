package com.example.df.zhiyun.contract2;

/**
 * A single-method source of an int count.
 */
public interface CountProvider {
    int getCount();
}
