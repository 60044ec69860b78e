/*
 * View contract adding one callback, showPdf, which receives a File argument.
 */
package com.example.df.zhiyun.pdf.mvp.contract;

import com.jess.arms.mvp.IView;

import java.io.File;

public interface PdfView extends IView {
    void showPdf(File file);
}
