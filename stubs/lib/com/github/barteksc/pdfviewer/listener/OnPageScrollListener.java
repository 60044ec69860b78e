// Replacement for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry):
// called on every scroll, with the current page and the position (0..1) in the document.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
