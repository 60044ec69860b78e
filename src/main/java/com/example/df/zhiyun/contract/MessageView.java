/*
 * View contract with two string callbacks, one for messages and one for errors.
 */
package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showMessage(String message);

    void showError(String error);
}
