// Stand-in for MVPArms (com.jess.arms), not served by any registry: RxLifecycle transformers bound to the lifecycle
// of the activity or fragment behind an IView.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Ends the stream at the event that matches the one it started in (e.g. subscribed in onStart: ends at onStop). */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        }
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        throw new IllegalArgumentException(view.getClass().getName() + " is neither an ActivityLifecycleable nor a FragmentLifecycleable");
    }

    /** Ends the stream when the activity behind the view reaches the event. */
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, ActivityEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        Preconditions.checkState(view instanceof ActivityLifecycleable, "%s is not an ActivityLifecycleable", view.getClass().getName());
        return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).provideLifecycleSubject(), event);
    }

    /** Ends the stream when the fragment behind the view reaches the event. */
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, FragmentEvent event) {
        Preconditions.checkNotNull(view, "view == null");
        Preconditions.checkState(view instanceof FragmentLifecycleable, "%s is not a FragmentLifecycleable", view.getClass().getName());
        return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).provideLifecycleSubject(), event);
    }
}
