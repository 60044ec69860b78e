/*
 * Fills a weekly report row with the date, the time spent, the item name, the correctness rate,
 * the type and a count of correct answers over total questions.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;
import com.example.df.zhiyun.util.IntentUtils;

import java.util.List;

public class WeeklyReportAdapter extends BaseQuickAdapter<WeeklyReportItem, BaseViewHolder> {
    public WeeklyReportAdapter(@Nullable List<WeeklyReportItem> data) {
        super(R.layout.item_weekly_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyReportItem item) {
        // A null time becomes an empty string instead of being passed on to setText.
        helper
                .setText(R.id.tv_date, item.getTime() == null ? "" : item.getTime())
                .setText(R.id.tv_time, IntentUtils.joinLabel("用时：", item.getUseTime()))
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_rate, IntentUtils.joinLabel("正确率：", item.getCorrectRate()))
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_percent, String.format("%s/%s", item.getCorrectCount(), item.getQuestionCount()));
    }
}
