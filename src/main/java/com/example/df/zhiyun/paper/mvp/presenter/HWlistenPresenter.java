package com.example.df.zhiyun.paper.mvp.presenter;

import com.example.df.zhiyun.mvp.contract3.FileUploadModel;
import com.example.df.zhiyun.mvp.contract3.ExamView;

/**
 * Presenter of the listening page: fetches the recording into the cache and hands it to the page's player.
 */
public class HWlistenPresenter extends HWBasePresenter<FileUploadModel, ExamView> {
    public HWlistenPresenter(FileUploadModel model, ExamView rootView) {
        super(model, rootView);
    }

    /** The file of the set's folder (its hearingUrl) named name (see fetch). */
    public void download(String folder, String name) {
        fetch(name, file -> mModel.uploadFile(folder + "/" + name, file), mRootView::showFile);
    }
}
