/*
 * Shows a list of image urls in a full-screen pager dialog and saves the image on screen to the
 * device. The constructor copies the list and clamps the start index. onCreate binds the views,
 * installs GallaryAdapter and moves to that index without animation. onPageSelected keeps index
 * and the "n/total" text in step with the pager. The save button runs saveCurrent, which loads the
 * image at index off the main thread through loadBitmap and reports the result in a toast; onStop
 * disposes any save still running.
 */
package com.example.df.zhiyun.common.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.dfjg.ttd.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A full-screen image viewer: swipe through images (http addresses or data:image/...;base64
 * urls), "current/total" at the top, a back arrow that closes it and a save button that puts the
 * current image into the device's pictures.
 */
public class GallaryDialog extends Dialog implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.vp_gallary)
    ViewPager vp;
    @BindView(R.id.ibtn_back)
    ImageView iBtnBack;

    /**
     * The activity context is used for Glide page loads and the isFinishing check; saving uses its
     * application context instead.
     */
    private final Activity activity;
    /**
     * A private copy, so later changes to the caller's list cannot change the page count under the
     * adapter.
     */
    private final List<String> images;
    /**
     * Position of the page on screen: clamped at construction, updated by onPageSelected, and read
     * by the indicator and by saveCurrent.
     */
    private int index;
    /**
     * Holds the running save jobs so that onStop can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GallaryDialog(Activity activity, int index, List<String> images) {
        super(activity, R.style.GallaryDialogTheme);
        this.activity = activity;
        this.images = images == null ? new ArrayList<String>() : new ArrayList<>(images);
        // Clamped into range. With 5 images, an index of 7 becomes 4 and an index of -2 becomes 0.
        // An empty list gives max(0, min(index, -1)) = 0, which is never read because the
        // indicator and save check for an empty list first.
        this.index = Math.max(0, Math.min(index, this.images.size() - 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.view_gallary_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        if (getWindow() != null) {
            // Stretches the dialog window to the whole screen, so the pager fills it.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // The adapter has to be in place before setCurrentItem, or the pager has no pages to move
        // to.
        vp.setAdapter(new GallaryAdapter());
        vp.addOnPageChangeListener(this);
        vp.setCurrentItem(index, false);
        // A start index of 0 is no page change, so onPageSelected does not run for it; the text is
        // set here directly.
        showIndicator();
        iBtnBack.setOnClickListener(this);
        ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtn_back) {
            dismiss();
        } else if (v.getId() == R.id.iv_save) {
            saveCurrent();
        }
    }

    private void showIndicator() {
        // For example, index 2 of 5 images shows "3/5". An empty list shows blank text instead of
        // "1/0".
        tvIndicator.setText(images.isEmpty() ? "" : (index + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page now on screen becomes the one the save button stores.
        index = position;
        showIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Loads the current image in the background and inserts it into the media store.
     */
    private void saveCurrent() {
        // With no images there is nothing to save, and images.get(index) would throw.
        if (images.isEmpty()) {
            return;
        }
        // The url is read on the main thread before the job starts, so a swipe during the save
        // does not change which image is stored.
        final String url = images.get(index);
        // The application context is used by the background job and the toasts, so neither of them
        // depends on the dialog's activity.
        final Context context = activity.getApplicationContext();
        // The load and insert run on an io thread and the result is delivered on the main thread
        // for the toast. A null uri from insertImage maps to false, which shows the failure text.
        // An exception from loadBitmap goes to the error callback and shows the same failure text.
        disposables.add(Observable.fromCallable(() -> {
                    Bitmap bitmap = loadBitmap(context, url);
                    String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                            "img_" + System.currentTimeMillis(), null);
                    return uri != null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> Toast.makeText(context, saved ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show(),
                        error -> Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()));
    }

    private static Bitmap loadBitmap(Context context, String url) throws Exception {
        // A data url is decoded from the text after its first comma. If there is no comma, indexOf
        // gives -1, and -1 + 1 = 0, so the whole string is passed to Base64.
        if (url.startsWith("data:")) {
            byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray returns null for bytes that are not an image; throwing sends this
            // case to the failure toast.
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image");
            }
            return bitmap;
        }
        // submit() asks for the image at its original size, and get() blocks the io thread until
        // Glide has loaded it.
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).submit();
        try {
            // The copy is kept because the bitmap Glide returns is released by clear in the
            // finally block; the copy stays valid for insertImage.
            return target.get().copy(Bitmap.Config.ARGB_8888, false);
        } finally {
            Glide.with(context).clear(target);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear, unlike dispose, leaves the composite usable, so saves still work if the dialog is
        // shown again.
        disposables.clear();
    }

    /**
     * Each page is a bare ImageView, and that same view is the page's key object, which is why
     * isViewFromObject compares by identity.
     */
    private class GallaryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            String url = images.get(position);
            // An empty url leaves the page blank, and no load is started once the activity is
            // finishing.
            if (!TextUtils.isEmpty(url) && !activity.isFinishing()) {
                // Glide reads http addresses and data:image/...;base64 urls alike.
                Glide.with(activity).load(url).into(imageView);
            }
            // Tapping an image closes the dialog, just as the back arrow does.
            imageView.setOnClickListener(v -> dismiss());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ImageView that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
