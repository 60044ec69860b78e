/*
 * Drives a profile screen through a model and a permission-aware view. requestUserInfo starts
 * three independent loads (user, areas, grades) and caches the areas and grades for the pickers.
 * Single-field edits, grade changes and avatar uploads each send a request and, on success, redraw
 * the user and post an event tagged "update_unserinfo". The avatar path runs takePhoto, then
 * handleCameraResult, then handleCropResult, then uploadAvatar, and cameraUri carries the photo
 * location between the first two calls. Every request goes through onScreen, which fixes the
 * threads, optional loading indicator and lifecycle binding.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.di.module3.ProfileModel2;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.GradeInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The profile screen: loads the user, the areas and the grades; changes one field at a time
 * (nickname, signature, sex, birthday, area, grade) and the avatar (album, or camera then crop);
 * every change refreshes the user and tells the 我的 tab ("update_unserinfo").
 */
public class ProfilePresenter extends BasePresenter<ProfileModel2, PermissionView> {
    /**
     * These shared objects are assigned from outside after construction. mErrorHandler receives
     * every request's errors, and onDestroy nulls it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Stays null until the area request succeeds. While it is null, showAreaDialog only tells the
     * user to wait.
     */
    private List<AreaTag> areas;
    /**
     * Stays null until the grade request succeeds. While it is null, updateGrade returns without
     * sending anything.
     */
    private GradeInfo gradeInfo;
    /**
     * Set by takePhoto just before the camera opens. handleCameraResult falls back to it when the
     * result intent carries no Uri.
     */
    private Uri cameraUri;

    public ProfilePresenter(ProfileModel2 model, PermissionView rootView) {
        super(model, rootView);
    }

    public List<AreaTag> getAreas() {
        return areas;
    }

    public GradeInfo getGradeInfo() {
        return gradeInfo;
    }

    /**
     * The request is subscribed on the io scheduler. The later subscribeOn(main) makes
     * doOnSubscribe run on the main thread, so showLoading touches the view there. doFinally hides
     * the indicator on completion, error or disposal alike. The lifecycle binding stops delivery
     * once the view goes away.
     */
    private <T> Observable<T> onScreen(Observable<T> o, boolean loading) {
        return o.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    if (loading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loading) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /** The user afresh (fields shown again), and the areas and grades the pickers offer. */
    public void requestUserInfo() {
        // The three requests start together and finish in any order, so the user can be redrawn
        // before the areas or grades arrive.
        onScreen(UserManager.getInstance().refreshUserInfo(mApplication), false)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.showUserInfo();
                        }
                    }
                });
        onScreen(mModel.getAreaTags(), false).subscribe(new ErrorHandleSubscriber<BaseResponse<List<AreaTag>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<AreaTag>> response) {
                if (response.isSuccess()) {
                    // On failure the previous list is kept. On the first load that means null, so
                    // the area dialog stays blocked.
                    areas = response.getData();
                }
            }
        });
        onScreen(mModel.getGradeInfo(), false).subscribe(new ErrorHandleSubscriber<BaseResponse<GradeInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<GradeInfo> response) {
                if (response.isSuccess()) {
                    gradeInfo = response.getData();
                }
            }
        });
    }

    /** Changes one field of the user, sent under the key the caller gives. */
    public void updateField(String key, Object value) {
        // The map always holds one entry, so each call changes exactly one field. For example,
        // updateField("userHead", url) sends only the avatar.
        Map<String, Object> fields = new HashMap<>();
        fields.put(key, value);
        onScreen(mModel.updateUserInfo(fields), true).subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserInfo> response) {
                if (response.isSuccess()) {
                    mRootView.showUserInfo();
                    mRootView.showMessage("修改成功");
                    // This broadcast with value 1 under tag "update_unserinfo" is how other
                    // screens learn the user changed. It is sent only on success.
                    EventBus.getDefault().post(1, "update_unserinfo");
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /** Grade and term chosen in the grade picker (positions in getGradeInfo()'s lists). */
    public void updateGrade(int grade, int term) {
        // grade must be a valid index into the grade list. With six grades, 0 to 5 pass, while 6
        // or -1 return silently with no request and no message.
        if (gradeInfo == null || gradeInfo.getGrade() == null || grade < 0 || grade >= gradeInfo.getGrade().size()) {
            return;
        }
        String name = gradeInfo.getGrade().get(grade).getName();
        // A term outside its list is simply left off. The grade name is then sent on its own
        // instead of the grade name followed by the term name.
        if (gradeInfo.getTerm() != null && term >= 0 && term < gradeInfo.getTerm().size()) {
            name = name + gradeInfo.getTerm().get(term).getName();
        }
        // Only a successful update triggers the user refresh. A failure is turned into a
        // BaseResponse<UserInfo> by failed, so both branches reach the same subscriber. Unlike
        // updateField, success shows no message.
        onScreen(mModel.updateGrade(name).flatMap(r -> r.isSuccess()
                ? UserManager.getInstance().refreshUserInfo(mApplication)
                : Observable.just(failed(r))), true)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.showUserInfo();
                            EventBus.getDefault().post(1, "update_unserinfo");
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies the code and message of the failed grade response into a user-typed response and
     * leaves the data unset, so the subscriber can show the server's message.
     */
    private static BaseResponse<UserInfo> failed(BaseResponse r) {
        BaseResponse<UserInfo> out = new BaseResponse<>();
        out.setCode(r.getCode());
        out.setMessage(r.getMessage());
        return out;
    }

    /** The area dialog (the view checks the change quota). */
    public void showAreaDialog() {
        // Guards against opening the dialog before requestUserInfo has filled in the areas.
        if (areas == null) {
            mRootView.showMessage("地区加载中，请稍后");
            return;
        }
        mRootView.showAreaDialog();
    }

    /** Storage permission, then the album. */
    public void pickImageFromAlbum() {
        // Granted supplies the two failure messages, so only the success path is written here.
        PermissionUtil.externalStorage(new Granted() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openAlbum();
            }
        }, mRootView.getPermissions(), mErrorHandler);
    }

    /** Camera permission, then a photo into a file of the app. */
    public void takePhoto() {
        PermissionUtil.launchCamera(new Granted() {
            @Override
            public void onRequestPermissionSuccess() {
                // The external cache directory is used when it exists, and the internal cache
                // directory otherwise.
                File dir = mRootView.getHostActivity().getExternalCacheDir() != null ? mRootView.getHostActivity().getExternalCacheDir() : mRootView.getHostActivity().getCacheDir();
                // The file name is fixed, so each new photo overwrites the last one.
                cameraUri = Uri.fromFile(new File(dir, "avatar_camera.jpg"));
                mRootView.openCamera(cameraUri);
            }
        }, mRootView.getPermissions(), mErrorHandler);
    }

    /** The photo taken goes to the cropper. */
    public void handleCameraResult(Intent data) {
        // A non-null data Uri from the camera result takes precedence. Otherwise the file passed
        // to the camera is used, which is null if takePhoto never ran on this presenter.
        Uri source = data != null && data.getData() != null ? data.getData() : cameraUri;
        File dir = mRootView.getHostActivity().getCacheDir();
        // The crop output always goes to the internal cache under one fixed name, overwriting any
        // earlier crop.
        mRootView.startCrop(source, Uri.fromFile(new File(dir, "avatar_crop.jpg")));
    }

    /** The cropped picture becomes the avatar. */
    public void handleCropResult(Intent data) {
        Uri uri = CropImage.getActivityResult(data).getUri();
        // A null Uri means no cropped file, so nothing is uploaded.
        if (uri != null) {
            uploadAvatar(uri);
        }
    }

    /** Uploads the picture and sets it as the user's head. */
    public void uploadAvatar(Uri uri) {
        Bitmap bitmap;
        // try-with-resources closes the stream. Any exception while opening or decoding, and any
        // data BitmapFactory cannot decode, leaves bitmap null.
        try (InputStream in = mRootView.getHostActivity().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            mRootView.showMessage("图片读取失败");
            return;
        }
        // The upload returns a value that is then sent as the "userHead" field. That takes a
        // second request through updateField, each with its own loading indicator.
        onScreen(mModel.uploadAvatar(bitmap), true).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    updateField("userHead", response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * Shared by both permission requests. Subclasses implement only the success callback, and both
     * refusal paths show a message, the second one pointing to the settings.
     */
    private abstract class Granted implements PermissionUtil.RequestPermission {
        @Override
        public void onRequestPermissionFailure(List<String> permissions) {
            mRootView.showMessage("需要权限才能继续");
        }

        @Override
        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            mRootView.showMessage("需要权限才能继续，请在设置中打开");
        }
    }

    /**
     * The error handler is dropped after the base cleanup, so no request may be started after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
