/*
 * Fetches a URL through FileDownloadService and streams the response body into the given file,
 * then emits that file. The copy runs inside flatMap, so it runs when the response is delivered,
 * and any IO exception thrown there reaches subscribers as an error of the returned Observable.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.audio.FileDownloadService;
import com.example.df.zhiyun.contract3.FileSaveModel;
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

public class PrevHWsepModel extends BaseModel implements FileSaveModel {
    Gson gson;
    Application application;

    public PrevHWsepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<File> downloadFile(String url, final File file) {
        return mRepositoryManager.obtainRetrofitService(FileDownloadService.class)
                .download(url)
                .flatMap(new Function<ResponseBody, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(ResponseBody response) throws Exception {
                        // Writes happen in chunks of at most 1024 bytes. A 3000-byte body, for
                        // instance, could come as reads of 1024, 1024 and 952 bytes, followed by
                        // -1, which ends the loop.
                        byte[] buf = new byte[1024];
                        int len;
                        InputStream is = response.byteStream();
                        try {
                            // Opening the stream truncates any existing file at that path, so a
                            // repeated download replaces the old content rather than appending.
                            FileOutputStream fos = new FileOutputStream(file);
                            InputStream input = new BufferedInputStream(is);
                            try {
                                while ((len = input.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                    fos.flush();
                                }
                            } finally {
                                // The three streams are closed together once the copy loop ends or
                                // fails. The outer finally closes the response in every case,
                                // including when opening the file throws.
                                fos.close();
                                input.close();
                                is.close();
                            }
                        } finally {
                            response.close();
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
