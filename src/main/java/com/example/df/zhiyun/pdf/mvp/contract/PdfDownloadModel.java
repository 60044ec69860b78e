/*
 * Model contract whose one method takes a URL and target File, returning an Observable of File.
 */
package com.example.df.zhiyun.pdf.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;

public interface PdfDownloadModel extends IModel {
    Observable<File> downloadPdf(String url, File file);
}
