package com.example.df.zhiyun.pdf.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Empty view contract, adding nothing beyond the IView members it extends.
 */
public interface PdfLoadingView extends IView {
}
