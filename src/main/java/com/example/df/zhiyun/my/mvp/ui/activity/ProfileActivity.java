/*
 * Shows and edits the signed-in user's profile: avatar, signature, name, sex, birthday, grade and
 * area. setupViews routes every row's click to onClick, fills the rows from the UserManager cache,
 * then asks the presenter for fresh data. The presenter calls back through view methods such as
 * showUserInfo, showAreaDialog, openCamera and startCrop. Each dialog or picker is built on first
 * use, kept in a field and reused, and each choice goes to the presenter through updateField or
 * updateGrade. Image results come back through onActivityResult by request code, and onDestroy
 * dismisses the dialogs still showing.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.module.di.component.DaggerProfileComponent;
import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.GradeInfo;
import com.example.df.zhiyun.mvp.model.entity.NameItem;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.example.df.zhiyun.mvp.ui.widget.PickViewHelper;
import com.example.zhiyun.my.mvp.presenter.ProfilePresenter;
import com.example.df.zhiyun.my.mvp.ui.adapter.AreaChangeAdapter;
import com.example.df.zhiyun.util.BitmapCompressor;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.util.DrawableUtils;
import com.example.df.zhiyun.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the PermissionView the presenter drives, and as the single click listener for the
 * profile rows and for the items inside its dialogs, told apart in onClick by view ID.
 */
public class ProfileActivity extends BaseActivity<ProfilePresenter> implements PermissionView, View.OnClickListener {


    /**
     * Profile rows and their value labels, bound by ID from activity_profile; each clickable row's
     * ID must match a case in onClick.
     */
    @BindView(R.id.ll_avatar)
    LinearLayout llAvarta;
    @BindView(R.id.civ_thumb)
    ImageView civAvarta;
    @BindView(R.id.ll_user_sign)
    LinearLayout llUserSign;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_user_area)
    LinearLayout llUserArea;
    @BindView(R.id.tv_user_area)
    TextView tvArea;
    /**
     * Shows how many area changes remain, or is hidden once none are left.
     */
    @BindView(R.id.tv_area_tip)
    TextView tvAreaTip;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Gets no click listener in setupViews, so the phone row only displays the number.
     */
    @BindView(R.id.ll_phone)
    LinearLayout llMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_psw)
    LinearLayout llPsw;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    /**
     * Filled by the Dagger injection in setupActivityComponent; showLoading and hideLoading still
     * check it for null.
     */
    @Inject
    KProgressHUD progressHud;
    /**
     * Handed to the presenter through getPermissions for its runtime permission requests.
     */
    @Inject
    RxPermissions rxPermissions;
    @Inject
    ImageLoader imageLoader;


    /**
     * One dialog and content view shared by the name and signature editors; the confirm listeners
     * read et_content from inputView when clicked, so inputView must already be inflated.
     */
    Dialog inputDialog;
    View inputView;
    /**
     * Bottom sheet for choosing sex, built on first use and reused.
     */
    Dialog sexDialog;
    View sexView;
    /**
     * Bottom sheet offering camera or album for a new avatar, built on first use and reused.
     */
    Dialog mediaDialog;
    View mediaView;
    /**
     * Built once from the presenter's area list; the adapter is kept so each showing can re-select
     * the user's current area.
     */
    Dialog areaDialog;
    AreaChangeAdapter areaAdapter;

    /**
     * Created by showBirthdayPicker on the first birthday click and reused after that.
     */
    TimePickerView birthdayPicker;
    /** the injected presenter (mPresenter), under the name this screen uses */
    ProfilePresenter presenter;
    /**
     * Built once from the first grade info the presenter returns; a later change to that info does
     * not rebuild the columns.
     */
    OptionsPickerView gradePicker;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProfileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Every row's listener is set before any data arrives, and cached values are shown at once so
     * the screen is filled while requestUserInfo fetches newer ones.
     */
    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        presenter = mPresenter;
        llAvarta.setOnClickListener(this);
        llUserSign.setOnClickListener(this);
        llUserName.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llBirthday.setOnClickListener(this);
        llPsw.setOnClickListener(this);
        llGrade.setOnClickListener(this);
        llUserArea.setOnClickListener(this);
        showUserInfo();

        presenter.requestUserInfo();
    }

    /**
     * Reads the cached UserInfo; when it is null nothing on screen changes.
     */
    @Override
    public void showUserInfo() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {

            // A non-empty head URL is loaded with disk and memory caching turned off, which forces
            // a fresh fetch each time, so a changed image behind the same URL still appears;
            // otherwise BitmapUtils builds the source from the user's head value.
            if (!TextUtils.isEmpty(userInfo.getHeadUrl())) {
                Glide.with(this).load(userInfo.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(civAvarta);
            } else {
                Glide.with(this).load(BitmapUtils.getAvatarUrl(userInfo.getUserHead(), this)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(civAvarta);

            }
            tvSign.setText(userInfo.getMySign());
            tvUserName.setText(userInfo.getUserName());
            tvBirthday.setText(TimeUtils.formatDate(userInfo.getBirthday()));
            // Sex code 1 is what the fl_man choice sends and 0 what fl_woman sends; any other
            // value takes the third branch.
            if (userInfo.getSex() == 0) {
                tvSex.setText("");
            } else if (userInfo.getSex() == 1) {
                tvSex.setText("");
            } else {
                tvSex.setText("");
            }
            tvMobile.setText(userInfo.getUserPhone());
            tvGrade.setText(userInfo.getGradeName());
            tvArea.setText(userInfo.getAreaName());
            // With an area count of 2 the tip shows the number 2; at 0 or below it is made
            // INVISIBLE, which keeps its space in the layout.
            if (userInfo.getAreaCount() > 0) {
                tvAreaTip.setText(String.format("您还有 %d 次修改机会", userInfo.getAreaCount()));
            } else {
                tvAreaTip.setVisibility(View.INVISIBLE);
            }
        }

    }


    /**
     * Stops with a message when no area changes are left; otherwise builds the dialog on first use
     * with a three-column grid, 20 dp white dividers, full width, anchored to the bottom.
     */
    @Override
    public void showAreaDialog() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo.getAreaCount() <= 0) {
            showMessage("你的修改次数已经用完！");
            return;
        }
        if (areaDialog == null) {
            List<AreaTag> areaTags = presenter.getAreas();
            View view = LayoutInflater.from(this).inflate(R.layout.view_area_sel_dialog, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView_area_sel);
            ImageButton ibClose = view.findViewById(R.id.ibtn_close);
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    areaDialog.dismiss();
                }
            });
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            areaAdapter = new AreaChangeAdapter(areaTags);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(areaAdapter);
            recyclerView.addItemDecoration(new GridDividerItemDecoration(ArmsUtils.dip2px(this, 20), ContextCompat.getColor(this, R.color.white)));
            areaAdapter.setOnItemClickListener(areaItemClickListener);
            areaDialog = new Dialog(this, R.style.CcommonDialogTheme);
            areaDialog.addContentView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            Window window = areaDialog.getWindow();
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.BottomDialogInAndOutAnim);
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Re-selecting the stored area on every showing keeps the highlight in step with the saved
        // value, even after an earlier pick was dismissed without saving.
        areaAdapter.selectById(userInfo.getArea());
        areaDialog.show();
    }

    /**
     * Closes the dialog, marks the tapped position and sends that area's id to the presenter under
     * the key "area".
     */
    private BaseQuickAdapter.OnItemClickListener areaItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            areaDialog.dismiss();
            AreaTag areaTag = (AreaTag) adapter.getData().get(position);
            areaAdapter.setSelectedPosition(position);
            presenter.updateField("area", areaTag.getId());
        }
    };

    /**
     * Built once; if already showing it is dismissed and shown again. The album and camera items
     * use this activity as their listener, so onClick handles tv_album and tv_camera.
     */
    public void showAvatarDialog() {
        if (mediaDialog == null) {
            mediaView = LayoutInflater.from(this).inflate(R.layout.view_media_dialog, null);
            TextView btnClose = mediaView.findViewById(R.id.tv_cancel);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaDialog.dismiss();
                }
            });
            mediaDialog = new Dialog(this, R.style.CcommonDialogTheme);
            mediaDialog.setCancelable(true);
            mediaDialog.addContentView(mediaView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            Window window = mediaDialog.getWindow();
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.BottomDialogInAndOutAnim);
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mediaDialog.isShowing()) {
            mediaDialog.dismiss();
        }

        TextView tvCamera = mediaView.findViewById(R.id.tv_camera);
        TextView tvAlbum = mediaView.findViewById(R.id.tv_album);
        tvAlbum.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        mediaDialog.show();
    }


    /**
     * Request code 79 is the one onActivityResult expects for album results.
     */
    @Override
    public void openAlbum() {
        BitmapCompressor.pickImage(this, 79);
    }

    /**
     * Same bottom-sheet setup as the other dialogs; the two choices route to onClick through
     * fl_man and fl_woman, and the icons are set again on each showing.
     */
    public void showSexDialog() {
        if (sexDialog == null) {
            sexView = LayoutInflater.from(this).inflate(R.layout.view_sex_dialog, null);
            FrameLayout btnClose = (FrameLayout) sexView.findViewById(R.id.fl_cancel);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexDialog.dismiss();
                }
            });
            sexDialog = new Dialog(this, R.style.CcommonDialogTheme);
            sexDialog.setCancelable(true);
            sexDialog.addContentView(sexView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            Window window = sexDialog.getWindow();
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.BottomDialogInAndOutAnim);
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (sexDialog.isShowing()) {
            sexDialog.dismiss();
        }

        TextView itemMan = (TextView) sexView.findViewById(R.id.tv_man);
        TextView itemWoman = (TextView) sexView.findViewById(R.id.tv_woman);
        FrameLayout flMan = (FrameLayout) sexView.findViewById(R.id.fl_man);
        FrameLayout flWoman = (FrameLayout) sexView.findViewById(R.id.fl_woman);
        flMan.setOnClickListener(this);
        flWoman.setOnClickListener(this);
        DrawableUtils.setDrawable(this, itemMan, R.mipmap.ic_man, 0, 0, 0);
        DrawableUtils.setDrawable(this, itemWoman, R.mipmap.ic_women, 0, 0, 0);
        sexDialog.show();
    }

    /**
     * Returns this activity to callers of the PermissionView interface.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Results are matched by request code: 77 is the camera opened by openCamera, the CropImage
     * code is the cropper started by startCrop, and 79 is the album opened by openAlbum.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //打开了系统相机拍摄照片
        if (requestCode == 77 && resultCode == RESULT_OK) {
            presenter.handleCameraResult(data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                presenter.handleCropResult(data);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        } else if (resultCode == RESULT_OK && requestCode == 79) {
            List<Uri> list = Matisse.obtainResult(data);
            if (list != null && list.size() > 0) {
                Uri uri = list.get(0);
                presenter.uploadAvatar(uri);
            }
        }
    }

    /**
     * Reads the text when confirm is pressed, sends it under "mySign", then closes the shared
     * input dialog.
     */
    private View.OnClickListener signClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EditText etContent = inputView.findViewById(R.id.et_content);
            presenter.updateField("mySign", etContent.getText().toString());
            inputDialog.dismiss();
        }
    };

    /**
     * Same as the signature listener but saves the text under "userName".
     */
    private View.OnClickListener nameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EditText etContent = inputView.findViewById(R.id.et_content);
            presenter.updateField("userName", etContent.getText().toString());
            inputDialog.dismiss();
        }
    };

    /**
     * The one input dialog serves both editors, so every call resets the length filter, text,
     * title and confirm listener, so no setting from the last editor carries over.
     */
    public void showInputDialog(String title, String oldValue, View.OnClickListener clickListener, int maxLength) {
        if (inputDialog == null) {
            inputView = LayoutInflater.from(this).inflate(R.layout.view_input_dialog, null);
            ImageButton ibtnClose = inputView.findViewById(R.id.ibtn_close);

            ibtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDialog.dismiss();
                }
            });
            inputDialog = new Dialog(this, R.style.CcommonDialogTheme);
            inputDialog.setCancelable(true);
            inputDialog.addContentView(inputView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
            Window window = inputDialog.getWindow();
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.BottomDialogInAndOutAnim);
            //设置弹出位置
            window.setGravity(Gravity.BOTTOM);
            //设置对话框大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        EditText etContent = inputView.findViewById(R.id.et_content);
        // The filter is set before the text, and TextView applies filters in setText, so with
        // maxLength 10 a 12-character old name opens as its first 10 characters.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etContent.setText(oldValue);
        TextView tvTitle = inputView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        Button btnSure = inputView.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(clickListener);
        inputDialog.show();
    }


    /**
     * A null message is dropped before it reaches the snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (message == null) {
            return;
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Request code 77 matches the camera branch of onActivityResult.
     */
    @Override
    public void openCamera(Uri imageUri) {
        BitmapCompressor.openCamera(this, 77, imageUri);
    }

    /**
     * Either Uri missing means no crop is started; otherwise the cropped image is written to
     * outUri and the result returns under CropImage's request code.
     */
    @Override
    public void startCrop(Uri imageUri, Uri outUri) {
        if (imageUri == null || outUri == null) {
            return;
        }
        CropImage.ActivityBuilder activityBuilder = CropImage.activity(imageUri);
        activityBuilder.setOutputUri(outUri);
        activityBuilder.start(this);
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    /**
     * Both loading methods skip the HUD when injection left it null.
     */
    @Override
    public void showLoading() {
        if (progressHud != null) {
            progressHud.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    /**
     * One dispatcher for the profile rows and the dialog items. The area row goes through the
     * presenter, which can call back into showAreaDialog; name and signature open the shared input
     * dialog with the current value and limits of 10 and 20 characters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_avatar:
                showAvatarDialog();
                break;
            case R.id.ll_user_area:
                presenter.showAreaDialog();
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
            case R.id.ll_user_name:
                showInputDialog(getString(R.string.change_nick_name), UserManager.getInstance().getUserInfo().getUserName(), nameClickListener, 10);
                break;
            case R.id.ll_user_sign:
                showInputDialog(getString(R.string.change_sign), UserManager.getInstance().getUserInfo().getMySign(), signClickListener, 20);
                break;
            case R.id.ll_birthday:
                // On the first click the picker is built with selectTime 0, so it opens on today
                // and today is the latest date that can be picked.
                if (birthdayPicker == null) {
                    showBirthdayPicker(this, 0L, birthdayListener);
                }
                if (birthdayPicker.isShowing()) {
                    birthdayPicker.dismiss();
                }
                birthdayPicker.show();
                break;
            case R.id.ll_grade:
                showGradePicker();
                break;
            case R.id.ll_psw://修改密码
                ArmsUtils.startActivity(ChangePswActivity.class);
                break;
            // The sex choices send 1 or 0 to the presenter and then close the sex dialog.
            case R.id.fl_man:
                presenter.updateField("", 1);
                sexDialog.dismiss();
                break;
            case R.id.fl_woman:
                presenter.updateField("", 0);
                sexDialog.dismiss();
                break;
            // Album and camera go through the presenter first; openAlbum and openCamera are the
            // view methods that start the pickers with codes 79 and 77.
            case R.id.tv_album:
                presenter.pickImageFromAlbum();
                mediaDialog.dismiss();
                break;
            case R.id.tv_camera:
                presenter.takePhoto();
                mediaDialog.dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Formats the picked date's milliseconds with TimeUtils.formatTime and sends the result under
     * "birthday".
     */
    private OnTimeSelectListener birthdayListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            presenter.updateField("birthday", TimeUtils.formatTime(date.getTime()));
        }
    };

    /**
     * 显示出生日期选择器（3个参数）
     */
    public void showBirthdayPicker(Context content, long selectTime, OnTimeSelectListener listener) {
        // A selectTime of 0 or less keeps the current time as both the initial date and the range
        // end, so no future date can be chosen.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        if (selectTime > 0) {
            selectedDate.setTimeInMillis(selectTime);
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.DAY_OF_MONTH, 0);
        TimePickerBuilder builder = new TimePickerBuilder(content, listener);
        builder.setDate(selectedDate);
        builder.setRangeDate(startDate, selectedDate);

        // The custom layout's buttons refer to the birthdayPicker field, which is only assigned at
        // the end of this method; that works because they run on click, after build. Confirm calls
        // returnData, which passes the selection to the listener, before dismissing.
        builder.setLayoutRes(R.layout.pickerview_custom_calendar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_ok);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthdayPicker.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthdayPicker.returnData();
                        birthdayPicker.dismiss();
                    }
                });
            }
        });

        // Shows only year, month and day columns, and taps outside the picker do not close it.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setDividerColor(Color.GRAY);
        birthdayPicker = builder.build();
    }

    /**
     * Does nothing until the presenter has grade info. Grade and term names fill two columns, and
     * a missing list leaves its column empty.
     */
    private void showGradePicker() {
        GradeInfo gradeInfo = presenter.getGradeInfo();
        if (gradeInfo == null) {
            return;
        }
        if (gradePicker == null) {
            List<String> grades = new ArrayList<>();
            List<String> terms = new ArrayList<>();
            if (gradeInfo.getGrade() != null) {
                for (NameItem item : gradeInfo.getGrade()) {
                    grades.add(item.getName());
                }
            }
            if (gradeInfo.getTerm() != null) {
                for (NameItem item : gradeInfo.getTerm()) {
                    terms.add(item.getName());
                }
            }
            gradePicker = PickViewHelper.getOptionsPicker2(this, optionsSelectListener, null, "", null, grades, terms);
        }

        if (gradePicker.isShowing()) {
            gradePicker.dismiss();
        }
        gradePicker.show();
    }

    /**
     * Sends the grade and term column indices; picking the second grade and the first term sends
     * (1, 0). The third index is ignored because only two columns exist.
     */
    OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            presenter.updateGrade(options1, option2);
        }
    };

    /**
     * Dismisses any picker or dialog still showing, so no dialog window is left attached to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (birthdayPicker != null && birthdayPicker.isShowing()) {
            birthdayPicker.dismiss();
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        if (sexDialog != null && sexDialog.isShowing()) {
            sexDialog.dismiss();
        }
        if (mediaDialog != null && mediaDialog.isShowing()) {
            mediaDialog.dismiss();
        }
        if (gradePicker != null && gradePicker.isShowing()) {
            gradePicker.dismiss();
        }
    }
}
