// Replacement for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry):
// a view that shows the pages of a PDF file one under the other, scaled to the view's width, rendered
// by PdfBox-Android (com.tom-roush:pdfbox-android); vertical swipe scrolls, double tap zooms in and
// out, a tap goes to the OnTapListener and then to the link under it. A file that can't be read goes
// to the OnErrorListener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private Configurator config;
    private PDDocument document;
    private PDFRenderer renderer;
    private int[] pageWidths = new int[0];
    private int[] pageHeights = new int[0];
    private Bitmap[] rendered = new Bitmap[0];
    private float zoom = 1f;
    private int scrollTop;
    private int currentPage = -1;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;
    private LinkHandler linkHandler = new com.github.barteksc.pdfviewer.link.DefaultLinkHandler(this);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (config == null || !config.swipe) {
                    return false;
                }
                scrollToY(scrollTop + (int) dy);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (config != null && config.tap != null && config.tap.onTap(e)) {
                    return true;
                }
                return tapLink(e.getX(), e.getY());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (config == null || !config.doubletap) {
                    return false;
                }
                zoom = zoom > 1f ? 1f : 2f;
                dropRendered();
                scrollToY(scrollTop);
                return true;
            }
        });
    }

    /** Starts configuring the display of a file; Configurator.load() shows it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageWidths.length;
    }

    /** The page at the top of the view (0-based), -1 before a document is shown. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Scrolls so that the page's top is at the top of the view. */
    public void jumpTo(int page) {
        if (page >= 0 && page < getPageCount()) {
            scrollToY(pageTop(page));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void open(Configurator c) {
        close();
        config = c;
        zoom = 1f;
        scrollTop = 0;
        currentPage = -1;
        try {
            PDFBoxResourceLoader.init(getContext());
            document = PDDocument.load(c.file, c.password == null ? "" : c.password);
            renderer = new PDFRenderer(document);
            if (!c.annotations) {
                renderer.setAnnotationsFilter(annotation -> false);
            }
            int n = document.getNumberOfPages();
            pageWidths = new int[n];
            pageHeights = new int[n];
            rendered = new Bitmap[n];
            for (int i = 0; i < n; i++) {
                PDRectangle box = document.getPage(i).getCropBox();
                pageWidths[i] = Math.round(box.getWidth());
                pageHeights[i] = Math.round(box.getHeight());
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            close();
            if (c.error != null) {
                c.error.onError(e);
            }
            invalidate();
            return;
        }
        if (c.load != null) {
            c.load.loadComplete(getPageCount());
        }
        jumpTo(Math.min(Math.max(c.defaultPage, 0), getPageCount() - 1));
        invalidate();
    }

    private void close() {
        dropRendered();
        pageWidths = new int[0];
        pageHeights = new int[0];
        rendered = new Bitmap[0];
        try {
            if (document != null) {
                document.close();
            }
        } catch (IOException | RuntimeException ignored) {
            // already closed
        }
        renderer = null;
        document = null;
    }

    private void dropRendered() {
        for (int i = 0; i < rendered.length; i++) {
            if (rendered[i] != null) {
                rendered[i].recycle();
                rendered[i] = null;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dropRendered();
    }

    /** Width of the pages on screen. */
    private float shownWidth() {
        return Math.max(1, getWidth()) * zoom;
    }

    private float scale(int page) {
        return shownWidth() / Math.max(1, pageWidths[page]);
    }

    private int shownHeight(int page) {
        return Math.round(pageHeights[page] * scale(page));
    }

    private int spacing() {
        return config == null ? 0 : config.spacing;
    }

    private int pageTop(int page) {
        int top = 0;
        for (int i = 0; i < page; i++) {
            top += shownHeight(i) + spacing();
        }
        return top;
    }

    private int documentHeight() {
        int n = getPageCount();
        return n == 0 ? 0 : pageTop(n - 1) + shownHeight(n - 1);
    }

    private void scrollToY(int y) {
        int max = Math.max(0, documentHeight() - getHeight());
        scrollTop = Math.max(0, Math.min(y, max));
        int page = 0;
        while (page + 1 < getPageCount() && pageTop(page + 1) <= scrollTop) {
            page++;
        }
        if (config != null && getPageCount() > 0) {
            if (config.pageScroll != null) {
                config.pageScroll.onPageScrolled(page, max == 0 ? 0f : scrollTop / (float) max);
            }
            if (page != currentPage) {
                currentPage = page;
                if (config.pageChange != null) {
                    config.pageChange.onPageChanged(page, getPageCount());
                }
            }
        }
        invalidate();
    }

    private Bitmap render(int page) throws IOException {
        if (rendered[page] == null) {
            Bitmap bitmap = Bitmap.createBitmap(Math.round(shownWidth()), Math.max(1, shownHeight(page)), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint paper = new Paint(paint);
            paper.setColor(Color.WHITE); // PdfBox fills the page box with the paint it is given
            renderer.renderPageToGraphics(page, paper, canvas, scale(page));
            rendered[page] = bitmap;
        }
        return rendered[page];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0) {
            return;
        }
        paint.setAntiAlias(config.antialiasing);
        int left = (int) ((getWidth() - shownWidth()) / 2);
        for (int i = 0; i < getPageCount(); i++) {
            int top = pageTop(i) - scrollTop;
            int height = shownHeight(i);
            if (top > getHeight() || top + height < 0) {
                continue;
            }
            canvas.save();
            canvas.translate(left, top);
            try {
                canvas.drawBitmap(render(i), 0, 0, paint);
            } catch (IOException | RuntimeException | LinkageError e) {
                if (config.pageError != null) {
                    config.pageError.onPageError(i, e);
                }
            }
            if (config.draw != null) {
                config.draw.onLayerDrawn(canvas, shownWidth(), height, i);
            }
            canvas.restore();
        }
    }

    /** Hands the link under the point (view coordinates) to the link handler; false when none. */
    private boolean tapLink(float x, float y) {
        if (document == null) {
            return false;
        }
        float docX = x - (getWidth() - shownWidth()) / 2;
        float docY = y + scrollTop;
        for (int i = 0; i < getPageCount(); i++) {
            int top = pageTop(i);
            if (docY < top || docY > top + shownHeight(i)) {
                continue;
            }
            PDRectangle box = document.getPage(i).getCropBox();
            float px = box.getLowerLeftX() + docX / scale(i);
            float py = box.getUpperRightY() - (docY - top) / scale(i); // PDF space runs upwards
            try {
                for (PDAnnotation annotation : document.getPage(i).getAnnotations()) {
                    if (annotation instanceof PDAnnotationLink && annotation.getRectangle().contains(px, py)) {
                        PdfDocument.Link link = link((PDAnnotationLink) annotation);
                        if (link != null) {
                            linkHandler.handleLinkEvent(new LinkTapEvent(link));
                            return true;
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        return false;
    }

    /** An address, or a page of this document (0-based); null for other actions. */
    private static PdfDocument.Link link(PDAnnotationLink annotation) throws IOException {
        PDAction action = annotation.getAction();
        if (action instanceof PDActionURI) {
            return new PdfDocument.Link(null, ((PDActionURI) action).getURI());
        }
        PDDestination destination = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination()
                : annotation.getDestination();
        if (destination instanceof PDPageDestination) {
            return new PdfDocument.Link(((PDPageDestination) destination).retrievePageNumber(), null);
        }
        return null;
    }

    /** How a file is to be shown; load() shows it. */
    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private boolean horizontal;
        private boolean doubletap = true;
        private int defaultPage;
        private boolean annotations;
        private boolean antialiasing = true;
        private int spacing;
        private String password;
        private ScrollHandle scrollHandle;
        private OnDrawListener draw;
        private OnLoadCompleteListener load;
        private OnPageChangeListener pageChange;
        private OnPageScrollListener pageScroll;
        private OnErrorListener error;
        private OnPageErrorListener pageError;
        private OnTapListener tap;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        /** Only vertical paging is shown; true is kept but pages still run downwards. */
        public Configurator swipeHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            doubletap = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            draw = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            load = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            pageScroll = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            error = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            pageError = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            tap = listener;
            return this;
        }

        /** true renders for print (annotations and form fields too). */
        public Configurator enableAnnotationRendering(boolean enable) {
            annotations = enable;
            return this;
        }

        /** The password of an encrypted file. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            antialiasing = enable;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacing = Math.round(dp * getResources().getDisplayMetrics().density);
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
