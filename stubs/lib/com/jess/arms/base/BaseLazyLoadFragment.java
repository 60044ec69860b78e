// Stand-in for MVPArms (com.jess.arms), not served by any registry: a BaseFragment that calls lazyLoadData once,
// when it is first visible to the user (in a ViewPager: when its page is shown; elsewhere: when its activity is created).
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mActivityCreated;
    private boolean mDataLoaded;

    /** Loads the fragment's data; called once, the first time it is visible. */
    protected abstract void lazyLoadData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    private void tryLoadData() {
        if (mDataLoaded || !mActivityCreated || !getUserVisibleHint() || !isParentVisible()) {
            return;
        }
        mDataLoaded = true;
        lazyLoadData();
        // children that waited for this (their parent) to become visible
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseLazyLoadFragment) {
                    ((BaseLazyLoadFragment<?>) child).tryLoadData();
                }
            }
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return parent == null || parent.getUserVisibleHint();
    }
}
