/*
 * Lets a question page take an answer photo with the camera or pick one from the album. Both start
 * through BitmapCompressor under their own request codes. onActivityResult turns a successful
 * result into a stream of decoded bitmaps and passes it to the presenter's loadBitmaps, which
 * calls onBitmapCreate for each bitmap. Cancelled or failed results are ignored.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.example.df.zhiyun.mvp.ui.widget.CanvasDialog;
import com.example.df.zhiyun.paper.mvp.presenter.HWBasePresenter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.ImageFileUtils;

import java.io.File;
import java.util.Collections;

/**
 * A question page answered with photos, taken or picked from BitmapCompressor's dialog; the
 * presenter decodes them and hands each to onBitmapCreate, as a drawn picture is.
 */
public abstract class HWPhotoFragment<P extends HWBasePresenter<?, ?>> extends HWQuestionFragment<P>
        implements BitmapCompressor.BitmapListener, CanvasDialog.ICanvasEnvent {
    /**
     * The camera writes into this file, and the file is read back once the result arrives.
     */
    private File photoFile;

    @Override
    public void onCameraSelected() {
        // The file is created before the camera opens, because the camera needs its URI to save
        // the photo.
        photoFile = ImageFileUtils.createImageFile(getContext());
        BitmapCompressor.takePhoto(this, 71, ImageFileUtils.getUriForFile(getContext(), photoFile));
    }

    @Override
    public void onAlbumSelected() {
        BitmapCompressor.openAlbum(this, 77);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 71 and 77 must match the codes passed in onCameraSelected and onAlbumSelected.
        if (requestCode == 71 && resultCode == Activity.RESULT_OK) {
            mPresenter.loadBitmaps(BitmapCompressor.fromFiles(getContext(), Collections.singletonList(photoFile)));
        } else if (requestCode == 77 && resultCode == Activity.RESULT_OK) {
            // The album result can hold several URIs, and each one becomes a bitmap.
            mPresenter.loadBitmaps(BitmapCompressor.fromUris(getContext(), com.zhihu.matisse.Matisse.obtainResult(data)));
        }
    }
}
