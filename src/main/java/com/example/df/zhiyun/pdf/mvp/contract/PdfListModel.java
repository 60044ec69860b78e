package com.example.df.zhiyun.pdf.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Empty model contract, adding nothing beyond the IModel members it extends.
 */
public interface PdfListModel extends IModel {
}
