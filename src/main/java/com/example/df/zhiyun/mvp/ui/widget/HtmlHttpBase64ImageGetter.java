/*
 * Html.fromHtml calls getDrawable once per img tag and needs a Drawable at once, so every call
 * returns a UrlDrawable placeholder that is filled in later. A base64 data source is filled before
 * the call returns. A remote one is filled in Glide's callback, after which the TextView is given
 * its own text again so its layout picks up the new bounds. The view is held weakly, so a load
 * that finishes after the view is gone does nothing.
 */
package com.example.df.zhiyun.mvp.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.RichTextHelper;

import java.lang.ref.WeakReference;
import java.net.URI;

/**
 * Supplies the images of html shown in a HtmlTextView. A "data:image/...;base64," source is
 * decoded at once; any other source is an http(s) address (relative ones are resolved against
 * baseUrl when one is given) loaded with Glide, and the text is laid out again when it arrives.
 * Images are drawn at their size in dp, shrunk to the view's width when wider, or stretched to it
 * when matchParentWidth is set.
 */
public class HtmlHttpBase64ImageGetter implements Html.ImageGetter {
    /**
     * This is the marker searched for in a data URI; the encoded payload starts right after it.
     */
    private static final String BASE64_MARK = "base64,";

    private final WeakReference<TextView> containerRef;
    private final URI baseUri;
    private final boolean matchParentWidth;

    public HtmlHttpBase64ImageGetter(HtmlTextView textView, @Nullable String baseUrl, boolean matchParentWidth) {
        this.containerRef = new WeakReference<TextView>(textView);
        // An empty or null baseUrl leaves relative sources unresolved. A malformed one makes
        // URI.create throw here.
        this.baseUri = TextUtils.isEmpty(baseUrl) ? null : URI.create(baseUrl);
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        TextView container = containerRef.get();
        // When the view is gone or there is no source, an empty 0 x 0 placeholder is returned so
        // the text can still be built.
        if (container == null || TextUtils.isEmpty(source)) {
            return urlDrawable;
        }
        String src = source.trim();
        if (src.startsWith("data:")) {
            // A data source without the base64 marker, or with bytes that do not decode to an
            // image, gives null and leaves the placeholder empty.
            Bitmap bitmap = decodeBase64(src);
            if (bitmap != null) {
                setBitmap(urlDrawable, container, bitmap);
            }
            return urlDrawable;
        }
        Context context = RichTextHelper.getInstance().getContext(container);
        Glide.with(context).asBitmap().load(resolve(src)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                TextView view = containerRef.get();
                if (view == null) {
                    return;
                }
                setBitmap(urlDrawable, view, resource);
                // Lay the text out again so the line takes the image's height, but only while
                // the view still shows the html this image belongs to.
                if (holds(view.getText(), urlDrawable)) {
                    view.setText(view.getText());
                }
            }
        });
        return urlDrawable;
    }

    private String resolve(String src) {
        // Absolute http(s) sources pass through unchanged. For example, "img/a.png" against a base
        // ending in "/p/x.html" becomes ".../p/img/a.png".
        if (baseUri == null || src.startsWith("http://") || src.startsWith("https://")) {
            return src;
        }
        return baseUri.resolve(src).toString();
    }

    @Nullable
    private static Bitmap decodeBase64(String src) {
        int index = src.indexOf(BASE64_MARK);
        if (index < 0) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and that becomes a null
            // result below; decodeByteArray gives null for bytes it cannot read.
            byte[] bytes = Base64.decode(src.substring(index + BASE64_MARK.length()), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void setBitmap(UrlDrawable urlDrawable, TextView container, Bitmap bitmap) {
        Resources resources = container.getResources();
        float density = resources.getDisplayMetrics().density;
        float width = bitmap.getWidth() * density;
        float height = bitmap.getHeight() * density;
        // Before the view has been laid out its width is 0, so the screen width stands in for the
        // space available.
        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (available <= 0) {
            available = resources.getDisplayMetrics().widthPixels;
        }
        // Example: a 300 x 200 bitmap at density 2 becomes 600 x 400 px, and with 500 px available
        // it is scaled to 500 x 333. The width > 0 test keeps an empty bitmap from causing a
        // division by zero.
        if (width > 0 && (matchParentWidth || width > available)) {
            height = height * available / width;
            width = available;
        }
        urlDrawable.setDrawable(new BitmapDrawable(resources, bitmap), Math.round(width), Math.round(height));
    }

    /**
     * The comparison is by identity, so it is true only while the current text still holds the
     * span wrapping this very placeholder, not an equal image from newer html.
     */
    private static boolean holds(CharSequence text, Drawable drawable) {
        if (!(text instanceof Spanned)) {
            return false;
        }
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            if (span.getDrawable() == drawable) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stands in the text for an image until it is there; empty (0 x 0) before.
     */
    static class UrlDrawable extends Drawable {
        private Drawable drawable;

        void setDrawable(Drawable drawable, int width, int height) {
            this.drawable = drawable;
            // ImageSpan measures the line height from the outer bounds. The inner drawable gets
            // the same bounds so it draws at the span's origin at the scaled size.
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (drawable != null) {
                drawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
