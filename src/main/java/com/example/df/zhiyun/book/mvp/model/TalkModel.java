/*
 * Downloads a file by URL and saves it. downloadFile asks the streaming FileDownloadService for
 * the body and maps it through save, which copies the bytes into a sibling ".part" file. That file
 * is renamed onto the target only after the whole stream has been read. The Observable does no
 * work until something subscribes to it.
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.audio.FileDownloadService;
import com.example.df.zhiyun.study.contract.DownloadModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Downloads of the recitation material (PDF and audio) into a file (TalkActivity).
 */
public class TalkModel extends BaseModel implements DownloadModel {
    /**
     * Set by TalkModelModule after construction. The download path does not read it.
     */
    Application application;
    Gson gson;

    public TalkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The file at url, written to outFile (a partly written file is removed on failure). */
    @Override
    public Observable<File> downloadFile(String url, File outFile) {
        // The request starts only on subscribe. An IOException thrown by save reaches subscribers
        // as onError.
        return mRepositoryManager.obtainRetrofitService(FileDownloadService.class).download(url)
                .map(body -> save(body, outFile));
    }

    /**
     * Package-private and static, so it depends only on its arguments and not on the model's
     * state.
     */
    static File save(ResponseBody body, File outFile) throws IOException {
        // For example, "x/a.pdf" is first written as "x/a.pdf.part". An existing outFile stays
        // untouched until the rename.
        File part = new File(outFile.getPath() + ".part");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at the end of the stream, and also on a 0
            // return.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // By this point try-with-resources has already closed both streams. The part file is
            // deleted and the same exception is rethrown.
            part.delete();
            throw e;
        } finally {
            // Runs on success and failure alike, so the response body is always released.
            body.close();
        }
        // renameTo reports failure by returning false, not by throwing, so the failure is turned
        // into an IOException here.
        if (!part.renameTo(outFile)) {
            part.delete();
            throw new IOException("cannot write " + outFile);
        }
        return outFile;
    }
}
