// Stand-in for MVPArms (com.jess.arms), not served by any registry: the view side of a screen, as presenters call it.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /** Starts an activity through the AppManager. */
    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Closing is left to the screen: the default does nothing. */
    default void killMyself() {
    }
}
