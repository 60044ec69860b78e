package com.example.df.zhiyun.contract2;

/**
 * A single-method source of an int count.
 */
public interface CountProvider {
    default int getCount() {
        return getIndex();
    }

    /** The page's position (the question pages answer this one). */
    default int getIndex() {
        return 0;
    }
}
