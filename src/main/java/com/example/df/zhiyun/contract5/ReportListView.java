package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.item.TypedItem;
import com.jess.arms.mvp.d_2;

import java.util.List;

/**
 * View contract whose only own callback delivers reports as TypedItem entries.
 */
public interface ReportListView extends d_2 {
    void showReports(List<TypedItem> allReport);
}
