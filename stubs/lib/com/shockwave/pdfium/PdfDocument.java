// Replacement for PdfiumAndroid (com.shockwave.pdfium, used by AndroidPdfViewer): the registry's
// com.github.barteksc:pdfium-android loads its native libraries only on Android, not on this host.
// Only the link of a page that a tap hits: an address, or a page of the same document.
package com.shockwave.pdfium;

public class PdfDocument {

    public static class Link {
        private final Integer destPageIdx;
        private final String uri;

        public Link(Integer destPageIdx, String uri) {
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
