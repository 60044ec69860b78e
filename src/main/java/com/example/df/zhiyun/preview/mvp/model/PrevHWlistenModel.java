/*
 * Downloads a URL through FileDownloadService and writes the response body into the given file,
 * emitting that file once the copy finishes. The copy runs inside flatMap, so it happens on
 * whichever scheduler delivers the response, and any IO exception becomes an error of the returned
 * Observable.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.audio.FileDownloadService;
import com.example.df.zhiyun.contract3.FileDownloadModel;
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

public class PrevHWlistenModel extends BaseModel implements FileDownloadModel {
    Gson gson;
    Application application;

    public PrevHWlistenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<File> downloadFile(String url, final File file) {
        return mRepositoryManager.obtainRetrofitService(FileDownloadService.class)
                .download(url).flatMap(new Function<ResponseBody, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(ResponseBody response) throws Exception {
                        // Each write copies at most 1024 bytes. A 2500-byte body, for instance,
                        // might arrive as reads of 1024, 1024 and 452 bytes before read returns
                        // -1.
                        byte[] buf = new byte[1024];
                        int len;
                        InputStream is = response.byteStream();
                        try {
                            // FileOutputStream truncates an existing file, so earlier content at
                            // that path is replaced.
                            FileOutputStream fos = new FileOutputStream(file);
                            InputStream input = new BufferedInputStream(is);
                            try {
                                while ((len = input.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                    fos.flush();
                                }
                            } finally {
                                // Output is closed before the buffered input. The outer finally
                                // then closes the raw stream and the response, even if opening the
                                // file threw.
                                fos.close();
                                input.close();
                            }
                        } finally {
                            is.close();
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
