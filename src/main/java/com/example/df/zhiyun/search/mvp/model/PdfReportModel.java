/*
 * Downloads a URL to a caller-given File and emits that File once writing is done. downloadPdf
 * gets FileDownloadService from the repository manager, calls download(url), and inside flatMap
 * copies the ResponseBody's byte stream to disk before emitting Observable.just(file). Any
 * exception thrown during the copy reaches subscribers as the stream's error.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.audio.FileDownloadService;
import com.example.df.zhiyun.pdf.mvp.contract.PdfDownloadModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class PdfReportModel extends BaseModel implements PdfDownloadModel {
    Gson gson;
    Application application;

    public PdfReportModel( IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /***
     * 从网络API下载PDF报告
     */
    @Override
    public Observable<File> downloadPdf(String url, File file) {//这里的file是文件保存地址
        return mRepositoryManager.obtainRetrofitService(FileDownloadService.class)
                .download(url)
                .flatMap(new Function<ResponseBody, ObservableSource<File>>() {

                    @Override
                    public ObservableSource<File> apply(ResponseBody responseBody) throws Exception {
                        InputStream is = responseBody.byteStream();
                        // FileOutputStream without append truncates an existing file, so a repeat
                        // download replaces the old content.
                        FileOutputStream fos = new FileOutputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(is);
                        try {
                            byte[] buffer = new byte[1024];
                            int len;
                            // read returns up to 1024 bytes, or -1 at the end of the stream, and
                            // only len bytes are written; a 2500-byte body therefore takes at
                            // least three writes, the last one partial.
                            while ((len = bis.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                fos.flush();
                            }
                        } finally {
                            // The nested finally still closes both input streams when fos.close()
                            // throws.
                            try {
                                fos.close();
                            } finally {
                                bis.close();
                                is.close();
                            }
                        }
                        return Observable.just(file);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
