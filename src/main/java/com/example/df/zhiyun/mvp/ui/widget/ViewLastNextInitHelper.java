package com.example.df.zhiyun.mvp.ui.widget;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.LifecycleCallback;

/**
 * The "previous / next / hand in" buttons at the foot of a question page (views tv_last, tv_next,
 * tv_submit of the page's layout; a page without them is left as it is). Which of them show
 * depends on the navigation type of the page; a tap goes to the host (the screen, or the question
 * page that holds a sub-question pager).
 */
public class ViewLastNextInitHelper {
    /** Only "next": the first of several pages. */
    public static final int NAV_FIRST = 1;
    /** "previous" and "next": a page in the middle. */
    public static final int NAV_MIDDLE = 2;
    /** "previous" and "hand in": the last of several pages. */
    public static final int NAV_LAST = 3;
    /** Only "hand in": the one page. */
    public static final int NAV_ONLY = 4;

    /**
     * The navigation type of page pos of count pages. navType 0 is a top-level pager; any other
     * value (the host's own navigation, for a sub-question pager) lets the ends pass on to the
     * host: the first sub-page gets "previous" unless the host is itself first, the last gets
     * "next" unless the host is itself last.
     */
    public static int parseNavigatioType(int pos, int count, int navType) {
        boolean first = pos <= 0;
        boolean last = pos >= count - 1;
        if (navType != 0) {
            first = first && (navType == NAV_FIRST || navType == NAV_ONLY);
            last = last && (navType == NAV_LAST || navType == NAV_ONLY);
        }
        if (first && last) {
            return NAV_ONLY;
        }
        if (first) {
            return NAV_FIRST;
        }
        if (last) {
            return NAV_LAST;
        }
        return NAV_MIDDLE;
    }

    /**
     * Shows the buttons of the navigation type on the fragment's view and sends their taps to the
     * host. With handIn false the last page shows "next" instead of "hand in".
     */
    public void init(Fragment fragment, final LifecycleCallback host, int navigation, boolean handIn) {
        View root = fragment.getView();
        if (root == null || host == null) {
            return;
        }
        View last = root.findViewById(R.id.tv_last);
        View next = root.findViewById(R.id.tv_next);
        View submit = root.findViewById(R.id.tv_submit);
        boolean showLast = navigation == NAV_MIDDLE || navigation == NAV_LAST;
        boolean isEnd = navigation == NAV_LAST || navigation == NAV_ONLY;
        boolean showSubmit = handIn && isEnd;
        boolean showNext = !showSubmit;
        if (last != null) {
            last.setVisibility(showLast ? View.VISIBLE : View.GONE);
            last.setOnClickListener(v -> host.lastQuestion());
        }
        if (next != null) {
            next.setVisibility(showNext ? View.VISIBLE : View.GONE);
            next.setOnClickListener(v -> host.nextQuestion());
        }
        if (submit != null) {
            submit.setVisibility(showSubmit ? View.VISIBLE : View.GONE);
            submit.setOnClickListener(v -> host.submit());
        }
    }
}
