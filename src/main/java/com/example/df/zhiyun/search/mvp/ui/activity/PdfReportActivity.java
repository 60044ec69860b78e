/*
 * Shows one downloaded PDF report full-screen. start() packs a display name and a file location
 * into the launching intent. Once the screen is up, initData() sets the injected title and asks
 * the presenter for the file, and showPdf() configures the viewer for that file and loads it.
 * showLoading() and hideLoading() drive the injected progress HUD around that work, and
 * onDestroy() dismisses it once more. Injection must have filled mPresenter, title and the HUD
 * before initData() runs.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component6.DaggerPdfReportComponent;
import com.example.df.zhiyun.di.component6.PdfReportComponent;
import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.example.df.zhiyun.search.mvp.presenter.PdfReportPresenter;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;

public class PdfReportActivity extends BaseActivity<PdfReportPresenter> implements PdfView {

    /**
     * Injected and possibly null; every HUD call checks for null first, so a missing HUD just
     * means no spinner.
     */
    KProgressHUD progressHud;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Set only through the members injector's injectTitle(); it stays null until then, and the
     * window shows whatever it holds when initData() runs.
     */
    String title;

    /**
     * The keys "name" and "path" are plain literals, so anything that reads these extras must use
     * the same spelling; url is put in as given.
     */
    public static void start(Context context, String name, String url) {
        Intent intent = new Intent(context, PdfReportActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("path",url);
        context.startActivity(intent);
    }

    private void logMessage(String message) {
    }

    @Override
    public void killMyself() {
        PdfView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        // The download starts at once, but the viewer stays empty until showPdf() is called with a
        // file.
        mPresenter.downloadPdf();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger graph and injects it; this must finish before initData(),
        // which dereferences mPresenter and would otherwise hit null.
        PdfReportComponent.Builder builder = DaggerPdfReportComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.pdfReportModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pdf_report;
    }

    @Override
    public void hideLoading() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // dismiss() runs only when isShowing() returns true. show() runs whenever the HUD exists.
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This repeats the call made in hideLoading(), so the HUD gets it even if hideLoading() was never invoked.
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    @Override
    public void showPdf(File file) {

        // A new configurator is built on every call. Every option and listener must be set before
        // the closing load().
        PDFView.Configurator configurator = pdfView
                .fromFile(file);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        // defaultPage is zero-based, so 0 opens at the first page; with swipeHorizontal(false) the
        // pages scroll vertically.
        configurator.defaultPage(0);
        // Draws a 5dp line in colour text_999 along each page's bottom edge, from x 0 to pageWidth
        // at y = pageHeight; the stroke is centred on that line, so half its width lies above the
        // edge and half below. A new Paint is made on every draw.
        configurator.onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int pageNumber) {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(com.jess.arms.utils.ArmsUtils.dip2px(getBaseContext(),5.0F));
                paint.setColor(ContextCompat.getColor(getBaseContext(),R.color.text_999));
                canvas.drawLine(0,pageHeight,pageWidth,pageHeight,paint);
            }
        });
        // The load, page-change and scroll listeners only log and change no state.
        configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
            @Override
            public void loadComplete(int _nbPages) {
                logMessage("loadComplete = " + _nbPages);
                Log.d(TAG, "loadComplete: " + _nbPages);
            }
        });
        configurator.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int _page, int _pageCount) {
                logMessage("onPageChanged :page = " + _page + "  pageCount = " + _pageCount);
                Log.d(TAG, "onPageChanged :page = " + _page + "  pageCount = " + _pageCount);
            }
        });
        configurator.onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int _currentPage, float _offset) {
                logMessage("onPageScrolled :page = " + _currentPage + "  positionOffset = " + _offset);
                Log.d(TAG, "onPageScrolled :page = " + _currentPage + "  positionOffset = " + _offset);
            }
        });
        configurator.onError(new com.github.barteksc.pdfviewer.listener.OnErrorListener() {
            @Override
            public void onError(Throwable _t) {
                // A file that can't be read is told to the user; page errors are only logged.
                _t.printStackTrace();
                logMessage("onError = " + _t.getMessage());
                Log.d(TAG, "onError: " + _t.getMessage());
                showMessage("加载失败");
            }
        });
        configurator.onPageError(new OnPageErrorListener() {
            @Override
            public void onPageError(int _page, Throwable t) {
                t.printStackTrace();
                logMessage("onPageError :page = " + _page + "  msg = " + t.getMessage());
                Log.d(TAG, "onPageError :page = " + _page + "  msg = " + t.getMessage());
            }
        });
        configurator.onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Log.d(TAG, "onTap: " + e.toString());
                Log.d(TAG, "onTap: X = " + e.getX() + "  Y = " + e.getY());
                // Returning false reports the tap as not handled by this listener.
                return false;
            }
        });
        configurator.enableAnnotationRendering(false);
        // With no password given, a document that needs one cannot be opened and ends up in
        // onError.
        configurator.password((String) null);
        configurator.scrollHandle((com.github.barteksc.pdfviewer.scroll.ScrollHandle) null);
        configurator.enableAntialiasing(true);
        configurator.spacing(20);
        configurator.load();
    }
}
