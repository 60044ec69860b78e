/*
 * Plain callbacks, not an IView: parameter map updates and loading toggles.
 */
package com.example.df.zhiyun.mvp.contract2;

import java.util.Map;

public interface HomeworkView {
    void updateParams(Map<String, Object> params);

    void displayLoading();

    void dismissLoading();
}
