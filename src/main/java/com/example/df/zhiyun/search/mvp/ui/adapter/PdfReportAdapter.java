/*
 * Binds each PdfReport in the list to one row of item_report_search, copying exam, student, school
 * and class fields into text views and showing a purchase label; BaseQuickAdapter calls convert
 * once for each row it shows.
 */
package com.example.df.zhiyun.search.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class PdfReportAdapter extends BaseQuickAdapter<PdfReport,BaseViewHolder> {

    public PdfReportAdapter(@Nullable List<PdfReport> data) {
        super(R.layout.item_report_search,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfReport item) {
        helper.setText(R.id.tv_name,item.getExamName());
        helper.setText(R.id.tv_student_name,item.getStudentName());
        helper.setText(R.id.tv_student_numb,item.getStudentId());
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getExamTime()));
        helper.setText(R.id.tv_student_school,item.getSchoolName());
        helper.setText(R.id.tv_student_class,item.getClassName());
        // Only an isPay value of exactly 1 gives the first label; 0 or any other number gives the
        // second.
        helper.setText(R.id.tv_buy,item.getIsPay()==1?"已购买":"未购买");
    }
}
