package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the password-reset screen; onSuccess is called once the server has taken the new
 * password.
 */
public interface ResetPswView extends IView {
    void onSuccess();
}
