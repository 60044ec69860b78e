// Replacement for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry):
// called after each page is drawn, with the canvas at the page's top-left corner.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
