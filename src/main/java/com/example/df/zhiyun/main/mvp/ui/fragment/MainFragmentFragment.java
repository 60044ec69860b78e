/*
 * Drives the app's main tab: a banner carousel, a list of SpecialBook rows, an area picker,
 * quick-entry icons and a QR-code scanning menu, with data loading handed to
 * MainFragmentPresenter. Dagger injects the presenter's dependencies in setupFragmentComponent.
 * initData then wires the banner, pull-to-refresh, click listeners and list, in that order.
 * lazyLoadData either calls the presenter's initLocation or loads the page for the current area.
 * Camera scans return through onActivityResult, where the cardSubmitMode flag set at launch picks
 * the destination. Gallery images are decoded off the main thread by recognizeQrImage and
 * decodeQrCode, and the selected area survives recreation through the saved-state bundle.
 */
package com.example.df.zhiyun.main.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory;
import com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity;
import com.example.df.zhiyun.common.mvp.ui.activity.QrCodeScannerActivity;
import com.example.df.zhiyun.main.mvp.presenter.MainFragmentPresenter;
import com.example.df.zhiyun.main.mvp.ui.adapter.AreaTagAdapter;
import com.example.df.zhiyun.main.mvp.ui.adapter.ScanAdapter;
import com.example.df.zhiyun.main.mvp.ui.holder.BannerImageHolder;
import com.example.df.zhiyun.di.main.DaggerMainFragmentComponent;
import com.example.df.zhiyun.di.main.MainFragmentComponent;
import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.ScanItem;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.example.df.zhiyun.mvp.ui.widget.ChargeDialog;
import com.example.df.zhiyun.mvp.ui.widget.PopupWindowHelper;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.mvp.ui.widget.smartPopupWindow.SmartPopupWindow;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity;
import com.example.df.zhiyun.util.ImageFileUtils;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.df.zhiyun.util.ResourceUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.ArmsUtils;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class MainFragmentFragment extends BaseLazyLoadFragment<MainFragmentPresenter> implements AreaSelectContract,OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set just before each scan is launched and read when its result arrives in onActivityResult:
     * true sends any accepted code to CardSubmitActivity, false routes it by its content.
     */
    private boolean cardSubmitMode;

    public static MainFragmentFragment newInstance() {

        return new MainFragmentFragment();
    }

    /**
     * Each create() call returns a new fragment instance rather than a shared one.
     */
    public static FragmentFactory createFragmentFactory() {
        return new FragmentFactory() {
            @Override
            public Fragment create() {
                return newInstance();
            }
        };
    }

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_oral)
    ImageView ivOral;
    @BindView(R.id.iv_situation)
    ImageView ivSituation;
    @BindView(R.id.iv_machine)
    ImageView ivMachine;
    @BindView(R.id.iv_words)
    ImageView ivWords;


    @BindView(R.id.tv_special_title)
    TextView tvTitle;
    @BindView(R.id.tv_search_bar)
    TextView tvSearchBar;

    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.recyclerView_book)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout_hw)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Package-private so MainFragmentAdapterInjector.injectAdapter can assign it; initRecyclerView
     * dereferences it, so it must be set before initData runs.
     */
    BaseQuickAdapter adapter;
    /**
     * cityPopup stays null until showAreaList runs, and showPopup ignores a null popup, so tapping
     * the area label before then does nothing.
     */
    SmartPopupWindow cityPopup, scanPopup;



    /**
     * Without a current area only the presenter's initLocation is called; with one, the page loads
     * with the flag true, the same call onRefresh makes.
     */
    @Override
    protected void lazyLoadData() {

        if(mPresenter.getCurrentArea() == null) {
            mPresenter.initLocation();
        }else {
            mPresenter.loadMainPage(true, null);
        }
    }

    @Override
    public View initView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    /**
     * Delegates explicitly to the default method declared in AreaSelectContract.
     */
    @Override
    public void killMyself() {
        AreaSelectContract.super.killMyself();
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState) {

        // Each of these needs the bound views; the scan popup is built after the click listeners,
        // which works because the long-click lambda reads scanPopup only when a long press
        // happens.
        initBanner();
        initSwipeRefresh();
        initClickListeners();
        initRecyclerView();

        // One entry per position scanItemClickListener handles: 0 scan, 1 scan in card-submit
        // mode, 2 search.
        List<ScanItem> data = new ArrayList<>();
        ScanItem s = new ScanItem();
        s.setName("扫一扫");
        s.setIcon(R.mipmap.ic_scan);
        data.add(s);
        for (String name : new String[]{"答题卡提交", "搜题"}) {
            ScanItem more = new ScanItem();
            more.setName(name);
            more.setIcon(R.mipmap.ic_scan);
            data.add(more);
        }

        ScanAdapter scanAdapter = new ScanAdapter(data);

        // Built once here and anchored to the scan icon, which opens it on long press.
        scanPopup = PopupWindowHelper.getSpineWindow(ivScan,scanAdapter,scanItemClickListener);

        if(savedInstanceState != null ){
            // A saved area is restored only if its id is non-zero and its name non-empty; a
            // missing key reads as 0 or null, so a bundle saved without an area is skipped.
            if(savedInstanceState.getInt("AREA_ID") != 0 && !TextUtils.isEmpty(savedInstanceState.getString("AREA_NAME"))) {
                AreaTag area = new AreaTag();
                area.setId(savedInstanceState.getInt("AREA_ID"));
                area.setName(savedInstanceState.getString("AREA_NAME"));
                mPresenter.switchArea(area);
                // Posted so lazyLoadData() runs after this setup method has returned and the views are fully
                // initialised.
                tvCity.post(new Runnable() {
                    @Override
                    public void run() {
                        lazyLoadData();
                    }
                });

            }
        }

    }

    private void initClickListeners() {
        ivScan.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        ivOral.setOnClickListener(this);
        ivSituation.setOnClickListener(this);
        ivMachine.setOnClickListener(this);
        ivWords.setOnClickListener(this);
        tvSearchBar.setOnClickListener(this);
        // Returning true consumes the long press, so onClick does not also fire and start a plain
        // scan.
        ivScan.setOnLongClickListener(v -> { showPopup(ivScan, scanPopup); return true; }); // the scan menu
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,10, ContextCompat.getColor(getContext(),R.color.bg_grey));
        recyclerView.addItemDecoration(divider);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        List<SpecialBook> specialBooks = new ArrayList<>();

        // Starts with an empty list, so no rows show until new data is set.
        adapter.setNewData(specialBooks);
    }

    private void initBanner() {


        // The order matters: onItemClick(int) opens PDF search for index 2, which is banner_3. Reordering
        // this list changes which banner does that.
        List<Bitmap> bitmapList = new ArrayList<>();
        bitmapList.add(ResourceUtils.getBitmap(mContext,R.mipmap.banner_5));
        bitmapList.add(ResourceUtils.getBitmap(mContext,R.mipmap.banner_4));
        bitmapList.add(ResourceUtils.getBitmap(mContext,R.mipmap.banner_3));
        bitmapList.add(ResourceUtils.getBitmap(mContext,R.mipmap.banner_7));
        bitmapList.add(ResourceUtils.getBitmap(mContext,R.mipmap.banner_6));
        bitmapList.add(ResourceUtils.getBitmap(mContext,R.mipmap.banner_8));
        //自定义需要 创建继承holder
        mBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }

            @Override
            public com.bigkoo.convenientbanner.holder.Holder createHolder(View itemView) {
                return new BannerImageHolder(itemView,MainFragmentFragment.this.mContext);
            }
        }, bitmapList)
                .setPageIndicator(new int[]{R.drawable.shape_dot_white, R.drawable.shape_dot_orange})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true).setOnItemClickListener(this);
    }


    @Override
    public void setupFragmentComponent( @NonNull com.jess.arms.di.component.AppComponent appComponent) {
        MainFragmentComponent.Builder builder = DaggerMainFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        // Must run before any handler touches mPresenter, which lazyLoadData and the click
        // handlers use without a null check.
        builder.build().inject(this);
    }

    @Override
    public void showMessage( @NonNull String message) {
        // A null message is dropped here, so the precondition check below never fails.
        if(message == null)return;
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // The pull-to-refresh spinner doubles as the loading indicator, including for gallery
        // image decoding.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    @Nullable
    public Context provideContext() {
        return getContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the scanner's request code and the gallery's 89 are handled; a null content means
        // the scan ended without a code, and nothing is shown then.
        if(requestCode == IntentIntegrator.REQUEST_CODE){
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
            if(result.getContents() != null) {
                // A code must contain one of three markers or it is rejected with a message; for
                // example, content holding scan/userScan with cardSubmitMode false ends up in
                // bindDevice.
                if(result.getContents().contains("titiduiScan") || result.getContents().contains("scan/userScan") || result.getContents().contains("scan/classScan")) {
                    Log.d("MainActivity", "Scanned:" + result.getContents());
                    // In card-submit mode every accepted code goes to CardSubmitActivity, whatever
                    // its marker.
                    if(cardSubmitMode){
                        CardSubmitActivity.launch(getContext(),result.getContents());
                    }else {
                        // Checked in this order; a code containing titiduiScan but neither /card
                        // nor /book falls through to the later checks and, unless it also holds a
                        // scan/ marker, to the rejection message.
                        if (result.getContents().contains("titiduiScan/card")) {
                            mPresenter.openRecite(result.getContents());
                        } else if (result.getContents().contains("titiduiScan/book")) {
                            BookSystemActivity.launch(getContext(), result.getContents());
                        } else if (result.getContents().contains("scan/userScan")) {
                            mPresenter.bindDevice(result.getContents());
                        } else if (result.getContents().contains("scan/classScan")) {
                            mPresenter.handleScanResult(result.getContents());
                        } else {
                            showMessage("未能识别此二维码");
                        }
                    }
                }else {
                    showMessage("未能识别此二维码");
                }
            }
        } else if(requestCode == 89) {
            // Image picked with Matisse
            if (resultCode == Activity.RESULT_OK) {
                // Only the first picked image is decoded; a null or empty result list is ignored.
                List<Uri> list = Matisse.obtainResult(data);
                if(list != null && list.size() != 0) {
                    Uri imagePath = list.get(0);
                    recognizeQrImage(imagePath);
                }
            }
        }
    }

    /**
     * Handle image recognizing
     * @param imagePath path of {@link Uri} selected
     */
    private void recognizeQrImage(Uri imagePath) {
        // Decoding runs on an io thread, while showLoading and the observer run on the main
        // thread; doFinally hides loading after completion, error or disposal.
        Observable
                .create( new ObservableOnSubscribe<Result>(){
                    @Override
                    public void subscribe(ObservableEmitter<Result> emitter) throws Exception {
                        Result result = decodeQrCode(imagePath);
                        // A null result (no file or no code found) completes without an item, so
                        // the loading indicator just stops and no message appears.
                        if (result != null) {
                            emitter.onNext(result);
                        }
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io()) //create obs on a io thread
                .doOnSubscribe(disposable -> showLoading())//show loading in main thread
                .subscribeOn(AndroidSchedulers.mainThread()) //do subscribe on main thread
                .observeOn(AndroidSchedulers.mainThread()) //get items in main thread
                .doFinally(()->hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.mvp.IView) this)) //bind view destory
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    // A decoded code is only logged; it is not routed as a camera scan is.
                    @Override
                    public void onNext(Result result) {
                        timber.log.Timber.tag("mainfragment").d(result.getText());
                    }

                    // Reached when decodeQrCode throws anything other than the three ZXing
                    // exceptions it catches itself.
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.tag("mainfragment").e(e);
                        showMessage("未能识别此二维码");
                    }

                    @Override
                    public void onComplete() {}
                });
    }


    /**
     * Returns null when the uri is null, no file resolves from it, or ZXing finds no valid QR
     * code; other exceptions propagate to the caller.
     */
    protected Result decodeQrCode(Uri uri) {
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // The first decode reads only the image size; the second decodes the pixels at a reduced
        // scale.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; //获取新的大小
        File bitmap = ImageFileUtils.getFile(uri,getContext());
        if (bitmap == null){
            return null;
        }
        BitmapFactory.decodeFile(bitmap.getAbsolutePath(), options);
        options.inJustDecodeBounds = false;

        // The factor targets about 200 px of height: a 1000 px tall image gives 1000 / 200 = 5,
        // while anything under 200 px truncates to 0 and is raised to 1, meaning no scaling.
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0){
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        Bitmap scanBitmap = BitmapFactory.decodeFile(bitmap.getAbsolutePath(), options);

        // Pixels are copied as packed ARGB ints row by row, the form RGBLuminanceSource takes.
        int[] pixels = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        scanBitmap.getPixels(pixels, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(),  pixels );
        BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        com.google.zxing.qrcode.QRCodeReader reader = new com.google.zxing.qrcode.QRCodeReader();
        try {
            // QRCodeReader reads QR codes only; the hint asks it to decode their text as UTF-8.
            return reader.decode(binaryBitmap, hints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showAreaList(List<AreaTag> areas) {
        // A null list leaves any earlier popup in place; otherwise each call replaces cityPopup
        // with one built from the new list.
        if(areas == null)return;
        AreaTagAdapter areaAdapter = new AreaTagAdapter(areas);
        cityPopup = PopupWindowHelper.getSpineWindow(tvCity,areaAdapter,areaItemClickListener);
        updateAreaTitle();
    }




    @Override
    public void onItemClick(int position) {
        // The third banner opens the PDF search
        if(position == 2) {
            ArmsUtils.startActivity(PdfSearchActivity.class);
        }
    }

    /**
     * 切换区域
     */
    private BaseQuickAdapter.OnItemClickListener areaItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Dismisses first, then switches area and reloads with the flag false, unlike
            // onRefresh and lazyLoadData, which pass true; the title then reflects the presenter's
            // new current area.
            AreaTag area = (AreaTag) adapter.getData().get(position);
            cityPopup.dismiss();
            mPresenter.switchArea(area);
            mPresenter.loadMainPage(false,null);
            updateAreaTitle();
        }
    };

    private void updateAreaTitle() {
        AreaTag area = mPresenter.getCurrentArea();
        if(area == null)return;
        // tvTitle gets the name or, through IntentUtils.getOrDefault, a fixed heading, while
        // tvCity always takes the name as is.
        tvTitle.setText(IntentUtils.getOrDefault(area.getName(),"中高职考专栏"));
        tvCity.setText(area.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_city:
                showPopup(tvCity,cityPopup);
                break;
            // A plain tap always scans in normal mode, clearing any card-submit choice left from
            // the popup.
            case R.id.iv_scan:
                cardSubmitMode = false;
                IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(QrCodeScannerActivity.class);
                integrator.initiateScan();
                break;
            case R.id.iv_oral:
                // Each quick-entry icon passes its own fixed key to checkFlowCount.
                mPresenter.checkFlowCount("oral");
                break;
            case R.id.iv_situation:
                mPresenter.checkFlowCount("situation");
                break;
            case R.id.iv_machine:
                mPresenter.checkFlowCount("machine");
                break;
            case R.id.iv_words:
                mPresenter.checkFlowCount("cihui");
                break;

            case R.id.tv_search_bar:
                ArmsUtils.startActivity(SearchQuationActivity.class);
                break;
        }
    }

    private void showPopup(View anchor, SmartPopupWindow popup) {
        if(popup == null)return;
        // A showing popup is dismissed first so it is re-anchored rather than shown twice; the
        // last offset is 2 dp converted to pixels.
        if (popup.isShowing()) popup.dismiss();
        popup.showAtAnchorView(anchor, 2, 3, 0, ArmsUtils.dip2px(getContext(), 2.0F));
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
    }

    @Override
    public void onItemChildClick( BaseQuickAdapter adapter,  View view, int position) {
        // Any child-view click in a row opens that row's book by id and subject; which child was
        // clicked is not checked.
        SpecialBook book = (SpecialBook) adapter.getData().get(position);
        BookSystemActivity.launch(getContext(),book.getId(),book.getSubject());
    }


    @Override
    public void onPause() {
        super.onPause();
        // Auto-scrolling stops while paused and restarts in onResume with a page every 3000 ms.
        mBanner.stopTurning();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadMainPage(true,null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner.startTurning(3000L);
    }

    private BaseQuickAdapter.OnItemClickListener scanItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Positions beyond 1 return early after opening search, so the scanner is launched
            // only for the two scan entries, with cardSubmitMode set first for onActivityResult to
            // read.
            if(position == 0){
                cardSubmitMode = false;
            }else if(position == 1){
                cardSubmitMode = true;
            }else {
                ArmsUtils.startActivity(SearchQuationActivity.class);
                scanPopup.dismiss();
                return;
            }
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(MainFragmentFragment.this);
            integrator.setOrientationLocked(false);
            integrator.setCaptureActivity(QrCodeScannerActivity.class);
            integrator.initiateScan();
            scanPopup.dismiss();
        }
    };

    @Override
    public void onSaveInstanceState( @NonNull Bundle outState) {
        // Nothing is written when no area is selected, which the restore check in initData then
        // treats as no saved area.
        AreaTag area = mPresenter.getCurrentArea();
        // Written before super, under the same keys the restore in initData(Bundle) reads.
        if(area != null) {
            outState.putInt("AREA_ID", area.getId());
            outState.putString("AREA_NAME", area.getName());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // chargeDialog is null if showChargeDialog never ran, so it is checked before the showing
        // dialog is closed.
        if(chargeDialog != null && chargeDialog.isShowing())
        chargeDialog.dismiss();
    }

    @Override
    public void showEmpty() {
        // Passing null clears the list.
        adapter.setNewData(null);
    }

    /**
     * Created on the first showChargeDialog call and reused afterwards.
     */
    Dialog chargeDialog;
    @Override
    public void showChargeDialog() {
        if(chargeDialog == null){
            chargeDialog = new ChargeDialog(getContext());
        }
        // Dismissing before showing means repeated calls leave the one reused dialog shown once.
        chargeDialog.dismiss();
        chargeDialog.show();
    }
}
