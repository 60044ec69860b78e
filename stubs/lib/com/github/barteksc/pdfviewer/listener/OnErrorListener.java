// Replacement for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry):
// called when the document cannot be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
