/*
 * Serves a fixed list of ready-made views to a ViewPager. The page count is the list size, and the
 * view itself is the key instantiateItem hands back. A page is attached to the pager's container
 * when the pager asks for it and detached when the pager drops it, while the list keeps the view
 * for reuse.
 */
package com.example.df.zhiyun.login.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the guide: one ready-made view per page, shown in list order.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private final List<View> pages;

    public GuidePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are reused, never inflated here. A view still attached to another parent is
        // removed first, because a View can have only one parent and addView would throw
        // otherwise.
        View page = pages.get(position);
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This only detaches the view; it stays in pages and is re-added on the next
        // instantiateItem for this position.
        container.removeView((View) object);
    }
}
