// Replacement for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry):
// called when the page at the top of the view changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
