/*
 * Lets a presenter hand the view a list of TypedItem reports to show.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.item.TypedItem;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ReportListView extends IView {
    void showReports(List<TypedItem> allReport);
}
