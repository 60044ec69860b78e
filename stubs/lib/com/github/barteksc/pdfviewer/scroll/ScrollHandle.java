// Replacement for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by any registry):
// a scroll handle drawn beside the pages (none is drawn by this replacement; only null is passed).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
