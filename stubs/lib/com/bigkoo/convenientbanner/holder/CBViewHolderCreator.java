// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), not served by any registry: makes the banner's pages,
// each from the page layout and a Holder for it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    /** The layout of one page. */
    int getLayoutId();

    /** The holder of a page inflated from getLayoutId(). */
    Holder createHolder(View itemView);
}
