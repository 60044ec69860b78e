/*
 * View contract that shows AreaTag lists or an empty state, opens a charge dialog, and supplies a
 * Context through two methods.
 */
package com.example.df.zhiyun.home.mvp.contract;

import android.content.Context;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AreaSelectContract extends IView {
    Context getContext();
    void showAreaList(List<AreaTag> list);
    void showEmpty();
    Context provideContext();
    void showChargeDialog();
}
