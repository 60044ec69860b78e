package com.example.df.zhiyun.paper.mvp.presenter;

import com.example.df.zhiyun.mvp.contract3.FileDownloadModel;
import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;

/**
 * Presenter of the reading-material page: fetches the material into the cache and shows it.
 */
public class HWsepPresenter extends HWBasePresenter<FileDownloadModel, AnswerSheetView> {
    public HWsepPresenter(FileDownloadModel model, AnswerSheetView rootView) {
        super(model, rootView);
    }

    /** The file of the set's folder (its hearingUrl) named name (see fetch). */
    public void download(String folder, String name) {
        fetch(name, file -> mModel.downloadFile(folder + "/" + name, file), mRootView::showImage);
    }
}
