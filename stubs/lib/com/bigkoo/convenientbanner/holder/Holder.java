// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), not served by any registry: the view holder of one banner
// page; it finds its views once (initView) and shows a page's data (updateUI).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
