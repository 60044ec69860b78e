/*
 * View contract that reports either a successful submit or an error message.
 */
package com.example.df.zhiyun.contract4;

import com.jess.arms.mvp.IView;

public interface HelpActivityContract extends IView {

    void onSubmitSuccess();

    void showErrorMessage(String message);
}
