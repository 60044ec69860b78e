/*
 * View contract for showing a cache size in bytes, a storage string and error messages.
 */
package com.example.df.zhiyun.contract4;

import com.jess.arms.mvp.IView;

public interface CourseViewContract extends IView {

    void showCacheSize(long cacheBytes);

    void showStorage(String storage);

    void showErrorMessage(String message);
}
