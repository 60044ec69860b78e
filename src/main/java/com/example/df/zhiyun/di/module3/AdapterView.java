/*
 * View contract for a list with checkable items that also exposes its Context.
 */
package com.example.df.zhiyun.di.module3;

import android.content.Context;

import com.jess.arms.mvp.IView;

public interface AdapterView extends IView {

    void updateItem(int pos, boolean isChecked);

    Context getContext();
}
