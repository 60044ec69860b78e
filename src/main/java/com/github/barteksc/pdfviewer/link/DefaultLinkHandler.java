package com.github.barteksc.pdfviewer.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * This Handler will be called when the user clicks on a link inside the PDF.
 * It can either jump to a specific page inside the PDF or launch an URI
 */

public class DefaultLinkHandler implements com.github.barteksc.pdfviewer.link.LinkHandler {

    private static final String TAG = "a";

    private PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(com.github.barteksc.pdfviewer.model.LinkTapEvent link) {
        String uri = link.getLink().getUri();
        Integer page = link.getLink().getDestPageIdx();
        // A non-empty URI wins over a page; with neither set, the click does nothing.
        if (uri != null && !uri.isEmpty()) {
            launchUri(uri);
        } else if (page != null) {
            jumpToPage(page);
        }
    }

    private void jumpToPage(int page) {
        pdfView.jumpTo(page);
    }

    private void launchUri(String uri) {
        Uri parsedUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, parsedUri);
        Context context = pdfView.getContext();
        // Checking for a handler first avoids the exception startActivity throws when no app can
        // open the URI; such links are only logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG,"No activity found for URI: " + uri);
        }
    }
}
